/*
 * Declares the binding holder for a chapter title row. It exposes the title TextView and a
 * bindable CourseChapterTitleModel slot whose setter the subclass supplies. inflate creates the
 * row from its layout, and bind attaches a binding to an already inflated row. Both rely on the
 * default binding component.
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
import com.taldador.singer.course.item.CourseChapterTitleModel;

public abstract class ItemCourseChapterTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The model most recently passed to setModel. The subclass reads it when rebinding the title,
   * and getModel returns it, possibly null.
   */
  @Bindable
  protected CourseChapterTitleModel mModel;

  protected ItemCourseChapterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable CourseChapterTitleModel model);

  @Nullable
  public CourseChapterTitleModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseChapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id lets inflateInternal create the matching binding for the title row.
    return ViewDataBinding.<ItemCourseChapterTitleBinding>inflateInternal(inflater, R.layout.item_course_chapter_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseChapterTitleBinding bind(@NonNull View view) {
    return (ItemCourseChapterTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_course_chapter_title);
  }
}
