/*
 * Declares the binding holder for a course chapter row. It exposes the duration and title-index
 * TextViews and a bindable CourseChapterModel slot whose setter the subclass supplies. A holder
 * comes either from inflate, which creates the row from its layout, or from bind, which wraps an
 * existing row view. Both use the default binding component.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.course.item.CourseChapterModel;

public abstract class ItemCourseChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitleIndex;

  /**
   * The last model handed to setModel. getModel returns it directly and may return null.
   */
  @Bindable
  protected CourseChapterModel mModel;

  protected ItemCourseChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDuration, TextView tvTitleIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDuration = tvDuration;
    this.tvTitleIndex = tvTitleIndex;
  }

  public abstract void setModel(@Nullable CourseChapterModel model);

  @Nullable
  public CourseChapterModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the layout id lets inflateInternal create the matching binding for the chapter row.
    return ViewDataBinding.<ItemCourseChapterBinding>inflateInternal(inflater, R.layout.item_course_chapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseChapterBinding bind(@NonNull View view) {
    return (ItemCourseChapterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_course_chapter);
  }
}
