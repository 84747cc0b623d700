/*
 * Wraps the user stay dialog layout: a root LinearLayout and four TextViews for agree, content,
 * exit and title. inflate creates the layout and passes it to bind, which resolves the children in
 * a fixed order and throws if one is absent. The constructor is private, so a holder only exists
 * once all four views have been found.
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

public final class UserStayDialogBinding implements ViewBinding {
  /**
   * The view returned by getRoot, which is the exact view bind was called with.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTitle;

  private UserStayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvExit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserStayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the dialog root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserStayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added
    // afterwards, and a null parent then fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.user_stay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserStayDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order agree, content, exit, title, and the first failure ends the block.
    // For example, if both tv_content and tv_title are absent, the message names tv_content,
    // because id still holds that value at the break.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other type.
      return new UserStayDialogBinding((LinearLayout) rootView, tvAgree, tvContent, tvExit, tvTitle);
    }
    // Converts the failing id to its resource name so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
