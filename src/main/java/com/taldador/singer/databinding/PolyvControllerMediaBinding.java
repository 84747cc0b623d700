/*
 * View-binding holder for a media controller layout with no id-bound children, so it wraps only
 * the RelativeLayout root. inflate builds the view, and bind checks and casts an existing one.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldador.singer.R;

public final class PolyvControllerMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PolyvControllerMediaBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolyvControllerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolyvControllerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so a non-null parent is only needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.polyv_controller_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolyvControllerMediaBinding bind(@NonNull View rootView) {
    // Null is checked explicitly despite the annotation, so a null root fails with a named message
    // rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PolyvControllerMediaBinding((RelativeLayout) rootView);
  }
}
