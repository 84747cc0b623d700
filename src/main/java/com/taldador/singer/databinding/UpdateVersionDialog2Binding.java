/*
 * Gives typed access to the root LinearLayout of update_version_dialog2 and to an ImageView and
 * four TextViews inside it. inflate builds the tree and passes it to bind, which treats the root
 * itself as imgLayout and then looks up the other five children by id. The instance is created
 * only when all five are found; otherwise a NullPointerException names the first missing id.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldador.singer.R;

public final class UpdateVersionDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final TextView tvHitn;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYes;

  private UpdateVersionDialog2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imgLayout, @NonNull ImageView ivCancle, @NonNull TextView tvHitn,
      @NonNull TextView tvSize, @NonNull TextView tvVersion, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.ivCancle = ivCancle;
    this.tvHitn = tvHitn;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_version_dialog2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is added only after
      // inflation, so inflate still returns the root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionDialog2Binding bind(@NonNull View rootView) {
    // The root view itself is the image layout.
    LinearLayout imgLayout = (LinearLayout) rootView;

    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The root was already cast above, so a root that is not a LinearLayout throws
    // ClassCastException before any of these lookups run.
    missingId: {
      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.tv_hitn;
      TextView tvHitn = rootView.findViewById(id);
      if (tvHitn == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // imgLayout and the root argument are the same view object cast twice, so both fields point
      // at the root.
      return new UpdateVersionDialog2Binding((LinearLayout) rootView, imgLayout, ivCancle, tvHitn,
          tvSize, tvVersion, tvYes);
    }
    // id holds whichever of the five lookups broke out; getResourceName expands it to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
