/*
 * Holds typed references to the widgets of the bite_result_paragraph_activity layout, so callers
 * reach each one through a field instead of repeated id lookups. inflate builds the view tree from
 * that layout and hands its root to bind. bind resolves every required child by id in a fixed
 * order and constructs the binding only when all of them are present. The toolbar region is
 * exposed as a nested ToolbarLayoutBinding. A missing view ends binding with a
 * NullPointerException naming the resource, so no instance ever carries a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;
import com.taldador.singer.login.widget.RotatePlayView;

public final class BiteResultParagraphActivityBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout, kept private and handed out through getRoot as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccurateScoreTop;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivPlayDemo;

  @NonNull
  public final ImageView ivReplayPart;

  @NonNull
  public final LinearLayout llLyricsPlay;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RotatePlayView rotatePlayView;

  /**
   * A nested binding for the included toolbar region, giving access to that region's own children
   * rather than a bare View.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvAccurate;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFluent;

  @NonNull
  public final TextView tvIntact;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPlayDemo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWords;

  private BiteResultParagraphActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccurateScoreTop, @NonNull ImageView ivPass,
      @NonNull ImageView ivPlayDemo, @NonNull ImageView ivReplayPart,
      @NonNull LinearLayout llLyricsPlay, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlTop, @NonNull RotatePlayView rotatePlayView,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull TextView tvAccurate,
      @NonNull TextView tvAgain, @NonNull TextView tvDuration, @NonNull TextView tvFluent,
      @NonNull TextView tvIntact, @NonNull TextView tvNext, @NonNull TextView tvPlayDemo,
      @NonNull TextView tvScore, @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.ivAccurateScoreTop = ivAccurateScoreTop;
    this.ivPass = ivPass;
    this.ivPlayDemo = ivPlayDemo;
    this.ivReplayPart = ivReplayPart;
    this.llLyricsPlay = llLyricsPlay;
    this.llTop = llTop;
    this.rlTop = rlTop;
    this.rotatePlayView = rotatePlayView;
    this.toolbarLayout = toolbarLayout;
    this.tvAccurate = tvAccurate;
    this.tvAgain = tvAgain;
    this.tvDuration = tvDuration;
    this.tvFluent = tvFluent;
    this.tvIntact = tvIntact;
    this.tvNext = tvNext;
    this.tvPlayDemo = tvPlayDemo;
    this.tvScore = tvScore;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiteResultParagraphActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, so whoever adds it to
    // a container later decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiteResultParagraphActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies layout params, and
    // attaching is done below so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.bite_result_paragraph_activity, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_again is absent, the ten earlier lookups succeed, id is left holding
   * R.id.tv_again, the block is exited and the exception names that resource; the seven later ids
   * are never checked.
   */
  @NonNull
  public static BiteResultParagraphActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_accurate_score_top;
      ImageView ivAccurateScoreTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAccurateScoreTop == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.iv_play_demo;
      ImageView ivPlayDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayDemo == null) {
        break missingId;
      }

      id = R.id.iv_replay_part;
      ImageView ivReplayPart = ViewBindings.findChildViewById(rootView, id);
      if (ivReplayPart == null) {
        break missingId;
      }

      id = R.id.ll_lyrics_play;
      LinearLayout llLyricsPlay = ViewBindings.findChildViewById(rootView, id);
      if (llLyricsPlay == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.toolbar_layout;
      // Kept as a plain View because the included toolbar is wrapped in its own binding on the
      // next step rather than stored directly.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tv_accurate;
      TextView tvAccurate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccurate == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_fluent;
      TextView tvFluent = ViewBindings.findChildViewById(rootView, id);
      if (tvFluent == null) {
        break missingId;
      }

      id = R.id.tv_intact;
      TextView tvIntact = ViewBindings.findChildViewById(rootView, id);
      if (tvIntact == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_play_demo;
      TextView tvPlayDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDemo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      // The cast means bind must receive a LinearLayout root holding these ids; any other root
      // type fails here with a ClassCastException.
      return new BiteResultParagraphActivityBinding((LinearLayout) rootView, ivAccurateScoreTop,
          ivPass, ivPlayDemo, ivReplayPart, llLyricsPlay, llTop, rlTop, rotatePlayView,
          binding_toolbarLayout, tvAccurate, tvAgain, tvDuration, tvFluent, tvIntact, tvNext,
          tvPlayDemo, tvScore, tvWords);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
