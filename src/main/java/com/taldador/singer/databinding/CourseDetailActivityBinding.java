/*
 * Binds the course_detail_activity layout, whose root is a ConstraintLayout, to typed fields: the
 * course image, the teacher and title text views, a RecyclerView and the toolbar region. inflate
 * creates the tree and always delegates to bind, which resolves the six children in order and
 * throws with the first missing id.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class CourseDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView courseDetailIv;

  @NonNull
  public final TextView courseTeacherName;

  @NonNull
  public final TextView courseTeacherTv;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final RecyclerView detailRcy;

  /**
   * Wraps the included toolbar layout so that its inner views are reached through this nested
   * binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private CourseDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView courseDetailIv, @NonNull TextView courseTeacherName,
      @NonNull TextView courseTeacherTv, @NonNull TextView courseTitle,
      @NonNull RecyclerView detailRcy, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.courseDetailIv = courseDetailIv;
    this.courseTeacherName = courseTeacherName;
    this.courseTeacherTv = courseTeacherTv;
    this.courseTitle = courseTitle;
    this.detailRcy = detailRcy;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added just below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.course_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only the toolbar is absent, the five earlier views are found and the error names
   * toolbar_layout, since that lookup comes last.
   */
  @NonNull
  public static CourseDetailActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.course_detail_iv;
      ImageView courseDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailIv == null) {
        break missingId;
      }

      id = R.id.course_teacher_name;
      TextView courseTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (courseTeacherName == null) {
        break missingId;
      }

      id = R.id.course_teacher_tv;
      TextView courseTeacherTv = ViewBindings.findChildViewById(rootView, id);
      if (courseTeacherTv == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.detail_rcy;
      RecyclerView detailRcy = ViewBindings.findChildViewById(rootView, id);
      if (detailRcy == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is turned into its own binding here, and that binding is passed to the
      // constructor in place of the raw view.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast assumes the root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new CourseDetailActivityBinding((ConstraintLayout) rootView, courseDetailIv,
          courseTeacherName, courseTeacherTv, courseTitle, detailRcy, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
