/*
 * Gives typed access to the root FrameLayout, a TextView and an ImageView of the
 * polyv_player_touch_speed_layout layout. inflate builds the view tree and hands it to bind, which
 * checks the two children in declared order and builds the binding only when both are present.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldador.singer.R;

public final class PolyvPlayerTouchSpeedLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ffStatusText;

  @NonNull
  public final ImageView ffView;

  private PolyvPlayerTouchSpeedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ffStatusText, @NonNull ImageView ffView) {
    this.rootView = rootView;
    this.ffStatusText = ffStatusText;
    this.ffView = ffView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvPlayerTouchSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached; the caller adds it where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvPlayerTouchSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.polyv_player_touch_speed_layout, parent, false);
    if (attachToParent) {
      // The root is added by hand after inflating with attachToRoot false, so the returned root is
      // the inflated layout itself and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvPlayerTouchSpeedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // If ff_status_text is missing, id keeps this value when the block breaks, so the exception
      // names it even if ff_view is also missing.
      id = R.id.ff_status_text;
      TextView ffStatusText = rootView.findViewById(id);
      if (ffStatusText == null) {
        break missingId;
      }

      id = R.id.ff_view;
      ImageView ffView = rootView.findViewById(id);
      if (ffView == null) {
        break missingId;
      }

      return new PolyvPlayerTouchSpeedLayoutBinding((FrameLayout) rootView, ffStatusText, ffView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
