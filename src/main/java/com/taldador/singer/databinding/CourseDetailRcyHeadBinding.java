/*
 * Binds the course_detail_rcy_head layout, a ConstraintLayout root, to two text views. inflate
 * creates the tree and passes its root to bind. bind returns a binding only when both views are
 * found, and otherwise throws with the missing view's resource name.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class CourseDetailRcyHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseDetailProcess;

  @NonNull
  public final TextView textView8;

  private CourseDetailRcyHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseDetailProcess, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.courseDetailProcess = courseDetailProcess;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailRcyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes the addView call below throw a
   * NullPointerException.
   */
  @NonNull
  public static CourseDetailRcyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_detail_rcy_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * course_detail_process is checked first, so if both views are absent the error names that id.
   */
  @NonNull
  public static CourseDetailRcyHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.course_detail_process;
      TextView courseDetailProcess = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailProcess == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails with a
      // ClassCastException.
      return new CourseDetailRcyHeadBinding((ConstraintLayout) rootView, courseDetailProcess,
          textView8);
    }
    // The numeric id is turned into its package:type/name string so the message can name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
