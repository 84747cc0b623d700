/*
 * Concrete binding for activity_course_detail. It finds 32 slots, one of them an included bottom
 * bar with its own binding, and forwards the model, invalidation and the lifecycle owner to that
 * child. Its state is a dirty-flag word guarded by the instance lock. setModel, invalidateAll and
 * changes reported by the child set bits in it. executeBindings snapshots and clears those bits,
 * passes the model down only when the model or everything changed, then runs the child's own
 * pending bindings.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.course.viewModel.CourseDetailViewModel;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are 32 slots. Index 0 is the root, 1 is the RelativeLayout holding the include, 2 is
    // the included binding, and 3 to 31 are the views listed below by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    // The view in slot 1 contains one include of item_course_bottom_bar, whose binding is placed
    // in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"item_course_bottom_bar"},
            new int[] {2},
            new int[] {R.layout.item_course_bottom_bar});
    // For example, R.id.course_detail_rcy maps to 31, so mapBindings puts that RecyclerView in
    // bindings[31] and the constructor passes it as courseDetailRcy. Each slot here must agree
    // with the cast in the constructor, or the cast throws a ClassCastException.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.topbar_layout, 3);
    sViewsWithIds.put(R.id.leading, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.middle, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.fl_top_player, 8);
    sViewsWithIds.put(R.id.superVodPlayerView, 9);
    sViewsWithIds.put(R.id.view_layout, 10);
    sViewsWithIds.put(R.id.polyv_video_view, 11);
    sViewsWithIds.put(R.id.loading_layout, 12);
    sViewsWithIds.put(R.id.polyv_player_light_view, 13);
    sViewsWithIds.put(R.id.polyv_player_volume_view, 14);
    sViewsWithIds.put(R.id.polyv_player_progress_view, 15);
    sViewsWithIds.put(R.id.polyv_player_touch_speed_layout, 16);
    sViewsWithIds.put(R.id.polyv_player_media_controller, 17);
    sViewsWithIds.put(R.id.polyv_network_poor_indicate_layout, 18);
    sViewsWithIds.put(R.id.polyv_player_first_start_view, 19);
    sViewsWithIds.put(R.id.flow_play_layout, 20);
    sViewsWithIds.put(R.id.flow_play_button, 21);
    sViewsWithIds.put(R.id.cancel_flow_play_button, 22);
    sViewsWithIds.put(R.id.polyv_player_play_error_view, 23);
    sViewsWithIds.put(R.id.polyv_player_play_route_view, 24);
    sViewsWithIds.put(R.id.iv_cover, 25);
    sViewsWithIds.put(R.id.course_detail_appbar, 26);
    sViewsWithIds.put(R.id.cL_title, 27);
    sViewsWithIds.put(R.id.tv_course_name, 28);
    sViewsWithIds.put(R.id.ll_tab, 29);
    sViewsWithIds.put(R.id.tl_cate, 30);
    sViewsWithIds.put(R.id.course_detail_rcy, 31);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private ActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one local field, which onFieldChange handles as id 0 for the bottom bar
    // binding. Each argument's slot must match sViewsWithIds and the parameter order of the parent
    // constructor.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (android.widget.TextView) bindings[22]
        , (com.google.android.material.appbar.AppBarLayout) bindings[26]
        , (com.taldador.singer.databinding.ItemCourseBottomBarBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[29]
        , (com.taldador.singer.help.polyv.PolyvLoadingLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[6]
        , (com.taldador.singer.help.polyv.PolyvNetworkPoorIndicateLayout) bindings[18]
        , (com.taldador.singer.help.polyv.PolyvPlayerPreviewView) bindings[19]
        , (com.taldador.singer.help.polyv.PolyvPlayerLightView) bindings[13]
        , (com.taldador.singer.help.polyv.PolyvPlayerMediaController) bindings[17]
        , (com.taldador.singer.help.polyv.PolyvPlayerPlayErrorView) bindings[23]
        , (com.taldador.singer.help.polyv.PolyvPlayerPlayRouteView) bindings[24]
        , (com.taldador.singer.help.polyv.PolyvPlayerProgressView) bindings[15]
        , (com.taldador.singer.help.polyv.PolyvTouchSpeedLayout) bindings[16]
        , (com.taldador.singer.help.polyv.PolyvPlayerVolumeView) bindings[14]
        , (com.easefun.polyvsdk.video.PolyvVideoView) bindings[11]
        , (com.tencent.liteav.demo.superplayer.SuperPlayerView) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[28]
        , (android.widget.RelativeLayout) bindings[10]
        );
    // Links the included binding to this one, so that its rebind requests go through this binding.
    setContainedBinding(this.courseDetailBottomBar);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // Clears the marker tags that mapBindings used for slots 1 and 0, before setRootTag stores
    // this binding on the root.
    this.mboundView1.setTag(null);
    this.swipeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. After construction, the only other bits set are 0x2 for
        // model set and 0x1 for bottom bar changed.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full rebind also refreshes the bottom bar's own views.
    courseDetailBottomBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still queued in the bottom bar counts as pending here, even when this binding's own
    // flags are clear.
    if (courseDetailBottomBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the model, the same id that setModel passes to notifyPropertyChanged. Other
    // ids return false.
    if (2 == variableId) {
      setModel((CourseDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override

  public void setModel(@Nullable CourseDetailViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Observers of property 2 are notified first. The rebind then scheduled will see bit 0x2 in
    // executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding observes with the same lifecycle owner as this one.
    courseDetailBottomBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the bottom bar binding. Any other id is not watched and falls through
        // to false.
        return onChangeCourseDetailBottomBar((com.taldador.singer.databinding.ItemCourseBottomBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCourseDetailBottomBar(com.taldador.singer.databinding.ItemCourseBottomBarBinding CourseDetailBottomBar, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0x1 and returns true, so the base class treats the change as needing a
      // rebind. Other field ids return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setModel from another thread during the rest of
      // this method sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CourseDetailViewModel model = mModel;

    // 0x6 covers model set and invalidate all. For example, after setModel the flags are 0x2, and
    // 0x2 & 0x6 = 2, so the child gets the model. If only the bottom bar changed, the flags are
    // 0x1, and 0x1 & 0x6 = 0, so this step is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.courseDetailBottomBar.setModel(model);
    }
    // Runs even when nothing here was dirty, so the child applies its own pending bindings in the
    // same pass.
    executeBindingsOn(courseDetailBottomBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
