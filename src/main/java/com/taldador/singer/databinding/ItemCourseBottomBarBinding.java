/*
 * Declares the binding holder for the course bottom bar layout. It exposes the layout's
 * ConstraintLayout root, the button text and the price text, plus a bindable CourseDetailViewModel
 * slot whose setter the subclass supplies. inflate builds the views from the layout with the
 * default binding component, while bind wraps a view tree that already exists.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.course.viewModel.CourseDetailViewModel;

public abstract class ItemCourseBottomBarBinding extends ViewDataBinding {
  /**
   * The layout's root. The concrete class fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final TextView tvPrice;

  /**
   * The last model given to setModel. getModel returns it as is, which is null before any model is
   * set.
   */
  @Bindable
  protected CourseDetailViewModel mModel;

  protected ItemCourseBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottomBar, TextView tvBottomBtn, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBar = clBottomBar;
    this.tvBottomBtn = tvBottomBtn;
    this.tvPrice = tvPrice;
  }

  public abstract void setModel(@Nullable CourseDetailViewModel model);

  @Nullable
  public CourseDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCourseBottomBarBinding>inflateInternal(inflater, R.layout.item_course_bottom_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseBottomBarBinding bind(@NonNull View view) {
    // The cast holds because the layout id passed here selects the bottom bar binding for this
    // view.
    return (ItemCourseBottomBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_course_bottom_bar);
  }
}
