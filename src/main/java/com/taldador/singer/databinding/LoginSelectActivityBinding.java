/*
 * Binds the login-select layout by plain view lookup, with no observable data. It inflates
 * R.layout.login_select_activity, finds eight required children by id and holds them along with
 * the ConstraintLayout root. inflate always inflates detached and adds the view to the parent
 * itself when asked; bind checks the ids in a fixed order and throws on the first one that is
 * absent.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class LoginSelectActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginAccountPassword;

  @NonNull
  public final CheckBox loginAgreementCb;

  @NonNull
  public final TextView loginAgreementTv;

  @NonNull
  public final Button loginOther;

  @NonNull
  public final ImageView loginSelectImg;

  @NonNull
  public final TextView loginSelectTipTv;

  @NonNull
  public final TextView loginSelectTv;

  @NonNull
  public final TextView loginSelectWx;

  /**
   * Reached only through bind, after all eight views have been found.
   */
  private LoginSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginAccountPassword, @NonNull CheckBox loginAgreementCb,
      @NonNull TextView loginAgreementTv, @NonNull Button loginOther,
      @NonNull ImageView loginSelectImg, @NonNull TextView loginSelectTipTv,
      @NonNull TextView loginSelectTv, @NonNull TextView loginSelectWx) {
    this.rootView = rootView;
    this.loginAccountPassword = loginAccountPassword;
    this.loginAgreementCb = loginAgreementCb;
    this.loginAgreementTv = loginAgreementTv;
    this.loginOther = loginOther;
    this.loginSelectImg = loginSelectImg;
    this.loginSelectTipTv = loginSelectTipTv;
    this.loginSelectTv = loginSelectTv;
    this.loginSelectWx = loginSelectWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the caller must attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than the parent, so bind
    // gets the right view.
    View root = inflater.inflate(R.layout.login_select_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSelectActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any break from the labeled block skips the return and falls through to the throw; id is
    // updated before each lookup, so it names the view that failed.
    missingId: {
      // The order of the lookups only decides which missing id is reported when several are
      // absent.
      id = R.id.login_account_password;
      TextView loginAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountPassword == null) {
        break missingId;
      }

      id = R.id.login_agreement_cb;
      CheckBox loginAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementCb == null) {
        break missingId;
      }

      id = R.id.login_agreement_tv;
      TextView loginAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementTv == null) {
        break missingId;
      }

      id = R.id.login_other;
      Button loginOther = ViewBindings.findChildViewById(rootView, id);
      if (loginOther == null) {
        break missingId;
      }

      id = R.id.login_select_img;
      ImageView loginSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (loginSelectImg == null) {
        break missingId;
      }

      id = R.id.login_select_tip_tv;
      TextView loginSelectTipTv = ViewBindings.findChildViewById(rootView, id);
      if (loginSelectTipTv == null) {
        break missingId;
      }

      id = R.id.login_select_tv;
      TextView loginSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (loginSelectTv == null) {
        break missingId;
      }

      id = R.id.login_select_wx;
      TextView loginSelectWx = ViewBindings.findChildViewById(rootView, id);
      if (loginSelectWx == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws a
      // ClassCastException.
      return new LoginSelectActivityBinding((ConstraintLayout) rootView, loginAccountPassword,
          loginAgreementCb, loginAgreementTv, loginOther, loginSelectImg, loginSelectTipTv,
          loginSelectTv, loginSelectWx);
    }
    // For example, if only login_other is absent, id still holds R.id.login_other, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
