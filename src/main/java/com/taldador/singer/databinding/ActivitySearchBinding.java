/*
 * A typed view holder for the search layout: six final fields give direct access to the input, the
 * clear button, the history chips and two lists, and mModel holds the SearchViewModel. The static
 * inflate and bind tie the holder to R.layout.activity_search through the default binding
 * component; storing the model is left to the concrete subclass.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.taldador.singer.R;
import com.taldador.singer.main.viewModel.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final ChipGroup searchFlow;

  @NonNull
  public final EditText searchInput;

  /**
   * Protected so the subclass's setModel can store into it; getModel reads it back and is null
   * until a model is set.
   */
  @Bindable
  protected SearchViewModel mModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clearHistory, RecyclerView rvSearch, RecyclerView rvSearchResult, ImageView searchClear, ChipGroup searchFlow, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearHistory = clearHistory;
    this.rvSearch = rvSearch;
    this.rvSearchResult = rvSearchResult;
    this.searchClear = searchClear;
    this.searchFlow = searchFlow;
    this.searchInput = searchInput;
  }

  public abstract void setModel(@Nullable SearchViewModel model);

  @Nullable
  public SearchViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the layout takes root's layout parameters but is not added to it.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere; the cast assumes that view came from activity_search.
    return (ActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
