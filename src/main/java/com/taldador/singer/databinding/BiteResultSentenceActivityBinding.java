/*
 * Gives typed access to the widgets of the bite_result_sentence_activity layout, including two
 * list views, two play rows and the toolbar region. Either inflate overload creates the tree and
 * passes its root to bind. bind checks fifteen ids one after another and builds the immutable
 * binding only if every one resolves. If any id is missing, bind throws instead of returning a
 * partly filled object.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;
import com.taldador.singer.login.widget.RecyclerViewMaxHeight;
import com.taldador.singer.login.widget.RotatePlayView;

public final class BiteResultSentenceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPlayDemo;

  @NonNull
  public final ImageView ivPlayMy;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPlayMy;

  @NonNull
  public final LinearLayout llPlayNorm;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as the app's RecyclerViewMaxHeight class, so the view carrying rl_view_sentence in the
   * layout must be that class.
   */
  @NonNull
  public final RecyclerViewMaxHeight rlViewSentence;

  @NonNull
  public final RecyclerView rlViewWord;

  @NonNull
  public final RotatePlayView rotatePlayView;

  /**
   * A nested binding over the included toolbar, created from the toolbar_layout view during bind.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvFraction;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPlayMy;

  /**
   * Reachable only from bind, which has already rejected every null, so each public field is set
   * exactly once and never null.
   */
  private BiteResultSentenceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLine, @NonNull ImageView ivPlayDemo, @NonNull ImageView ivPlayMy,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llPlayMy,
      @NonNull LinearLayout llPlayNorm, @NonNull LinearLayout llTop,
      @NonNull RecyclerViewMaxHeight rlViewSentence, @NonNull RecyclerView rlViewWord,
      @NonNull RotatePlayView rotatePlayView, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull TextView tvAgain, @NonNull TextView tvFraction, @NonNull TextView tvNext,
      @NonNull TextView tvPlayMy) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivPlayDemo = ivPlayDemo;
    this.ivPlayMy = ivPlayMy;
    this.llBottom = llBottom;
    this.llPlayMy = llPlayMy;
    this.llPlayNorm = llPlayNorm;
    this.llTop = llTop;
    this.rlViewSentence = rlViewSentence;
    this.rlViewWord = rlViewWord;
    this.rotatePlayView = rotatePlayView;
    this.toolbarLayout = toolbarLayout;
    this.tvAgain = tvAgain;
    this.tvFraction = tvFraction;
    this.tvNext = tvNext;
    this.tvPlayMy = tvPlayMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiteResultSentenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView itself, so the result is always this
   * layout's root; a null parent together with attachToParent true throws at addView.
   */
  @NonNull
  public static BiteResultSentenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bite_result_sentence_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order, and the first failure decides the error. Example: with
   * rl_view_word missing, eight views are found first, id ends as R.id.rl_view_word, and the
   * exception reports that name.
   */
  @NonNull
  public static BiteResultSentenceActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_play_demo;
      ImageView ivPlayDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayDemo == null) {
        break missingId;
      }

      id = R.id.iv_play_my;
      ImageView ivPlayMy = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMy == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_play_my;
      LinearLayout llPlayMy = ViewBindings.findChildViewById(rootView, id);
      if (llPlayMy == null) {
        break missingId;
      }

      id = R.id.ll_play_norm;
      LinearLayout llPlayNorm = ViewBindings.findChildViewById(rootView, id);
      if (llPlayNorm == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_view_sentence;
      // The lookup result is cast on assignment, so a view with this id but of another class fails
      // with a ClassCastException rather than the missing-view error.
      RecyclerViewMaxHeight rlViewSentence = ViewBindings.findChildViewById(rootView, id);
      if (rlViewSentence == null) {
        break missingId;
      }

      id = R.id.rl_view_word;
      RecyclerView rlViewWord = ViewBindings.findChildViewById(rootView, id);
      if (rlViewWord == null) {
        break missingId;
      }

      id = R.id.rotate_play_view;
      RotatePlayView rotatePlayView = ViewBindings.findChildViewById(rootView, id);
      if (rotatePlayView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before tv_again and the later
      // ids are checked.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_fraction;
      TextView tvFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvFraction == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_play_my;
      TextView tvPlayMy = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMy == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new BiteResultSentenceActivityBinding((LinearLayout) rootView, ivLine, ivPlayDemo,
          ivPlayMy, llBottom, llPlayMy, llPlayNorm, llTop, rlViewSentence, rlViewWord,
          rotatePlayView, binding_toolbarLayout, tvAgain, tvFraction, tvNext, tvPlayMy);
    }
    // getResourceName converts the int id from the break into a readable package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
