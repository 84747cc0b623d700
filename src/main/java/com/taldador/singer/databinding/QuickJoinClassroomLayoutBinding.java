/*
 * Binds the quick_join_classroom_layout views: a ConstraintLayout root with a join Button, a
 * course title, an image and a live-status TextView. inflate passes the root to bind, which looks
 * the four ids up in order and builds the holder or throws naming the first missing one.
 * MainActivityBindingImpl calls bind directly on the view in its slot 5.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class QuickJoinClassroomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button quickJoinClassBtn;

  @NonNull
  public final TextView quickJoinCourseTitle;

  @NonNull
  public final ImageView quickJoinImg;

  @NonNull
  public final TextView quickJoinLiveTv;

  private QuickJoinClassroomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button quickJoinClassBtn, @NonNull TextView quickJoinCourseTitle,
      @NonNull ImageView quickJoinImg, @NonNull TextView quickJoinLiveTv) {
    this.rootView = rootView;
    this.quickJoinClassBtn = quickJoinClassBtn;
    this.quickJoinCourseTitle = quickJoinCourseTitle;
    this.quickJoinImg = quickJoinImg;
    this.quickJoinLiveTv = quickJoinLiveTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static QuickJoinClassroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} into the
   * given {@link ViewGroup}. If {@code attachToParent} is true, the inflated layout will be
   * attached to {@code parent}.
   */
  @NonNull
  public static QuickJoinClassroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only sets layout params; the view is added
    // below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.quick_join_classroom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickJoinClassroomLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so that after a break it identifies the absent view.
    int id;
    // On any null lookup the code breaks out of this block and skips to the exception. Because
    // MainActivityBindingImpl binds this layout whenever slot 5 is present, a missing id here
    // makes that whole binding fail.
    missingId: {
      id = R.id.quick_join_class_btn;
      Button quickJoinClassBtn = ViewBindings.findChildViewById(rootView, id);
      if (quickJoinClassBtn == null) {
        break missingId;
      }

      id = R.id.quick_join_course_title;
      TextView quickJoinCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickJoinCourseTitle == null) {
        break missingId;
      }

      id = R.id.quick_join_img;
      ImageView quickJoinImg = ViewBindings.findChildViewById(rootView, id);
      if (quickJoinImg == null) {
        break missingId;
      }

      id = R.id.quick_join_live_tv;
      TextView quickJoinLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (quickJoinLiveTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new QuickJoinClassroomLayoutBinding((ConstraintLayout) rootView, quickJoinClassBtn,
          quickJoinCourseTitle, quickJoinImg, quickJoinLiveTv);
    }
    // If only quick_join_live_tv were absent, the three earlier lookups pass and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
