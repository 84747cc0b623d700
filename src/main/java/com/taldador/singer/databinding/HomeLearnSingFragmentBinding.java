/*
 * Builds a typed holder for the home_learn_sing_fragment layout, whose LinearLayout root holds an
 * image, two text views, a RecyclerView and a RelativeLayout. Both inflate overloads end in bind,
 * which looks up all five children before it calls the private constructor, so a holder never has
 * an unset field. If a child is missing, bind throws instead of returning a partial holder.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class HomeLearnSingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseNeedVipIv;

  @NonNull
  public final TextView courseNeedVipTv;

  @NonNull
  public final RecyclerView courseStudyRcy;

  @NonNull
  public final TextView courseTv;

  @NonNull
  public final RelativeLayout rlEmptyData;

  /**
   * Private, so bind is the only way to create a holder; the references are stored without further
   * checks.
   */
  private HomeLearnSingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseNeedVipIv, @NonNull TextView courseNeedVipTv,
      @NonNull RecyclerView courseStudyRcy, @NonNull TextView courseTv,
      @NonNull RelativeLayout rlEmptyData) {
    this.rootView = rootView;
    this.courseNeedVipIv = courseNeedVipIv;
    this.courseNeedVipTv = courseNeedVipTv;
    this.courseStudyRcy = courseStudyRcy;
    this.courseTv = courseTv;
    this.rlEmptyData = rlEmptyData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLearnSingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLearnSingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does the attaching instead; passing
    // the parent still gives the root layout params suited to it. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.home_learn_sing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLearnSingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID. If both
    // course_need_vip_tv and course_tv are absent, the lookups stop at course_need_vip_tv and the
    // message names it.
    missingId: {
      id = R.id.course_need_vip_iv;
      ImageView courseNeedVipIv = ViewBindings.findChildViewById(rootView, id);
      if (courseNeedVipIv == null) {
        break missingId;
      }

      id = R.id.course_need_vip_tv;
      TextView courseNeedVipTv = ViewBindings.findChildViewById(rootView, id);
      if (courseNeedVipTv == null) {
        break missingId;
      }

      id = R.id.course_study_rcy;
      RecyclerView courseStudyRcy = ViewBindings.findChildViewById(rootView, id);
      if (courseStudyRcy == null) {
        break missingId;
      }

      id = R.id.course_tv;
      TextView courseTv = ViewBindings.findChildViewById(rootView, id);
      if (courseTv == null) {
        break missingId;
      }

      id = R.id.rl_empty_data;
      RelativeLayout rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HomeLearnSingFragmentBinding((LinearLayout) rootView, courseNeedVipIv,
          courseNeedVipTv, courseStudyRcy, courseTv, rlEmptyData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
