/*
 * Binds the join_class_now_dialog layout, a ConstraintLayout root holding a Button, an ImageView
 * and a TextView, into a holder with one final field per view. Both inflate overloads inflate the
 * layout and hand the root to bind. Bind fills the holder through the private constructor only
 * once all three views are found.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class JoinClassNowDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView exitAppIv;

  @NonNull
  public final TextView joinClassTv;

  private JoinClassNowDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView exitAppIv, @NonNull TextView joinClassTv) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.exitAppIv = exitAppIv;
    this.joinClassTv = joinClassTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinClassNowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinClassNowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.join_class_now_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinClassNowDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    // Lookups run btn_ok, then exit_app_iv, then join_class_tv. With exit_app_iv and join_class_tv
    // both missing, the message names exit_app_iv.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.exit_app_iv;
      ImageView exitAppIv = ViewBindings.findChildViewById(rootView, id);
      if (exitAppIv == null) {
        break missingId;
      }

      id = R.id.join_class_tv;
      TextView joinClassTv = ViewBindings.findChildViewById(rootView, id);
      if (joinClassTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new JoinClassNowDialogBinding((ConstraintLayout) rootView, btnOk, exitAppIv,
          joinClassTv);
    }
    // Converts the recorded ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
