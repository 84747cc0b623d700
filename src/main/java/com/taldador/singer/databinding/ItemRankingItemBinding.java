/*
 * Declares the data-binding type for the item_ranking_item layout, with a cover image, a course
 * title, an index text view and a bindable RankingItemModel. The component-free inflate and bind
 * overloads forward to the deprecated ones using DataBindingUtil.getDefaultComponent(). Those pass
 * R.layout.item_ranking_item to ViewDataBinding.inflateInternal or bind. The views are final and
 * set once by the constructor; the model changes through the abstract setModel and is read back by
 * getModel.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.main.fragment.item.RankingItemModel;

public abstract class ItemRankingItemBinding extends ViewDataBinding {

  @Bindable
  protected RankingItemModel mModel;

  public final AppCompatImageView ivCover;

  public final TextView tvCourseTitle;

  public final TextView tvIndex;

  /**
   * The subclass passes the views in the order cover, title, index, matching slots 1, 2 and 3 of
   * its bindings array.
   */
  protected ItemRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, TextView tvCourseTitle, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCourseTitle = tvCourseTitle;
    this.tvIndex = tvIndex;
  }

  public abstract void setModel(RankingItemModel model);

  public RankingItemModel getModel() {
    return mModel;
  }

  public static ItemRankingItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemRankingItemBinding>inflateInternal(inflater, R.layout.item_ranking_item, root, attachToRoot, component);
  }

  public static ItemRankingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with no attachment leaves the inflated view detached.
    return ViewDataBinding.<ItemRankingItemBinding>inflateInternal(inflater, R.layout.item_ranking_item, null, false, component);
  }

  public static ItemRankingItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingItemBinding bind(View view, Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this layout's type.
    return (ItemRankingItemBinding)bind(component, view, R.layout.item_ranking_item);
  }
}
