/*
 * Gives typed access to the five children of the item_account_list layout: two ImageViews and
 * three TextViews under a ConstraintLayout root. Both inflate overloads inflate the layout and
 * pass its root to bind. Bind checks each child in turn and builds the holder through the private
 * constructor only once all five are found.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class ItemAccountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivHook;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvCurrentAccount;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private ItemAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView ivHook, @NonNull TextView tvAccountId,
      @NonNull TextView tvAccountName, @NonNull TextView tvCurrentAccount) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivHook = ivHook;
    this.tvAccountId = tvAccountId;
    this.tvAccountName = tvAccountName;
    this.tvCurrentAccount = tvCurrentAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach to it; the branch below
    // attaches instead. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // Lookup order sets which ID is reported. With iv_hook and tv_current_account both missing,
    // the block is left at iv_hook and that name is reported.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_hook;
      ImageView ivHook = ViewBindings.findChildViewById(rootView, id);
      if (ivHook == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_current_account;
      TextView tvCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemAccountListBinding((ConstraintLayout) rootView, imgAvatar, ivHook, tvAccountId,
          tvAccountName, tvCurrentAccount);
    }
    // Resolves the numeric ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
