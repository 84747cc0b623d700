/*
 * Declares the typed binding for the activity_main layout: a content frame, four Lottie animation
 * views and one bindable MainViewModel. The static inflate and bind methods pass
 * R.layout.activity_main to ViewDataBinding. setModel is left to a subclass that turns the model's
 * tab index into the four icons' images.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taldador.singer.R;
import com.taldador.singer.main.viewModel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Receives no bound value; only this reference is exposed.
   */
  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final LottieAnimationView mainHomeIcon;

  @NonNull
  public final LottieAnimationView mainMessageIcon;

  @NonNull
  public final LottieAnimationView mainMineIcon;

  @NonNull
  public final LottieAnimationView mainScheduleIcon;

  /**
   * Last model passed to setModel; getModel returns it, and it is null until a model is set.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the views arrive in the
   * order the subclass takes them from its bindings array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContent, LottieAnimationView mainHomeIcon, LottieAnimationView mainMessageIcon,
      LottieAnimationView mainMineIcon, LottieAnimationView mainScheduleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.mainHomeIcon = mainHomeIcon;
    this.mainMessageIcon = mainMessageIcon;
    this.mainMineIcon = mainMineIcon;
    this.mainScheduleIcon = mainScheduleIcon;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.activity_main; attachToRoot decides whether
    // the new tree is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_main, since the layout id is fixed
    // here.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
