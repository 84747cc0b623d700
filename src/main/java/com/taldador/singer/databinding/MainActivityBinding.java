/*
 * Declares the data-binding class for R.layout.main_activity. It holds the bottom tab views, the
 * sing fragment container and the included quick-join layout binding as fields, plus a bindable
 * HomeBottomViewModule variable. The static inflate and bind overloads delegate to
 * ViewDataBinding, passing DataBindingUtil's default component unless the caller supplies one. The
 * class is abstract, so setBottomModule has to be implemented by a subclass.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taldador.singer.R;
import com.taldador.singer.home.module.HomeBottomViewModule;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final QuickJoinClassroomLayoutBinding courseQuickJoinLayout;

  @NonNull
  public final LinearLayout homeMineLayout;

  @NonNull
  public final FragmentContainerView homeSingFragment;

  @NonNull
  public final ImageView learnMineIv;

  @NonNull
  public final AppCompatTextView learnMineTv;

  @NonNull
  public final ImageView learnSingIv;

  @NonNull
  public final LinearLayout learnSingLayout;

  @NonNull
  public final AppCompatTextView learnSingTv;

  /**
   * Backing field for the bottomModule variable; it is null until assigned, and getBottomModule
   * returns it as it stands.
   */
  @Bindable
  protected HomeBottomViewModule mBottomModule;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the
   * remaining arguments become the public view fields.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuickJoinClassroomLayoutBinding courseQuickJoinLayout, LinearLayout homeMineLayout,
      FragmentContainerView homeSingFragment, ImageView learnMineIv, AppCompatTextView learnMineTv,
      ImageView learnSingIv, LinearLayout learnSingLayout, AppCompatTextView learnSingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseQuickJoinLayout = courseQuickJoinLayout;
    this.homeMineLayout = homeMineLayout;
    this.homeSingFragment = homeSingFragment;
    this.learnMineIv = learnMineIv;
    this.learnMineTv = learnMineTv;
    this.learnSingIv = learnSingIv;
    this.learnSingLayout = learnSingLayout;
    this.learnSingTv = learnSingTv;
  }

  public abstract void setBottomModule(@Nullable HomeBottomViewModule bottomModule);

  @Nullable
  public HomeBottomViewModule getBottomModule() {
    return mBottomModule;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_activity and receives attachToRoot directly, unlike
    // the view-binding classes that add the view by hand.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result's root is the layout's own root view.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with the layout id and casts the result, so the view
    // must be the root of a main_activity layout for the cast to hold.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
