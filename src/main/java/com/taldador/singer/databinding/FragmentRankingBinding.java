/*
 * A typed view holder for the ranking screen: one field is the ViewPager2 of pages, the other the
 * MagicIndicator tab strip, and mModel holds the RankingViewModel. Static inflate and bind tie it
 * to R.layout.fragment_ranking through the default component.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taldador.singer.R;
import com.taldador.singer.main.fragment.viewModel.RankingViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 homeVp2;

  @NonNull
  public final MagicIndicator tlCate;

  /**
   * Stored by the subclass's setModel and read by getModel; null until set.
   */
  @Bindable
  protected RankingViewModel mModel;

  protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 homeVp2, MagicIndicator tlCate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeVp2 = homeVp2;
    this.tlCate = tlCate;
  }

  public abstract void setModel(@Nullable RankingViewModel model);

  @Nullable
  public RankingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the other fragment layouts, the view is built against root's layout parameters and
    // attached only if attachToRoot is true.
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View view) {
    // The cast expects a view whose layout is fragment_ranking.
    return (FragmentRankingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ranking);
  }
}
