/*
 * Gives direct references to the four child views of the join_class_warn_dialog layout, so callers
 * do not look them up again. Both inflate overloads end in bind. bind finds each view by ID and
 * stops at the first one that is absent, throwing with that view's name. Only when all four are
 * found does it call the private constructor, so every instance holds four non-null views.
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

public final class JoinClassWarnDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView exitAppIv;

  @NonNull
  public final TextView joinClassTv;

  private JoinClassWarnDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull Button btnOk, @NonNull ImageView exitAppIv,
      @NonNull TextView joinClassTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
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
  public static JoinClassWarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinClassWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, while parent is still used
    // to build the root's layout params. Attaching happens just below and only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.join_class_warn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinClassWarnDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a break leaves this block, id names
    // exactly the view that was absent. With btn_cancel present and btn_ok missing, the message
    // ends with the resource name of btn_ok.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new JoinClassWarnDialogBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          exitAppIv, joinClassTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
