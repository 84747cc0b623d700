/*
 * Gives typed access to the exit dialog layout's cancel text, OK button and image under a
 * ConstraintLayout root. Creation always goes through bind, either directly or after inflate, and
 * bind returns an instance only when all three children are found.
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

public final class ExitAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView exitAppIv;

  private ExitAppDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull Button btnOk, @NonNull ImageView exitAppIv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.exitAppIv = exitAppIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching, if asked for, happens in
    // the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.exit_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAppDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // btnCancel is looked up as a TextView; if the view carrying this id is of another class,
      // the assignment throws ClassCastException.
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

      // The root itself must be a ConstraintLayout, since only its children are searched and it is
      // cast here.
      return new ExitAppDialogBinding((ConstraintLayout) rootView, btnCancel, btnOk, exitAppIv);
    }
    // id is whichever lookup failed first, e.g. btn_ok when btn_cancel was present, and
    // getResourceName expands it to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
