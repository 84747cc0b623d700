/*
 * Binds the learn_fragment layout, whose RelativeLayout root holds eight required child views,
 * among them a RecyclerView and the custom RotatePlayView. inflate builds the view tree and hands
 * it to bind. bind looks up each child by ID in a fixed order and builds the binding only when
 * every one is found; otherwise it throws with the name of the first missing ID. The fields are
 * final and set once in the private constructor.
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

public final class LearnFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayDemo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLyricsPlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RotatePlayView rotatePlayView;

  @NonNull
  public final TextView tvPlayDemo;

  @NonNull
  public final TextView tvTakeTest;

  /**
   * Reached only from bind, which has already checked every argument against null.
   */
  private LearnFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlayDemo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLyricsPlay,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull RotatePlayView rotatePlayView, @NonNull TextView tvPlayDemo,
      @NonNull TextView tvTakeTest) {
    this.rootView = rootView;
    this.ivPlayDemo = ivPlayDemo;
    this.llBottom = llBottom;
    this.llLyricsPlay = llLyricsPlay;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.rotatePlayView = rotatePlayView;
    this.tvPlayDemo = tvPlayDemo;
    this.tvTakeTest = tvTakeTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so bind always receives the layout's own root. The
    // branch below attaches by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.learn_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. Lookups run in the
    // order written, so if both ll_bottom and tv_take_test were absent, only ll_bottom would be
    // reported.
    missingId: {
      id = R.id.iv_play_demo;
      ImageView ivPlayDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayDemo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rotate_play_view;
      RotatePlayView rotatePlayView = ViewBindings.findChildViewById(rootView, id);
      if (rotatePlayView == null) {
        break missingId;
      }

      id = R.id.tv_play_demo;
      TextView tvPlayDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDemo == null) {
        break missingId;
      }

      id = R.id.tv_take_test;
      TextView tvTakeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTest == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a RelativeLayout.
      return new LearnFragmentBinding((RelativeLayout) rootView, ivPlayDemo, llBottom, llLyricsPlay,
          recyclerView, rlTop, rotatePlayView, tvPlayDemo, tvTakeTest);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/rl_top" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
