/*
 * Declares the data-binding type for the item_course_content layout: it exposes the FrameLayout
 * flContent and a bindable CourseContentModel, and offers static factories that inflate the layout
 * or bind an existing view. Each factory without a component argument forwards to its
 * component-taking overload with DataBindingUtil.getDefaultComponent(). Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_course_content. Subclasses supply
 * setModel, and getModel returns whatever was last stored in mModel.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.course.item.CourseContentModel;

public abstract class ItemCourseContentBinding extends ViewDataBinding {

  @Bindable
  protected CourseContentModel mModel;

  public final FrameLayout flContent;

  protected ItemCourseContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  public abstract void setModel(CourseContentModel model);

  public CourseContentModel getModel() {
    return mModel;
  }

  public static ItemCourseContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCourseContentBinding>inflateInternal(inflater, R.layout.item_course_content, root, attachToRoot, component);
  }

  public static ItemCourseContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseContentBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the inflated view is left detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ItemCourseContentBinding>inflateInternal(inflater, R.layout.item_course_content, null, false, component);
  }

  public static ItemCourseContentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseContentBinding bind(View view, Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this layout's type.
    return (ItemCourseContentBinding)bind(component, view, R.layout.item_course_content);
  }
}
