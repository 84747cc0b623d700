/*
 * Declares the binding holder for the schedule fragment layout, exposing that layout's
 * RecyclerView and a bindable ScheduleViewModel slot whose setter a subclass supplies. Callers get
 * an instance in one of two ways: inflate builds the views from the layout, and bind wraps a view
 * tree that already exists. Both use the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taldador.singer.R;
import com.taldador.singer.main.fragment.viewModel.ScheduleViewModel;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSchedule;

  /**
   * Holds the last model passed to setModel. getModel returns it unchanged, so it is null until a
   * model is set.
   */
  @Bindable
  protected ScheduleViewModel mModel;

  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSchedule = rvSchedule;
  }

  public abstract void setModel(@Nullable ScheduleViewModel model);

  @Nullable
  public ScheduleViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id tells inflateInternal which layout to build and which binding to create for
    // it.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View view) {
    return (FragmentScheduleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_schedule);
  }
}
