/*
 * Binds the account screen's layout to typed fields. inflate builds the view tree from
 * R.layout.account_activity and hands its root to bind. bind finds twelve required children by id,
 * wraps the toolbar include in its own ToolbarLayoutBinding, and passes them all to the private
 * constructor. Lookups run in a fixed order and stop at the first absent view, whose resource name
 * goes into a NullPointerException, so a returned binding never holds a null field. Every field is
 * final and set once, and instances come only from bind, called directly or through either
 * inflate.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

/**
 * Holds one reference per required view, so callers reach views as fields instead of repeating
 * lookups; rootView stays private and is exposed only through getRoot.
 */
public final class AccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoneModifyBtn;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final RelativeLayout rlPhoneModifyLayout;

  @NonNull
  public final RelativeLayout rlSwitchAccountLayout;

  /**
   * Holds the nested binding for the toolbar include rather than the include's view, so the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  private AccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoneModifyBtn, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlCancelAccount, @NonNull RelativeLayout rlPhoneModifyLayout,
      @NonNull RelativeLayout rlSwitchAccountLayout, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountName,
      @NonNull TextView tvCancelAccount, @NonNull TextView tvCopy, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.ivPhoneModifyBtn = ivPhoneModifyBtn;
    this.rlAccount = rlAccount;
    this.rlCancelAccount = rlCancelAccount;
    this.rlPhoneModifyLayout = rlPhoneModifyLayout;
    this.rlSwitchAccountLayout = rlSwitchAccountLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvCancelAccount = tvCancelAccount;
    this.tvCopy = tvCopy;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to be resolved against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent,
    // while a given parent still supplies that root's layout params. Attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so on a break id names exactly the view not
      // found. For example, if tv_copy is absent, the lookups for tv_phone and tv_phone_number
      // never run and the message names tv_copy.
      id = R.id.iv_phone_modify_btn;
      ImageView ivPhoneModifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneModifyBtn == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_cancel_account;
      RelativeLayout rlCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      id = R.id.rl_phone_modify_layout;
      RelativeLayout rlPhoneModifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneModifyLayout == null) {
        break missingId;
      }

      id = R.id.rl_switch_account_layout;
      RelativeLayout rlSwitchAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchAccountLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The include is fetched as a plain View because only its root is needed here;
      // ToolbarLayoutBinding.bind then builds the nested binding from it.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails with
      // ClassCastException here, after all lookups have succeeded.
      return new AccountActivityBinding((ConstraintLayout) rootView, ivPhoneModifyBtn, rlAccount,
          rlCancelAccount, rlPhoneModifyLayout, rlSwitchAccountLayout, binding_toolbarLayout,
          tvAccount, tvAccountName, tvCancelAccount, tvCopy, tvPhone, tvPhoneNumber);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
