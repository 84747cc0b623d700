/*
 * Holds typed references to the eight children of the home_mine_fragment layout: four ImageViews,
 * three TextViews and one RecyclerView under a ConstraintLayout root. Callers reach it through
 * either inflate overload or by calling bind directly on an existing view, and both paths go
 * through bind. Bind resolves every child before the private constructor runs, so a missing child
 * makes it throw and a returned holder has all eight fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class HomeMineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ImageView mineAccountBtn;

  @NonNull
  public final RecyclerView mineRcy;

  @NonNull
  public final ImageView mineSettingsBtn;

  @NonNull
  public final TextView mineTitle;

  @NonNull
  public final TextView userAccount;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after each argument has been checked against null.
   */
  private HomeMineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGet,
      @NonNull ImageView mineAccountBtn, @NonNull RecyclerView mineRcy,
      @NonNull ImageView mineSettingsBtn, @NonNull TextView mineTitle,
      @NonNull TextView userAccount, @NonNull ImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.ivGet = ivGet;
    this.mineAccountBtn = mineAccountBtn;
    this.mineRcy = mineRcy;
    this.mineSettingsBtn = mineSettingsBtn;
    this.mineTitle = mineTitle;
    this.userAccount = userAccount;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root is neither attached
    // nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps inflate from attaching; attaching happens separately below,
    // so both branches reach bind with the same root. attachToParent true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.home_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMineFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // Children are resolved in a fixed order and the first null wins. If user_img and user_name
    // are both absent, id holds user_img when the block is left, and only that name reaches the
    // message.
    missingId: {
      id = R.id.iv_get;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.mine_account_btn;
      ImageView mineAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountBtn == null) {
        break missingId;
      }

      id = R.id.mine_rcy;
      RecyclerView mineRcy = ViewBindings.findChildViewById(rootView, id);
      if (mineRcy == null) {
        break missingId;
      }

      id = R.id.mine_settings_btn;
      ImageView mineSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingsBtn == null) {
        break missingId;
      }

      id = R.id.mine_title;
      TextView mineTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTitle == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new HomeMineFragmentBinding((ConstraintLayout) rootView, ivGet, mineAccountBtn,
          mineRcy, mineSettingsBtn, mineTitle, userAccount, userImg, userName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; the
    // exception thrown is a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
