/*
 * Wraps the work_fragment layout, whose root must be a RelativeLayout, and holds direct references
 * to eight of its views so callers skip repeated lookups. Both inflate overloads call bind, and
 * bind looks each view up by id and builds the binding only when all of them exist. If any view is
 * absent, bind throws instead of returning a partial binding. getRoot hands back the same root
 * view that bind received.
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
import com.taldador.singer.login.widget.RotatePlayView;

public final class WorkFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayDemo;

  @NonNull
  public final LinearLayout llEndRecording;

  @NonNull
  public final LinearLayout llLyricsPlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RotatePlayView rotatePlayView;

  @NonNull
  public final TextView tvEndRecording;

  @NonNull
  public final TextView tvRecordingJob;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which checks every argument first.
   */
  private WorkFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlayDemo, @NonNull LinearLayout llEndRecording, @NonNull LinearLayout llLyricsPlay, @NonNull RecyclerView recyclerView, @NonNull RotatePlayView rotatePlayView, @NonNull TextView tvEndRecording, @NonNull TextView tvRecordingJob, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPlayDemo = ivPlayDemo;
    this.llEndRecording = llEndRecording;
    this.llLyricsPlay = llLyricsPlay;
    this.recyclerView = recyclerView;
    this.rotatePlayView = rotatePlayView;
    this.tvEndRecording = tvEndRecording;
    this.tvRecordingJob = tvRecordingJob;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of the XML are not applied to the root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so the parent still
    // supplies layout params and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.work_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the throw below.
    missingId: {
      id = R.id.iv_play_demo;
      ImageView ivPlayDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayDemo == null) {
        break missingId;
      }

      id = R.id.ll_end_recording;
      LinearLayout llEndRecording = ViewBindings.findChildViewById(rootView, id);
      if (llEndRecording == null) {
        break missingId;
      }

      id = R.id.ll_lyrics_play;
      LinearLayout llLyricsPlay = ViewBindings.findChildViewById(rootView, id);
      if (llLyricsPlay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_play_view;
      RotatePlayView rotatePlayView = ViewBindings.findChildViewById(rootView, id);
      if (rotatePlayView == null) {
        break missingId;
      }

      id = R.id.tv_end_recording;
      TextView tvEndRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvEndRecording == null) {
        break missingId;
      }

      id = R.id.tv_recording_job;
      TextView tvRecordingJob = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingJob == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new WorkFragmentBinding((RelativeLayout) rootView, ivPlayDemo, llEndRecording, llLyricsPlay, recyclerView, rotatePlayView, tvEndRecording, tvRecordingJob, tvTime);
    }
    // getResourceName gives the full name, for example com.taldador.singer:id/tv_time, which makes
    // the message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
