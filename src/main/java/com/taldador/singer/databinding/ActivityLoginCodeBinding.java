/*
 * Declares the typed binding for the activity_login_code layout: four view fields taken from the
 * inflated tree, and two bindable variables, a LoginCodeViewModel and a
 * LoginCodeActivity.ProxyClick. Callers create it through the static inflate or bind methods,
 * which pass the layout id to ViewDataBinding. They then supply the variables through setModel and
 * setClick, whose bodies live in a subclass that pushes values into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.login.view.LoginCodeActivity;
import com.taldador.singer.login.viewModel.LoginCodeViewModel;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button getCodeBtn;

  @NonNull
  public final AppCompatEditText loginCodeEdt;

  @NonNull
  public final TextView phoneLoginBtn;

  @NonNull
  public final AppCompatEditText phoneNumberEdt;

  /**
   * Holds the last model passed to setModel; getModel returns it as is, and it is null until a
   * model is set.
   */
  @Bindable
  protected LoginCodeViewModel mModel;

  /**
   * Handler for the two buttons; the subclass reads it at click time, so it may stay null, and
   * clicks are then ignored.
   */
  @Bindable
  protected LoginCodeActivity.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the four views
   * arrive already located, in the order the subclass takes them from its bindings array.
   */
  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getCodeBtn, AppCompatEditText loginCodeEdt, TextView phoneLoginBtn,
      AppCompatEditText phoneNumberEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeBtn = getCodeBtn;
    this.loginCodeEdt = loginCodeEdt;
    this.phoneLoginBtn = phoneLoginBtn;
    this.phoneNumberEdt = phoneNumberEdt;
  }

  public abstract void setModel(@Nullable LoginCodeViewModel model);

  @Nullable
  public LoginCodeViewModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable LoginCodeActivity.ProxyClick click);

  @Nullable
  public LoginCodeActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component held by DataBindingUtil and otherwise behaves like the
   * four-argument overload.
   */
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: ViewDataBinding inflates R.layout.activity_login_code,
    // optionally adds it to root, and returns the binding for the new tree typed as this class.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is not attached to anything.
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree already inflated from activity_login_code, since the layout
    // id passed here is fixed.
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
