/*
 * Binds the login_img_code_view3 layout: a FrameLayout root with one required ImageView, img_code.
 * inflate creates the view tree and bind looks up img_code. bind returns a binding when the view
 * is found and throws a NullPointerException naming the ID when it is not.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class LoginImgCodeView3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCode;

  private LoginImgCodeView3Binding(@NonNull FrameLayout rootView, @NonNull ImageView imgCode) {
    this.rootView = rootView;
    this.imgCode = imgCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginImgCodeView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginImgCodeView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching is done by hand below, so bind always gets the
    // layout's own root view.
    View root = inflater.inflate(R.layout.login_img_code_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginImgCodeView3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new LoginImgCodeView3Binding((FrameLayout) rootView, imgCode);
    }
    // Reached only when img_code was not found, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
