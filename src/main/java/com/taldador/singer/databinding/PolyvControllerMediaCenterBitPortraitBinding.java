/*
 * View-binding holder for a layout whose RelativeLayout root holds four option text views. bind
 * looks each one up by id and returns the references, or throws naming the first one that is
 * absent. There is no close icon here, and the root doubles as rlCenterBitPortrait.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldador.singer.R;

public final class PolyvControllerMediaCenterBitPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCenterBitPortrait;

  @NonNull
  public final TextView tvAutoPortrait;

  @NonNull
  public final TextView tvFluPortrait;

  @NonNull
  public final TextView tvHdPortrait;

  @NonNull
  public final TextView tvScPortrait;

  private PolyvControllerMediaCenterBitPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCenterBitPortrait, @NonNull TextView tvAutoPortrait,
      @NonNull TextView tvFluPortrait, @NonNull TextView tvHdPortrait,
      @NonNull TextView tvScPortrait) {
    this.rootView = rootView;
    this.rlCenterBitPortrait = rlCenterBitPortrait;
    this.tvAutoPortrait = tvAutoPortrait;
    this.tvFluPortrait = tvFluPortrait;
    this.tvHdPortrait = tvHdPortrait;
    this.tvScPortrait = tvScPortrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaCenterBitPortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitPortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only resolves layout params. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.polyv_controller_media_center_bit_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaCenterBitPortraitBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlCenterBitPortrait = (RelativeLayout) rootView;

      // id is set before each lookup so that, on break, it names that view. The order auto, flu,
      // hd, sc decides which absent view is reported first.
      id = R.id.tv_auto_portrait;
      TextView tvAutoPortrait = rootView.findViewById(id);
      if (tvAutoPortrait == null) {
        break missingId;
      }

      id = R.id.tv_flu_portrait;
      TextView tvFluPortrait = rootView.findViewById(id);
      if (tvFluPortrait == null) {
        break missingId;
      }

      id = R.id.tv_hd_portrait;
      TextView tvHdPortrait = rootView.findViewById(id);
      if (tvHdPortrait == null) {
        break missingId;
      }

      id = R.id.tv_sc_portrait;
      TextView tvScPortrait = rootView.findViewById(id);
      if (tvScPortrait == null) {
        break missingId;
      }

      // The root and rlCenterBitPortrait fields both receive the same root object.
      return new PolyvControllerMediaCenterBitPortraitBinding((RelativeLayout) rootView,
          rlCenterBitPortrait, tvAutoPortrait, tvFluPortrait, tvHdPortrait, tvScPortrait);
    }
    // Reaching here means one of the four text views is absent; getResourceName converts its id
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
