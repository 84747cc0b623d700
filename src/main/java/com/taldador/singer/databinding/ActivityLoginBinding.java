/*
 * Gives typed access to five views of the activity_login layout, three text views and two image
 * views, and holds a LoginViewModel for it. The inflate methods build the tree from the layout,
 * with or without a parent, and bind wraps a tree that is already inflated. Each returns the
 * concrete subclass, which fills the final fields through the protected constructor and decides
 * what setModel does.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.login.viewModel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btWeixin;

  @NonNull
  public final TextView btnLoginPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvXieyi;

  @Bindable
  protected LoginViewModel mModel;

  /**
   * Argument order is fixed by parameter position. The three TextView parameters share a type, as
   * do the two ImageView parameters, so passing them out of order would still compile but would
   * swap the views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btWeixin, TextView btnLoginPhone, ImageView ivBack, ImageView ivCheck,
      TextView tvXieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWeixin = btWeixin;
    this.btnLoginPhone = btnLoginPhone;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.tvXieyi = tvXieyi;
  }

  /**
   * Implemented by the subclass. getModel only returns whatever that implementation stored in
   * mModel.
   */
  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree comes back unattached, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps an activity_login view tree that already exists, using the default component from
   * DataBindingUtil, which is null unless one was set.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
