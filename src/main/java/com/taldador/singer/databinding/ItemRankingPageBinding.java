/*
 * Declares the data-binding type for the item_ranking_page layout, exposing a RecyclerView
 * homePageRcy and a bindable RankingPageModel. Static inflate and bind overloads without a
 * component forward to the deprecated component-taking ones via
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_ranking_page. The subclass implements setModel, and getModel returns the last
 * stored value.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldador.singer.R;
import com.taldador.singer.main.fragment.item.RankingPageModel;

public abstract class ItemRankingPageBinding extends ViewDataBinding {

  @Bindable
  protected RankingPageModel mModel;

  /**
   * The only view exposed by this type; nothing in this type configures it.
   */
  public final RecyclerView homePageRcy;

  protected ItemRankingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homePageRcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePageRcy = homePageRcy;
  }

  public abstract void setModel(RankingPageModel model);

  public RankingPageModel getModel() {
    return mModel;
  }

  public static ItemRankingPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemRankingPageBinding>inflateInternal(inflater, R.layout.item_ranking_page, root, attachToRoot, component);
  }

  public static ItemRankingPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingPageBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with no attachment leaves the inflated view detached.
    return ViewDataBinding.<ItemRankingPageBinding>inflateInternal(inflater, R.layout.item_ranking_page, null, false, component);
  }

  public static ItemRankingPageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingPageBinding bind(View view, Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this layout's type.
    return (ItemRankingPageBinding)bind(component, view, R.layout.item_ranking_page);
  }
}
