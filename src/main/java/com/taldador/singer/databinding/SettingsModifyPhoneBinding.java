/*
 * Declares the data-binding class for the settings_modify_phone layout. It holds ten child views
 * as public final fields and two bindable variables: a LoginViewModel and a
 * PhoneModifyActivity.ProxyClick. The class is abstract, and setVm and setClick have no body here,
 * so a subclass decides how a new value is stored and which views it updates. The static inflate
 * and bind methods delegate to ViewDataBinding with a layout id, and the library supplies the
 * concrete binding, which is cast to this type.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.login.activity.PhoneModifyActivity;
import com.taldador.singer.login.model.LoginViewModel;

public abstract class SettingsModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button getCodeBtn;

  @NonNull
  public final AppCompatEditText loginCodeEdt;

  @NonNull
  public final AppCompatTextView loginCodeTv;

  @NonNull
  public final Button phoneLoginBtn;

  @NonNull
  public final AppCompatTextView phoneLoginTitle;

  @NonNull
  public final AppCompatEditText phoneNumberEdt;

  @NonNull
  public final AppCompatTextView phoneNumberTv;

  @NonNull
  public final ImageView settingsBackBtn;

  @NonNull
  public final TextView settingsTitleTv;

  @NonNull
  public final View view;

  @Bindable
  protected LoginViewModel mVm;

  @Bindable
  protected PhoneModifyActivity.ProxyClick mClick;

  /**
   * The views arrive already resolved, so no id lookup happens in this class. _bindingComponent
   * and _localFieldCount go straight to ViewDataBinding.
   */
  protected SettingsModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getCodeBtn, AppCompatEditText loginCodeEdt, AppCompatTextView loginCodeTv,
      Button phoneLoginBtn, AppCompatTextView phoneLoginTitle, AppCompatEditText phoneNumberEdt,
      AppCompatTextView phoneNumberTv, ImageView settingsBackBtn, TextView settingsTitleTv,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeBtn = getCodeBtn;
    this.loginCodeEdt = loginCodeEdt;
    this.loginCodeTv = loginCodeTv;
    this.phoneLoginBtn = phoneLoginBtn;
    this.phoneLoginTitle = phoneLoginTitle;
    this.phoneNumberEdt = phoneNumberEdt;
    this.phoneNumberTv = phoneNumberTv;
    this.settingsBackBtn = settingsBackBtn;
    this.settingsTitleTv = settingsTitleTv;
    this.view = view;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  /**
   * Returns the field as it stands, which may be null.
   */
  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable PhoneModifyActivity.ProxyClick click);

  @Nullable
  public PhoneModifyActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static SettingsModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. The deprecated four-argument
    // overload is the one that calls the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, so the library does the attaching instead of
    // this class.
    return ViewDataBinding.<SettingsModifyPhoneBinding>inflateInternal(inflater, R.layout.settings_modify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<SettingsModifyPhoneBinding>inflateInternal(inflater, R.layout.settings_modify_phone, null, false, component);
  }

  @NonNull
  public static SettingsModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a subclass of this type for
    // R.layout.settings_modify_phone.
    return (SettingsModifyPhoneBinding)bind(component, view, R.layout.settings_modify_phone);
  }
}
