/*
 * Gives typed access to the views of the course replay layout: a video frame, a like icon, chapter
 * and like labels, and an included toolbar. Both inflate overloads end in bind. bind looks up each
 * required child in a fixed order, fails on the first one that is absent, and only then calls the
 * private constructor, so every public field is set and non-null once an instance exists.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class CourseReplayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivLike;

  /**
   * Holds the binding built over the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvLike;

  private CourseReplayActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivLike, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull TextView tvChapterName, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivLike = ivLike;
    this.toolbarLayout = toolbarLayout;
    this.tvChapterName = tvChapterName;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseReplayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseReplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false leaves
    // attaching to the addView call below; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.course_replay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseReplayActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested toolbar binding is built as soon as its view is found, before the two text
      // views are checked.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      return new CourseReplayActivityBinding((LinearLayout) rootView, flVideo, ivLike,
          binding_toolbarLayout, tvChapterName, tvLike);
    }
    // For example, if fl_video is found but iv_like is not, id still holds R.id.iv_like here, and
    // the message ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
