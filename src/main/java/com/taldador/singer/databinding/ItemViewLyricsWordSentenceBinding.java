/*
 * Exposes the item_view_lyrics_word_sentence layout as a holder: a LinearLayout root, also
 * published as itemView, and five TextViews for initials, score, tone, vowel and word. Both
 * inflate overloads pass the inflated root to bind. Bind casts the root, resolves the five
 * TextViews in a fixed order and only then calls the private constructor. Any missing TextView
 * makes bind throw, so no holder exists with a null field.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class ItemViewLyricsWordSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvInitialsItem;

  @NonNull
  public final TextView tvScoreItem;

  @NonNull
  public final TextView tvToneItem;

  @NonNull
  public final TextView tvVowelItem;

  @NonNull
  public final TextView tvWordItem;

  /**
   * Receives the root twice, as rootView and as itemView; bind passes the same object for both.
   */
  private ItemViewLyricsWordSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvInitialsItem,
      @NonNull TextView tvScoreItem, @NonNull TextView tvToneItem, @NonNull TextView tvVowelItem,
      @NonNull TextView tvWordItem) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvInitialsItem = tvInitialsItem;
    this.tvScoreItem = tvScoreItem;
    this.tvToneItem = tvToneItem;
    this.tvVowelItem = tvVowelItem;
    this.tvWordItem = tvWordItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLyricsWordSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLyricsWordSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; addView below attaches when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_lyrics_word_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLyricsWordSentenceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if all five TextViews exist. itemView sets no id, since nothing is
      // searched for it.
      LinearLayout itemView = (LinearLayout) rootView;

      // Order decides which ID is reported. With tv_tone_item and tv_word_item both missing, the
      // block exits at tv_tone_item and the message names it.
      id = R.id.tv_initials_item;
      TextView tvInitialsItem = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialsItem == null) {
        break missingId;
      }

      id = R.id.tv_score_item;
      TextView tvScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreItem == null) {
        break missingId;
      }

      id = R.id.tv_tone_item;
      TextView tvToneItem = ViewBindings.findChildViewById(rootView, id);
      if (tvToneItem == null) {
        break missingId;
      }

      id = R.id.tv_vowel_item;
      TextView tvVowelItem = ViewBindings.findChildViewById(rootView, id);
      if (tvVowelItem == null) {
        break missingId;
      }

      id = R.id.tv_word_item;
      TextView tvWordItem = ViewBindings.findChildViewById(rootView, id);
      if (tvWordItem == null) {
        break missingId;
      }

      return new ItemViewLyricsWordSentenceBinding((LinearLayout) rootView, itemView, tvInitialsItem,
          tvScoreItem, tvToneItem, tvVowelItem, tvWordItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
