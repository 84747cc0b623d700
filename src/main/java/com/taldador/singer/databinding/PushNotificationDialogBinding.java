/*
 * Binds the push_notification_dialog layout, a ConstraintLayout root holding an image, agree and
 * exit TextViews, and two plain Views. inflate hands the root to bind. bind checks the five ids in
 * turn and builds the immutable holder once all exist, otherwise it throws naming the first one
 * absent.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class PushNotificationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pushDialogIv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvExit;

  /**
   * Typed only as View, so any widget class with the view2 id satisfies bind.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private PushNotificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pushDialogIv, @NonNull TextView tvAgree, @NonNull TextView tvExit,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.pushDialogIv = pushDialogIv;
    this.tvAgree = tvAgree;
    this.tvExit = tvExit;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static PushNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} into the
   * given {@link ViewGroup}. If {@code attachToParent} is true, the inflated layout will be
   * attached to {@code parent}.
   */
  @NonNull
  public static PushNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attachment is done by hand below, and it
    // throws at addView when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.push_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationDialogBinding bind(@NonNull View rootView) {
    // Always set to the id under search, which lets the throw name the view that broke the chain.
    int id;
    // Five lookups in a fixed order; a null from any of them breaks out to the throw, and later
    // views are not searched.
    missingId: {
      id = R.id.push_dialog_iv;
      ImageView pushDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (pushDialogIv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.view2;
      // As View, the lookup needs no cast to a narrower type, so only absence of the id can fail
      // here.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new PushNotificationDialogBinding((ConstraintLayout) rootView, pushDialogIv, tvAgree,
          tvExit, view2, view3);
    }
    // For example, if view2 and view3 were both absent, only view2 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
