/*
 * Gives typed access to the two text views of the activity_about_mine layout and holds an
 * AboutMineViewModel for it. The static inflate methods build the view tree from that layout and
 * bind wraps a tree that already exists. Each one returns a concrete subclass, which fills the
 * final fields through the protected constructor and decides what setModel does.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.main.viewModel.AboutMineViewModel;

public abstract class ActivityAboutMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aboutBottom;

  @NonNull
  public final AppCompatTextView aboutVersion;

  @Bindable
  protected AboutMineViewModel mModel;

  /**
   * Each view field is final and set only here. The subclass passes views it has already found in
   * the inflated tree, so callers can use them as soon as inflate or bind returns.
   */
  protected ActivityAboutMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aboutBottom, AppCompatTextView aboutVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutBottom = aboutBottom;
    this.aboutVersion = aboutVersion;
  }

  /**
   * Abstract so that the subclass decides whether storing a model also needs a rebind.
   */
  public abstract void setModel(@Nullable AboutMineViewModel model);

  @Nullable
  public AboutMineViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityAboutMineBinding>inflateInternal(inflater, R.layout.activity_about_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree comes back unattached, with no layout parameters taken
    // from a container.
    return ViewDataBinding.<ActivityAboutMineBinding>inflateInternal(inflater, R.layout.activity_about_mine, null, false, component);
  }

  public static ActivityAboutMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutMineBinding)bind(component, view, R.layout.activity_about_mine);
  }
}
