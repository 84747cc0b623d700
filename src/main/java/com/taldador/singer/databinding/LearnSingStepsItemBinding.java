/*
 * Binds the learn_sing_steps_item layout, whose LinearLayout root holds three images, a status
 * row, a background container and two text views. bind exposes the root itself as one of the
 * views, then looks up the other seven children by ID in a fixed order. If any child is missing,
 * it throws with the name of the first absent ID. inflate only supplies the root and forwards it
 * to bind.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class LearnSingStepsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and is not a separate child view.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivItemLike;

  @NonNull
  public final ImageView ivStepsItem;

  @NonNull
  public final ImageView ivStepsItemTip;

  @NonNull
  public final LinearLayout llItemStatus;

  @NonNull
  public final RelativeLayout rlItemBgImg;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvTitle;

  private LearnSingStepsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivItemLike,
      @NonNull ImageView ivStepsItem, @NonNull ImageView ivStepsItemTip,
      @NonNull LinearLayout llItemStatus, @NonNull RelativeLayout rlItemBgImg,
      @NonNull TextView tvItemStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivItemLike = ivItemLike;
    this.ivStepsItem = ivStepsItem;
    this.ivStepsItemTip = ivStepsItemTip;
    this.llItemStatus = llItemStatus;
    this.rlItemBgImg = rlItemBgImg;
    this.tvItemStatus = tvItemStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSingStepsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSingStepsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with a parent but without attaching, so the root's layout params come from the
    // parent. The branch below adds the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.learn_sing_steps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSingStepsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView directly instead of by ID, so it needs no null check. If the root is
      // not a LinearLayout, this cast throws ClassCastException before any ID is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      // From here on, each lookup assigns id first, so any break below carries the absent view's
      // ID to the shared error path.
      id = R.id.iv_item_like;
      ImageView ivItemLike = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLike == null) {
        break missingId;
      }

      id = R.id.iv_steps_item;
      ImageView ivStepsItem = ViewBindings.findChildViewById(rootView, id);
      if (ivStepsItem == null) {
        break missingId;
      }

      id = R.id.iv_steps_item_tip;
      ImageView ivStepsItemTip = ViewBindings.findChildViewById(rootView, id);
      if (ivStepsItemTip == null) {
        break missingId;
      }

      id = R.id.ll_item_status;
      LinearLayout llItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (llItemStatus == null) {
        break missingId;
      }

      id = R.id.rl_item_bg_img;
      RelativeLayout rlItemBgImg = ViewBindings.findChildViewById(rootView, id);
      if (rlItemBgImg == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and itemView hold the same
      // reference.
      return new LearnSingStepsItemBinding((LinearLayout) rootView, itemView, ivItemLike,
          ivStepsItem, ivStepsItemTip, llItemStatus, rlItemBgImg, tvItemStatus, tvTitle);
    }
    // For a missing tv_title, for example, id is R.id.tv_title here and the exception text ends
    // with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
