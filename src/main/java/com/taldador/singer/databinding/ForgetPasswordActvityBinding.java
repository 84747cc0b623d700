/*
 * Gives typed access to the forget_password_actvity layout under a ConstraintLayout root: phone
 * number and code inputs, two buttons, a title and an included toolbar. Callers either inflate the
 * layout or pass an existing root to bind. bind checks the six children in order, wraps the
 * toolbar view in its own ToolbarLayoutBinding, and only then calls the private constructor.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class ForgetPasswordActvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getCodeBtn;

  /**
   * The inputs are held as AppCompatEditText; the layout must declare a view of a compatible class
   * under this id, or bind fails on the assignment.
   */
  @NonNull
  public final AppCompatEditText loginCodeEdt;

  @NonNull
  public final Button phoneLoginBtn;

  @NonNull
  public final AppCompatTextView phoneLoginTitle;

  @NonNull
  public final AppCompatEditText phoneNumberEdt;

  /**
   * Holds the nested binding for the included toolbar rather than the raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ForgetPasswordActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getCodeBtn, @NonNull AppCompatEditText loginCodeEdt,
      @NonNull Button phoneLoginBtn, @NonNull AppCompatTextView phoneLoginTitle,
      @NonNull AppCompatEditText phoneNumberEdt, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.getCodeBtn = getCodeBtn;
    this.loginCodeEdt = loginCodeEdt;
    this.phoneLoginBtn = phoneLoginBtn;
    this.phoneLoginTitle = phoneLoginTitle;
    this.phoneNumberEdt = phoneNumberEdt;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater, and attaching is left to the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forget_password_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordActvityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    // Checks run from get_code_btn to toolbar_layout; the toolbar comes last, so its nested
    // binding is built only after the five other views are known to exist.
    missingId: {
      id = R.id.get_code_btn;
      Button getCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getCodeBtn == null) {
        break missingId;
      }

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
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind receives the included view found under toolbar_layout, not the
      // outer root.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ForgetPasswordActvityBinding((ConstraintLayout) rootView, getCodeBtn,
          loginCodeEdt, phoneLoginBtn, phoneLoginTitle, phoneNumberEdt, binding_toolbarLayout);
    }
    // Example: with get_code_btn found and login_code_edt missing, id is R.id.login_code_edt, and
    // the exception names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
