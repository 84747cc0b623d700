/*
 * Gives typed access to one course progress item under a ConstraintLayout root: a cover image, a
 * finish icon, a CircularProgressView, and labels for title, teacher, progress and begin-study.
 * The two-argument inflate lets a parent supply layout params without attaching. bind then finds
 * the eight children in a fixed order and constructs the binding only if all are present. Every
 * field is final and non-null, so callers can read them without checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.common.view.widget.CircularProgressView;
import com.taldador.singer.R;

public final class HomeCourseProcessItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseBeginStudy;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final ImageView courseProcessFinishIv;

  /**
   * courseProcessPrc is the custom CircularProgressView from the common widget package; bind
   * requires the view under course_process_prc to be of that class.
   */
  @NonNull
  public final CircularProgressView courseProcessPrc;

  @NonNull
  public final TextView courseProcessTv;

  @NonNull
  public final TextView courseTeacherName;

  @NonNull
  public final TextView courseTeacherTv;

  @NonNull
  public final TextView courseTitle;

  private HomeCourseProcessItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseBeginStudy, @NonNull ImageView courseImg,
      @NonNull ImageView courseProcessFinishIv, @NonNull CircularProgressView courseProcessPrc,
      @NonNull TextView courseProcessTv, @NonNull TextView courseTeacherName,
      @NonNull TextView courseTeacherTv, @NonNull TextView courseTitle) {
    this.rootView = rootView;
    this.courseBeginStudy = courseBeginStudy;
    this.courseImg = courseImg;
    this.courseProcessFinishIv = courseProcessFinishIv;
    this.courseProcessPrc = courseProcessPrc;
    this.courseProcessTv = courseProcessTv;
    this.courseTeacherName = courseTeacherName;
    this.courseTeacherTv = courseTeacherTv;
    this.courseTitle = courseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCourseProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Using this overload gives the root no parent-derived layout params, since the inflater gets
    // a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCourseProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params that fit that parent while
    // leaving the view free to be added later; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.home_course_process_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCourseProcessItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run from course_begin_study to course_title; a later missing view is reported only
    // if all earlier ones were found.
    missingId: {
      id = R.id.course_begin_study;
      TextView courseBeginStudy = ViewBindings.findChildViewById(rootView, id);
      if (courseBeginStudy == null) {
        break missingId;
      }

      id = R.id.course_img;
      ImageView courseImg = ViewBindings.findChildViewById(rootView, id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.course_process_finish_iv;
      ImageView courseProcessFinishIv = ViewBindings.findChildViewById(rootView, id);
      if (courseProcessFinishIv == null) {
        break missingId;
      }

      id = R.id.course_process_prc;
      // The generic lookup returns whatever view carries the id, and the assignment casts it, so a
      // view of another class there throws ClassCastException.
      CircularProgressView courseProcessPrc = ViewBindings.findChildViewById(rootView, id);
      if (courseProcessPrc == null) {
        break missingId;
      }

      id = R.id.course_process_tv;
      TextView courseProcessTv = ViewBindings.findChildViewById(rootView, id);
      if (courseProcessTv == null) {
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

      // The root is cast to ConstraintLayout and is what getRoot later returns.
      return new HomeCourseProcessItemBinding((ConstraintLayout) rootView, courseBeginStudy,
          courseImg, courseProcessFinishIv, courseProcessPrc, courseProcessTv, courseTeacherName,
          courseTeacherTv, courseTitle);
    }
    // Example: if only course_teacher_tv is missing, the six checks before it pass, id stays
    // R.id.course_teacher_tv, and the message gives its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
