/*
 * Binds the lyric appreciation screen to typed fields: a LinearLayout root with a video area
 * (fl_video, rl_video and pv_video_view), a like icon and its layout, three text views and an
 * included toolbar. inflate builds the view tree from R.layout.lyric_appreciation_activity and
 * hands it to bind. bind resolves each id in order and wraps the included toolbar in its own
 * binding. It either returns a complete instance or throws, naming the first id it could not find.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;
import com.tencent.polyvideoplayer.PolyVideoViewPlayer;

public final class LyricAppreciationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final PolyVideoViewPlayer pvVideoView;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * Holds the toolbar's own binding object rather than the raw included view, built in bind from
   * the view found at R.id.toolbar_layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvThoughts;

  /**
   * Only bind calls this, after every argument has been checked as non-null.
   */
  private LyricAppreciationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivLike, @NonNull LinearLayout llLike,
      @NonNull PolyVideoViewPlayer pvVideoView, @NonNull RelativeLayout rlVideo,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvRead, @NonNull TextView tvThoughts) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.pvVideoView = pvVideoView;
    this.rlVideo = rlVideo;
    this.toolbarLayout = toolbarLayout;
    this.tvCourseTitle = tvCourseTitle;
    this.tvRead = tvRead;
    this.tvThoughts = tvThoughts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyricAppreciationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root is returned
    // detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyricAppreciationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned root equal
    // to the layout's own root, which is what bind expects; with attachToParent true a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.lyric_appreciation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyricAppreciationActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and leaving id set to
    // the view that was missing.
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

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.pv_video_view;
      PolyVideoViewPlayer pvVideoView = ViewBindings.findChildViewById(rootView, id);
      if (pvVideoView == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The include is first looked up as a plain View so its absence is reported with
      // R.id.toolbar_layout like any other child.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wrapping happens before the later lookups; the remaining ids are still searched under
      // rootView, not inside the toolbar binding.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_thoughts;
      TextView tvThoughts = ViewBindings.findChildViewById(rootView, id);
      if (tvThoughts == null) {
        break missingId;
      }

      // All nine children were found; the root is cast to LinearLayout, so binding a tree with a
      // different root type throws ClassCastException.
      return new LyricAppreciationActivityBinding((LinearLayout) rootView, flVideo, ivLike, llLike,
          pvVideoView, rlVideo, binding_toolbarLayout, tvCourseTitle, tvRead, tvThoughts);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_read, for example, is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
