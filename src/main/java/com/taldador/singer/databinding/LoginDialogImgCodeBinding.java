/*
 * Binds the login_dialog_img_code layout: a RelativeLayout root with a close text, a title, and
 * the custom CodeInputView and ImgCodeView widgets. inflate produces the view tree and bind checks
 * all four children by ID. bind returns a binding only when each child is present; otherwise it
 * throws with the name of the first one missing.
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
import com.taldador.singer.login.widget.CodeInputView;
import com.taldador.singer.login.widget.ImgCodeView;

public final class LoginDialogImgCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final CodeInputView codeInputView;

  @NonNull
  public final ImgCodeView imgCodeView;

  @NonNull
  public final TextView title;

  private LoginDialogImgCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView close,
      @NonNull CodeInputView codeInputView, @NonNull ImgCodeView imgCodeView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.codeInputView = codeInputView;
    this.imgCodeView = imgCodeView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogImgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the next branch adds the view to it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.login_dialog_img_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogImgCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on break, it names the absent view. The order
    // is close, code_input_view, img_code_view, title.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code_input_view;
      CodeInputView codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      id = R.id.img_code_view;
      ImgCodeView imgCodeView = ViewBindings.findChildViewById(rootView, id);
      if (imgCodeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LoginDialogImgCodeBinding((RelativeLayout) rootView, close, codeInputView,
          imgCodeView, title);
    }
    // For example, with close present and code_input_view absent, this turns R.id.code_input_view
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
