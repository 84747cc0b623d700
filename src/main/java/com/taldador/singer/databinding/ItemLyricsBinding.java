/*
 * Binds the item_lyrics layout, a RelativeLayout root with two TextViews, into a holder that is
 * built only after bind finds both. Inflation through either overload ends in bind, and a missing
 * view makes bind throw rather than return.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class ItemLyricsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordSound;

  private ItemLyricsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvWord,
      @NonNull TextView tvWordSound) {
    this.rootView = rootView;
    this.tvWord = tvWord;
    this.tvWordSound = tvWordSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below instead of the inflater; it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLyricsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // tv_word is tried before tv_word_sound, so when both are absent the message names tv_word.
    missingId: {
      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_word_sound;
      TextView tvWordSound = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSound == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemLyricsBinding((RelativeLayout) rootView, tvWord, tvWordSound);
    }
    // getResourceName converts the stored ID to its name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
