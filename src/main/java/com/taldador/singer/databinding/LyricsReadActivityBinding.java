/*
 * Binds the lyrics reading screen to typed fields: a RelativeLayout root with play and recording
 * controls, a RecyclerView, state and time text views and two included layouts. inflate builds
 * R.layout.lyrics_read_activity and passes it to bind. bind checks fourteen ids in a fixed order,
 * turning the toolbar include into a ToolbarLayoutBinding and the timekeeping include into a
 * ViewCountdownBinding as it goes. The instance is created only after every lookup succeeds;
 * otherwise a NullPointerException naming the first missing id is thrown.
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

public final class LyricsReadActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRecordingEnd;

  @NonNull
  public final ImageView ivRecordingStart;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llRecordingEnd;

  @NonNull
  public final LinearLayout llRecordingTime;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding for the included toolbar, not the raw view; built in bind before the text view
   * lookups.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvDemonstrate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordingEnd;

  @NonNull
  public final TextView tvStateTip;

  @NonNull
  public final TextView tvTime;

  /**
   * A ViewCountdownBinding for the view found at R.id.view_timekeeping, the last child resolved by
   * bind.
   */
  @NonNull
  public final ViewCountdownBinding viewTimekeeping;

  /**
   * Private so that instances exist only once bind has resolved all fourteen views.
   */
  private LyricsReadActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRecordingEnd, @NonNull ImageView ivRecordingStart,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llRecordingEnd,
      @NonNull LinearLayout llRecordingTime, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull TextView tvDemonstrate,
      @NonNull TextView tvName, @NonNull TextView tvRecordingEnd, @NonNull TextView tvStateTip,
      @NonNull TextView tvTime, @NonNull ViewCountdownBinding viewTimekeeping) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivRecordingEnd = ivRecordingEnd;
    this.ivRecordingStart = ivRecordingStart;
    this.llPlay = llPlay;
    this.llRecordingEnd = llRecordingEnd;
    this.llRecordingTime = llRecordingTime;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.tvDemonstrate = tvDemonstrate;
    this.tvName = tvName;
    this.tvRecordingEnd = tvRecordingEnd;
    this.tvStateTip = tvStateTip;
    this.tvTime = tvTime;
    this.viewTimekeeping = viewTimekeeping;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyricsReadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a standalone root: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyricsReadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given,
    // which bind needs; the parent still supplies layout params, and attaching is done separately,
    // so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.lyrics_read_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyricsReadActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Leaving this block by break is the only way to reach the error path below, and id then names
    // the lookup that failed.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_recording_end;
      ImageView ivRecordingEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingEnd == null) {
        break missingId;
      }

      id = R.id.iv_recording_start;
      ImageView ivRecordingStart = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingStart == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_recording_end;
      LinearLayout llRecordingEnd = ViewBindings.findChildViewById(rootView, id);
      if (llRecordingEnd == null) {
        break missingId;
      }

      id = R.id.ll_recording_time;
      LinearLayout llRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (llRecordingTime == null) {
        break missingId;
      }

      // This id is camel-case recyclerView, unlike the snake-case ids around it, and bind looks
      // for exactly that name in the layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The include's root is found as a plain View so a missing include is reported like any
      // other id, then wrapped below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tv_demonstrate;
      TextView tvDemonstrate = ViewBindings.findChildViewById(rootView, id);
      if (tvDemonstrate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recording_end;
      TextView tvRecordingEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingEnd == null) {
        break missingId;
      }

      id = R.id.tv_state_tip;
      TextView tvStateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_timekeeping;
      // Same pattern as the toolbar: the include must exist at R.id.view_timekeeping before
      // ViewCountdownBinding.bind is called on it.
      View viewTimekeeping = ViewBindings.findChildViewById(rootView, id);
      if (viewTimekeeping == null) {
        break missingId;
      }
      ViewCountdownBinding binding_viewTimekeeping = ViewCountdownBinding.bind(viewTimekeeping);

      // The root cast requires a RelativeLayout; a tree with any other root type throws
      // ClassCastException even after all lookups have passed.
      return new LyricsReadActivityBinding((RelativeLayout) rootView, ivPlay, ivRecordingEnd,
          ivRecordingStart, llPlay, llRecordingEnd, llRecordingTime, recyclerView,
          binding_toolbarLayout, tvDemonstrate, tvName, tvRecordingEnd, tvStateTip, tvTime,
          binding_viewTimekeeping);
    }
    // Because ids are checked in order, a layout missing both iv_play and tv_time reports only
    // iv_play, since id still holds R.id.iv_play when the break fires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
