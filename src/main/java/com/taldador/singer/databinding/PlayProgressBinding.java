/*
 * Wraps the play_progress layout, whose root CardView is itself the only bound view, so bind needs
 * no child lookups.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taldador.singer.R;

public final class PlayProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final CardView playBg;

  private PlayProgressBinding(@NonNull CardView rootView, @NonNull CardView playBg) {
    this.rootView = rootView;
    this.playBg = playBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating unattached; a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.play_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayProgressBinding bind(@NonNull View rootView) {
    // Rejects null up front, since the casts below would accept null and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a CardView.
    CardView playBg = (CardView) rootView;

    return new PlayProgressBinding((CardView) rootView, playBg);
  }
}
