/*
 * Data-binding view holder for the search-top item layout. It exposes the cover image view, the
 * title view and a bindable model, and its static factories inflate or bind that layout through
 * ViewDataBinding. Subclasses implement setModel.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.main.item.SearchTopModel;

public abstract class ItemSearchTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TextView tvCourseTitle;

  @Bindable
  protected SearchTopModel mModel;

  protected ItemSearchTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, TextView tvCourseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCourseTitle = tvCourseTitle;
  }

  public abstract void setModel(@Nullable SearchTopModel model);

  @Nullable
  public SearchTopModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_search_top and returns the binding tied to it.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemSearchTopBinding>inflateInternal(inflater, R.layout.item_search_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout params are not resolved against a container, and
    // the view stays detached.
    return ViewDataBinding.<ItemSearchTopBinding>inflateInternal(inflater, R.layout.item_search_top, null, false, component);
  }

  public static ItemSearchTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the item_search_top layout, because bind
    // looks up the binding by that layout id.
    return (ItemSearchTopBinding)bind(component, view, R.layout.item_search_top);
  }
}
