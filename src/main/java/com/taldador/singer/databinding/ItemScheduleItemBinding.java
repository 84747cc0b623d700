/*
 * Declares the data-binding type for the item_schedule_item layout, exposing an image view, two
 * text views, a ProgressBar named flashSaleProgressBar and a bindable ScheduleItemModel. Every
 * factory without a component argument forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads hand R.layout.item_schedule_item to
 * ViewDataBinding.inflateInternal or bind. The constructor fixes the four views as final fields.
 * The model is set through the abstract setModel that a subclass supplies, and getModel returns
 * null until a model has been set.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.main.fragment.item.ScheduleItemModel;

public abstract class ItemScheduleItemBinding extends ViewDataBinding {

  @Bindable
  protected ScheduleItemModel mModel;

  public final AppCompatImageView appCompatImageView;

  public final AppCompatTextView appCompatTextView;

  public final AppCompatTextView appCompatTextView2;

  public final ProgressBar flashSaleProgressBar;

  /**
   * The views arrive already located by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, ProgressBar flashSaleProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.flashSaleProgressBar = flashSaleProgressBar;
  }

  public abstract void setModel(ScheduleItemModel model);

  public ScheduleItemModel getModel() {
    return mModel;
  }

  public static ItemScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemScheduleItemBinding>inflateInternal(inflater, R.layout.item_schedule_item, root, attachToRoot, component);
  }

  public static ItemScheduleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with no attachment leaves the inflated view detached, for the caller to place.
    return ViewDataBinding.<ItemScheduleItemBinding>inflateInternal(inflater, R.layout.item_schedule_item, null, false, component);
  }

  public static ItemScheduleItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleItemBinding bind(View view, Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this layout's type.
    return (ItemScheduleItemBinding)bind(component, view, R.layout.item_schedule_item);
  }
}
