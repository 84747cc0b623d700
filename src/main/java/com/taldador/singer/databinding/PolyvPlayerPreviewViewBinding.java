/*
 * Gives typed access to the root RelativeLayout, an ImageView and an ImageButton of the
 * polyv_player_preview_view layout. Both inflate overloads build the tree and pass it to bind,
 * which finds each child by id and only then constructs the instance, so every field is set once
 * and final.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldador.singer.R;

public final class PolyvPlayerPreviewViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageButton startBtn;

  private PolyvPlayerPreviewViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView previewImage, @NonNull ImageButton startBtn) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; adding happens below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.polyv_player_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerPreviewViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.preview_image;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.start_btn;
      ImageButton startBtn = rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, and only after
      // both lookups have succeeded.
      return new PolyvPlayerPreviewViewBinding((RelativeLayout) rootView, previewImage, startBtn);
    }
    // getResourceName turns the id held at the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
