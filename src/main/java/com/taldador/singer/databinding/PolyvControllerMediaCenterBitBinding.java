/*
 * View-binding holder for a layout with a close icon and four option text views under a
 * RelativeLayout root. bind finds each child by id and returns them as final fields, or throws
 * with the resource name of the first view not found. inflate builds the layout and passes it to
 * bind.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldador.singer.R;

public final class PolyvControllerMediaCenterBitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseBit;

  @NonNull
  public final RelativeLayout rlCenterBit;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvFlu;

  @NonNull
  public final TextView tvHd;

  @NonNull
  public final TextView tvSc;

  private PolyvControllerMediaCenterBitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseBit, @NonNull RelativeLayout rlCenterBit, @NonNull TextView tvAuto,
      @NonNull TextView tvFlu, @NonNull TextView tvHd, @NonNull TextView tvSc) {
    this.rootView = rootView;
    this.ivCloseBit = ivCloseBit;
    this.rlCenterBit = rlCenterBit;
    this.tvAuto = tvAuto;
    this.tvFlu = tvFlu;
    this.tvHd = tvHd;
    this.tvSc = tvSc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaCenterBitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.polyv_controller_media_center_bit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Any failed lookup breaks out with id set to that view's id. Lookups run in the order close
    // icon, auto, flu, hd, sc, so only the first missing view is named.
    missingId: {
      id = R.id.iv_close_bit;
      ImageView ivCloseBit = rootView.findViewById(id);
      if (ivCloseBit == null) {
        break missingId;
      }

      // rlCenterBit is the root itself, not a child looked up by id, so this field and getRoot
      // return the same object.
      RelativeLayout rlCenterBit = (RelativeLayout) rootView;

      id = R.id.tv_auto;
      TextView tvAuto = rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_flu;
      TextView tvFlu = rootView.findViewById(id);
      if (tvFlu == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      TextView tvHd = rootView.findViewById(id);
      if (tvHd == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = rootView.findViewById(id);
      if (tvSc == null) {
        break missingId;
      }

      return new PolyvControllerMediaCenterBitBinding((RelativeLayout) rootView, ivCloseBit,
          rlCenterBit, tvAuto, tvFlu, tvHd, tvSc);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
