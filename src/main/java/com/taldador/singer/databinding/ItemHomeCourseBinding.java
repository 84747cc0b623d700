/*
 * Declares the data-binding type for the item_home_course layout, holding one image view, three
 * text views and a bindable HomeCourseModel. The static inflate and bind factories that take no
 * component forward to the deprecated component-taking versions with
 * DataBindingUtil.getDefaultComponent(). Those versions hand R.layout.item_home_course to
 * ViewDataBinding.inflateInternal or bind. The views are fixed at construction as final fields,
 * while the model can change through the abstract setModel that subclasses implement.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.main.fragment.item.HomeCourseModel;

public abstract class ItemHomeCourseBinding extends ViewDataBinding {

  @Bindable
  protected HomeCourseModel mModel;

  public final AppCompatImageView appCompatImageView3;

  public final AppCompatTextView appCompatTextView3;

  public final AppCompatTextView appCompatTextView4;

  public final AppCompatTextView tvStudyPerson;

  /**
   * Receives views already located by the subclass; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ItemHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView4, AppCompatTextView tvStudyPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.tvStudyPerson = tvStudyPerson;
  }

  /**
   * The ItemHomeCourseBindingImpl version stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(HomeCourseModel model);

  public HomeCourseModel getModel() {
    return mModel;
  }

  public static ItemHomeCourseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCourseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHomeCourseBinding>inflateInternal(inflater, R.layout.item_home_course, root, attachToRoot, component);
  }

  public static ItemHomeCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCourseBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemHomeCourseBinding>inflateInternal(inflater, R.layout.item_home_course, null, false, component);
  }

  public static ItemHomeCourseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCourseBinding bind(View view, Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this layout's type.
    return (ItemHomeCourseBinding)bind(component, view, R.layout.item_home_course);
  }
}
