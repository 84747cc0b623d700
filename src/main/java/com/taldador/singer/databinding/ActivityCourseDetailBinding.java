/*
 * Exposes the views of the activity_course_detail layout as typed final fields and holds the
 * CourseDetailViewModel bound to it. The fields cover a top bar with back and title views, and two
 * player areas: a SuperPlayerView, and a PolyvVideoView surrounded by Polyv overlay and controller
 * views. They also cover an AppBarLayout header with a MagicIndicator, a RecyclerView, the
 * SwipeRefreshLayout at the root, and the binding of an included bottom bar. The inflate methods
 * build the tree from the layout and bind wraps an existing tree. Each returns the concrete
 * subclass, which supplies every field through the protected constructor and implements setModel.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.taldador.singer.R;
import com.taldador.singer.course.viewModel.CourseDetailViewModel;
import com.taldador.singer.help.polyv.PolyvLoadingLayout;
import com.taldador.singer.help.polyv.PolyvNetworkPoorIndicateLayout;
import com.taldador.singer.help.polyv.PolyvPlayerLightView;
import com.taldador.singer.help.polyv.PolyvPlayerMediaController;
import com.taldador.singer.help.polyv.PolyvPlayerPlayErrorView;
import com.taldador.singer.help.polyv.PolyvPlayerPlayRouteView;
import com.taldador.singer.help.polyv.PolyvPlayerPreviewView;
import com.taldador.singer.help.polyv.PolyvPlayerProgressView;
import com.taldador.singer.help.polyv.PolyvPlayerVolumeView;
import com.taldador.singer.help.polyv.PolyvTouchSpeedLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cLTitle;

  @NonNull
  public final TextView cancelFlowPlayButton;

  @NonNull
  public final AppBarLayout courseDetailAppbar;

  /**
   * Unlike the other fields, this is a binding object and not a view. It wraps the included bottom
   * bar layout, whose views are reached through it. The subclass keeps this binding's model in
   * step with the model held here.
   */
  @NonNull
  public final ItemCourseBottomBarBinding courseDetailBottomBar;

  @NonNull
  public final RecyclerView courseDetailRcy;

  @NonNull
  public final FrameLayout flTopPlayer;

  @NonNull
  public final TextView flowPlayButton;

  @NonNull
  public final LinearLayout flowPlayLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final FrameLayout leading;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final PolyvLoadingLayout loadingLayout;

  @NonNull
  public final FrameLayout middle;

  @NonNull
  public final PolyvNetworkPoorIndicateLayout polyvNetworkPoorIndicateLayout;

  @NonNull
  public final PolyvPlayerPreviewView polyvPlayerFirstStartView;

  @NonNull
  public final PolyvPlayerLightView polyvPlayerLightView;

  @NonNull
  public final PolyvPlayerMediaController polyvPlayerMediaController;

  @NonNull
  public final PolyvPlayerPlayErrorView polyvPlayerPlayErrorView;

  @NonNull
  public final PolyvPlayerPlayRouteView polyvPlayerPlayRouteView;

  @NonNull
  public final PolyvPlayerProgressView polyvPlayerProgressView;

  @NonNull
  public final PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout;

  @NonNull
  public final PolyvPlayerVolumeView polyvPlayerVolumeView;

  @NonNull
  public final PolyvVideoView polyvVideoView;

  @NonNull
  public final SuperPlayerView superVodPlayerView;

  /**
   * The subclass fills this from slot 0 of its bindings array, so it is the root view of the
   * layout rather than a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final MagicIndicator tlCate;

  @NonNull
  public final ConstraintLayout topbarLayout;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final RelativeLayout viewLayout;

  /**
   * Written only through setModel in the subclass, which also hands it to the bottom bar binding
   * on the next rebind.
   */
  @Bindable
  protected CourseDetailViewModel mModel;

  /**
   * Parameters follow the field names in sorted order, not layout order. Several share a type:
   * three FrameLayouts, four TextViews, two ConstraintLayouts and two LinearLayouts. Passing them
   * out of position would still compile but would put the wrong view in a field.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cLTitle, TextView cancelFlowPlayButton, AppBarLayout courseDetailAppbar,
      ItemCourseBottomBarBinding courseDetailBottomBar, RecyclerView courseDetailRcy,
      FrameLayout flTopPlayer, TextView flowPlayButton, LinearLayout flowPlayLayout,
      ImageView ivBack, AppCompatImageView ivCover, FrameLayout leading, LinearLayout llTab,
      PolyvLoadingLayout loadingLayout, FrameLayout middle,
      PolyvNetworkPoorIndicateLayout polyvNetworkPoorIndicateLayout,
      PolyvPlayerPreviewView polyvPlayerFirstStartView, PolyvPlayerLightView polyvPlayerLightView,
      PolyvPlayerMediaController polyvPlayerMediaController,
      PolyvPlayerPlayErrorView polyvPlayerPlayErrorView,
      PolyvPlayerPlayRouteView polyvPlayerPlayRouteView,
      PolyvPlayerProgressView polyvPlayerProgressView,
      PolyvTouchSpeedLayout polyvPlayerTouchSpeedLayout,
      PolyvPlayerVolumeView polyvPlayerVolumeView, PolyvVideoView polyvVideoView,
      SuperPlayerView superVodPlayerView, SwipeRefreshLayout swipeLayout, TextView title,
      MagicIndicator tlCate, ConstraintLayout topbarLayout, TextView tvCourseName,
      RelativeLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cLTitle = cLTitle;
    this.cancelFlowPlayButton = cancelFlowPlayButton;
    this.courseDetailAppbar = courseDetailAppbar;
    this.courseDetailBottomBar = courseDetailBottomBar;
    this.courseDetailRcy = courseDetailRcy;
    this.flTopPlayer = flTopPlayer;
    this.flowPlayButton = flowPlayButton;
    this.flowPlayLayout = flowPlayLayout;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.leading = leading;
    this.llTab = llTab;
    this.loadingLayout = loadingLayout;
    this.middle = middle;
    this.polyvNetworkPoorIndicateLayout = polyvNetworkPoorIndicateLayout;
    this.polyvPlayerFirstStartView = polyvPlayerFirstStartView;
    this.polyvPlayerLightView = polyvPlayerLightView;
    this.polyvPlayerMediaController = polyvPlayerMediaController;
    this.polyvPlayerPlayErrorView = polyvPlayerPlayErrorView;
    this.polyvPlayerPlayRouteView = polyvPlayerPlayRouteView;
    this.polyvPlayerProgressView = polyvPlayerProgressView;
    this.polyvPlayerTouchSpeedLayout = polyvPlayerTouchSpeedLayout;
    this.polyvPlayerVolumeView = polyvPlayerVolumeView;
    this.polyvVideoView = polyvVideoView;
    this.superVodPlayerView = superVodPlayerView;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.tlCate = tlCate;
    this.topbarLayout = topbarLayout;
    this.tvCourseName = tvCourseName;
    this.viewLayout = viewLayout;
  }

  /**
   * Abstract so that the subclass can mark the model dirty and schedule a rebind when it changes.
   */
  public abstract void setModel(@Nullable CourseDetailViewModel model);

  @Nullable
  public CourseDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached. The caller must set it as
    // content or add it to a container.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  /**
   * Used for a view tree already inflated from activity_course_detail. The default component comes
   * from DataBindingUtil and is null unless one was set.
   */
  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
