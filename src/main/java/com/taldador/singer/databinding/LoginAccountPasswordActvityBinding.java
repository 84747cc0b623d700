/*
 * Binds the login_account_password_actvity layout: a ConstraintLayout root holding two
 * AppCompatEditText inputs, a button, a title, a TextView and an included toolbar exposed as a
 * nested ToolbarLayoutBinding. bind resolves the six children in a fixed order and wraps the
 * toolbar view in its own binding between lookups. It creates the object only when all six are
 * found; otherwise it throws naming the first absent ID. The two inflate overloads only build the
 * view tree and pass it to bind.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class LoginAccountPasswordActvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText loginCodeEdt;

  @NonNull
  public final Button phoneLoginBtn;

  @NonNull
  public final AppCompatTextView phoneLoginTitle;

  @NonNull
  public final AppCompatEditText phoneNumberEdt;

  /**
   * Nested binding for the included toolbar, built from the view whose ID is toolbar_layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvForget;

  private LoginAccountPasswordActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText loginCodeEdt, @NonNull Button phoneLoginBtn,
      @NonNull AppCompatTextView phoneLoginTitle, @NonNull AppCompatEditText phoneNumberEdt,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.loginCodeEdt = loginCodeEdt;
    this.phoneLoginBtn = phoneLoginBtn;
    this.phoneLoginTitle = phoneLoginTitle;
    this.phoneNumberEdt = phoneNumberEdt;
    this.toolbarLayout = toolbarLayout;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAccountPasswordActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. Callers that need layout params from a parent use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAccountPasswordActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by hand below, only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.login_account_password_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAccountPasswordActvityBinding bind(@NonNull View rootView) {
    int id;
    // Break target for all lookups. Because id is written before each lookup, the code after the
    // block knows which one failed.
    missingId: {
      id = R.id.login_code_edt;
      AppCompatEditText loginCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeEdt == null) {
        break missingId;
      }

      id = R.id.phone_login_btn;
      Button phoneLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginBtn == null) {
        break missingId;
      }

      id = R.id.phone_login_title;
      AppCompatTextView phoneLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginTitle == null) {
        break missingId;
      }

      id = R.id.phone_number_edt;
      AppCompatEditText phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdt == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because it is passed on to ToolbarLayoutBinding.bind rather than
      // stored directly.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException here.
      return new LoginAccountPasswordActvityBinding((ConstraintLayout) rootView, loginCodeEdt,
          phoneLoginBtn, phoneLoginTitle, phoneNumberEdt, binding_toolbarLayout, tvForget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
