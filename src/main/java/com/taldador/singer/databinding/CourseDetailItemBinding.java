/*
 * Binds the course_detail_item layout, rooted at a ConstraintLayout, to five typed views: status,
 * title, warning icon, number text and imageView7. inflate creates the tree and passes it to bind.
 * bind confirms each child exists before building the binding and otherwise throws, naming the
 * first missing id.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class CourseDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailCourseStatus;

  /**
   * Declared as AppCompatTextView, so the detail_course_title view must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView detailCourseTitle;

  @NonNull
  public final ImageView detailCourseWarnIv;

  @NonNull
  public final TextView detailNumberTv;

  @NonNull
  public final ImageView imageView7;

  /**
   * Only bind calls this constructor, after checking every argument for null.
   */
  private CourseDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailCourseStatus, @NonNull AppCompatTextView detailCourseTitle,
      @NonNull ImageView detailCourseWarnIv, @NonNull TextView detailNumberTv,
      @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.detailCourseStatus = detailCourseStatus;
    this.detailCourseTitle = detailCourseTitle;
    this.detailCourseWarnIv = detailCourseWarnIv;
    this.detailNumberTv = detailNumberTv;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only supplies layout params during inflation; attaching is a
   * separate addView call that needs a non-null parent if attachToParent is true.
   */
  @NonNull
  public static CourseDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking detail_number_tv passes the first three checks, exits with id set to
   * R.id.detail_number_tv, and imageView7 is never looked up.
   */
  @NonNull
  public static CourseDetailItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.detail_course_status;
      TextView detailCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (detailCourseStatus == null) {
        break missingId;
      }

      id = R.id.detail_course_title;
      AppCompatTextView detailCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailCourseTitle == null) {
        break missingId;
      }

      id = R.id.detail_course_warn_iv;
      ImageView detailCourseWarnIv = ViewBindings.findChildViewById(rootView, id);
      if (detailCourseWarnIv == null) {
        break missingId;
      }

      id = R.id.detail_number_tv;
      TextView detailNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (detailNumberTv == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      return new CourseDetailItemBinding((ConstraintLayout) rootView, detailCourseStatus,
          detailCourseTitle, detailCourseWarnIv, detailNumberTv, imageView7);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
