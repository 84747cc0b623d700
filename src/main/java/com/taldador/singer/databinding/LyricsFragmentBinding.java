/*
 * Binds the lyrics fragment layout to typed public fields: a LinearLayout root with a demo-play
 * image and label, a RotatePlayView, a ContentViewPager, a lyrics-play LinearLayout and four text
 * views. Both inflate overloads end in bind, which finds the eight children by id one after
 * another. It returns a binding only when all of them are present. A missing view stops the search
 * and raises a NullPointerException carrying that view's resource name, so no partly filled
 * binding is ever built.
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
import com.taldador.singer.login.widget.ContentViewPager;
import com.taldador.singer.login.widget.RotatePlayView;

public final class LyricsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayDemo;

  @NonNull
  public final LinearLayout llLyricsPlay;

  @NonNull
  public final RotatePlayView rotatePlayView;

  @NonNull
  public final TextView tvPagePosition;

  @NonNull
  public final TextView tvPlayDemo;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final ContentViewPager viewPager;

  /**
   * Reached only from bind; the private constructor keeps every field guaranteed non-null.
   */
  private LyricsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayDemo,
      @NonNull LinearLayout llLyricsPlay, @NonNull RotatePlayView rotatePlayView,
      @NonNull TextView tvPagePosition, @NonNull TextView tvPlayDemo, @NonNull TextView tvPosition,
      @NonNull TextView tvSentence, @NonNull ContentViewPager viewPager) {
    this.rootView = rootView;
    this.ivPlayDemo = ivPlayDemo;
    this.llLyricsPlay = llLyricsPlay;
    this.rotatePlayView = rotatePlayView;
    this.tvPagePosition = tvPagePosition;
    this.tvPlayDemo = tvPlayDemo;
    this.tvPosition = tvPosition;
    this.tvSentence = tvSentence;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyricsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyricsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.lyrics_fragment is inflated against the parent only for layout params; attaching is
    // a separate addView step so root is the inflated layout root, and requesting attachment with
    // a null parent throws.
    View root = inflater.inflate(R.layout.lyrics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind may also be called directly on a view tree inflated elsewhere, as long as its root is a
   * LinearLayout containing all eight ids.
   */
  @NonNull
  public static LyricsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in field order; the first null breaks here with id naming the view that was not
    // found.
    missingId: {
      id = R.id.iv_play_demo;
      ImageView ivPlayDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayDemo == null) {
        break missingId;
      }

      id = R.id.ll_lyrics_play;
      LinearLayout llLyricsPlay = ViewBindings.findChildViewById(rootView, id);
      if (llLyricsPlay == null) {
        break missingId;
      }

      id = R.id.rotate_play_view;
      // The assignment from the generic findChildViewById relies on the view at this id being a
      // RotatePlayView; a view of another class raises ClassCastException instead of the
      // missing-view error, and the same holds for viewPager.
      RotatePlayView rotatePlayView = ViewBindings.findChildViewById(rootView, id);
      if (rotatePlayView == null) {
        break missingId;
      }

      id = R.id.tv_page_position;
      TextView tvPagePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPagePosition == null) {
        break missingId;
      }

      id = R.id.tv_play_demo;
      TextView tvPlayDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDemo == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ContentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LyricsFragmentBinding((LinearLayout) rootView, ivPlayDemo, llLyricsPlay,
          rotatePlayView, tvPagePosition, tvPlayDemo, tvPosition, tvSentence, viewPager);
    }
    // For example, if view_pager were absent, the seven earlier lookups succeed, id ends as
    // R.id.view_pager, and the exception message ends with that id's entry name, view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
