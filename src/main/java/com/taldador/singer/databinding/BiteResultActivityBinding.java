/*
 * Binds the result screen. inflate builds R.layout.bite_result_activity and passes its root to
 * bind. bind looks up twenty required views in a fixed order, wraps the toolbar include in a
 * ToolbarLayoutBinding, and hands all of them, with the root, to the private constructor. The
 * first absent view stops the search and its resource name is thrown in a NullPointerException, so
 * a returned binding has every field set. Fields are public and final, and instances come only
 * from bind, called directly or through either inflate.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;
import com.taldador.singer.login.widget.RotatePlayView;

/**
 * Pairs each required view with a field of its concrete type, including the RotatePlayView, so
 * callers use the views without casting; rootView is reachable only through getRoot.
 */
public final class BiteResultActivityBinding implements ViewBinding {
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
   * Stored as RotatePlayView, which the view at rotate_play_view must actually be; a view of
   * another class there fails with ClassCastException when bind assigns it, not with the
   * missing-view error.
   */
  @NonNull
  public final RotatePlayView rotatePlayView;

  /**
   * Holds the nested binding for the toolbar include rather than its view, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvFraction;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvMyInitials;

  @NonNull
  public final TextView tvMyTone;

  @NonNull
  public final TextView tvMyVowel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPlayMy;

  @NonNull
  public final TextView tvTone;

  @NonNull
  public final TextView tvVowel;

  @NonNull
  public final TextView tvWord;

  /**
   * Arguments are positional, so the call at the end of bind must list them in exactly this order.
   * Many share a type, and swapping two TextViews would still compile but would bind each field to
   * the wrong view.
   */
  private BiteResultActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull ImageView ivPlayDemo, @NonNull ImageView ivPlayMy, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPlayMy, @NonNull LinearLayout llPlayNorm, @NonNull LinearLayout llTop,
      @NonNull RotatePlayView rotatePlayView, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull TextView tvAgain, @NonNull TextView tvFraction, @NonNull TextView tvInitials,
      @NonNull TextView tvMyInitials, @NonNull TextView tvMyTone, @NonNull TextView tvMyVowel,
      @NonNull TextView tvNext, @NonNull TextView tvPlayMy, @NonNull TextView tvTone,
      @NonNull TextView tvVowel, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivPlayDemo = ivPlayDemo;
    this.ivPlayMy = ivPlayMy;
    this.llBottom = llBottom;
    this.llPlayMy = llPlayMy;
    this.llPlayNorm = llPlayNorm;
    this.llTop = llTop;
    this.rotatePlayView = rotatePlayView;
    this.toolbarLayout = toolbarLayout;
    this.tvAgain = tvAgain;
    this.tvFraction = tvFraction;
    this.tvInitials = tvInitials;
    this.tvMyInitials = tvMyInitials;
    this.tvMyTone = tvMyTone;
    this.tvMyVowel = tvMyVowel;
    this.tvNext = tvNext;
    this.tvPlayMy = tvPlayMy;
    this.tvTone = tvTone;
    this.tvVowel = tvVowel;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static BiteResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiteResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bite_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiteResultActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, and when several views are absent only
      // the first in this sequence is reported. For example, with tv_again and tv_word both
      // missing, the message names tv_again.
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

      id = R.id.rotate_play_view;
      RotatePlayView rotatePlayView = ViewBindings.findChildViewById(rootView, id);
      if (rotatePlayView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The include is fetched as a plain View, because only its root is needed to build the
      // nested binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining eleven lookups, so if any of those views
      // is missing, this binding is discarded when the method throws.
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

      id = R.id.tv_initials;
      TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInitials == null) {
        break missingId;
      }

      id = R.id.tv_my_initials;
      TextView tvMyInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInitials == null) {
        break missingId;
      }

      id = R.id.tv_my_tone;
      TextView tvMyTone = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTone == null) {
        break missingId;
      }

      id = R.id.tv_my_vowel;
      TextView tvMyVowel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVowel == null) {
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

      id = R.id.tv_tone;
      TextView tvTone = ViewBindings.findChildViewById(rootView, id);
      if (tvTone == null) {
        break missingId;
      }

      id = R.id.tv_vowel;
      TextView tvVowel = ViewBindings.findChildViewById(rootView, id);
      if (tvVowel == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException only
      // after all twenty lookups succeed.
      return new BiteResultActivityBinding((LinearLayout) rootView, ivLine, ivPlayDemo, ivPlayMy,
          llBottom, llPlayMy, llPlayNorm, llTop, rotatePlayView, binding_toolbarLayout, tvAgain,
          tvFraction, tvInitials, tvMyInitials, tvMyTone, tvMyVowel, tvNext, tvPlayMy, tvTone,
          tvVowel, tvWord);
    }
    // The break leaves id at the missing view's id, and the message carries its full resource
    // name, such as com.taldador.singer:id/tv_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
