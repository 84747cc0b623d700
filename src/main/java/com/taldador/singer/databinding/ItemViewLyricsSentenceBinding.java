/*
 * Holds typed views for the item_view_lyrics_sentence layout: a LinearLayout root and two
 * TextViews, tvPinyin and tvWord. The root is exposed twice, as rootView for getRoot and as the
 * public itemView field, and both refer to the same object. Either inflate overload passes the
 * root to bind, which checks the two text views before building the holder.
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

public final class ItemViewLyricsSentenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvWord;

  private ItemViewLyricsSentenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvPinyin, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvPinyin = tvPinyin;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLyricsSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLyricsSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_lyrics_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLyricsSentenceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    missingId: {
      // itemView is the root itself, so it needs no lookup and never sets id. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout itemView = (LinearLayout) rootView;

      // tv_pinyin is checked first, so if both text views are missing the message names tv_pinyin.
      id = R.id.tv_pinyin;
      TextView tvPinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvPinyin == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemViewLyricsSentenceBinding((LinearLayout) rootView, itemView, tvPinyin, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
