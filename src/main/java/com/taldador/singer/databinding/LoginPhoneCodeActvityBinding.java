/*
 * Holds the data-binding views for the phone-and-code login layout. Each bound child view is a
 * final field, and the two bindable variables, a LoginViewModel and a
 * LoginCodeActivity.ProxyClick, are kept beside them. Static factories inflate or bind
 * R.layout.login_phone_code_actvity. The setters are abstract, so a subclass decides how a new
 * variable marks the binding dirty and schedules a rebind; the getters just return the stored
 * fields. The factory overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one, and those hand off to ViewDataBinding.inflateInternal or bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.login.activity.LoginCodeActivity;
import com.taldador.singer.login.model.LoginViewModel;

public abstract class LoginPhoneCodeActvityBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindPhoneTv;

  @NonNull
  public final Button getCodeBtn;

  @NonNull
  public final AppCompatEditText loginCodeEdt;

  @NonNull
  public final AppCompatTextView loginCodeTv;

  @NonNull
  public final TextView phoneLoginBtn;

  @NonNull
  public final AppCompatTextView phoneLoginTitle;

  @NonNull
  public final AppCompatEditText phoneNumberEdt;

  @NonNull
  public final AppCompatTextView phoneNumberTv;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvSwitchEnvironment;

  /**
   * Written only by a subclass's setVm and null until one is set; getVm returns it as is.
   */
  @Bindable
  protected LoginViewModel mVm;

  @Bindable
  protected LoginCodeActivity.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields it can track at once; the
   * view arguments are already resolved by whoever calls this.
   */
  protected LoginPhoneCodeActvityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindPhoneTv, Button getCodeBtn, AppCompatEditText loginCodeEdt,
      AppCompatTextView loginCodeTv, TextView phoneLoginBtn, AppCompatTextView phoneLoginTitle,
      AppCompatEditText phoneNumberEdt, AppCompatTextView phoneNumberTv,
      ToolbarLayoutBinding toolbarLayout, TextView tvSwitchEnvironment) {
    // The base class must be set up before the fields are assigned, as Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneTv = bindPhoneTv;
    this.getCodeBtn = getCodeBtn;
    this.loginCodeEdt = loginCodeEdt;
    this.loginCodeTv = loginCodeTv;
    this.phoneLoginBtn = phoneLoginBtn;
    this.phoneLoginTitle = phoneLoginTitle;
    this.phoneNumberEdt = phoneNumberEdt;
    this.phoneNumberTv = phoneNumberTv;
    this.toolbarLayout = toolbarLayout;
    this.tvSwitchEnvironment = tvSwitchEnvironment;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable LoginCodeActivity.ProxyClick click);

  @Nullable
  public LoginCodeActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static LoginPhoneCodeActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPhoneCodeActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, and creating the concrete binding for this layout id, are left to the
    // data-binding library; the result is cast to this type.
    return ViewDataBinding.<LoginPhoneCodeActvityBinding>inflateInternal(inflater, R.layout.login_phone_code_actvity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginPhoneCodeActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPhoneCodeActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and no parent
    // layout params apply; the caller must attach it.
    return ViewDataBinding.<LoginPhoneCodeActvityBinding>inflateInternal(inflater, R.layout.login_phone_code_actvity, null, false, component);
  }

  public static LoginPhoneCodeActvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPhoneCodeActvityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id on the given view; the cast assumes the
    // view was inflated from R.layout.login_phone_code_actvity.
    return (LoginPhoneCodeActvityBinding)bind(component, view, R.layout.login_phone_code_actvity);
  }
}
