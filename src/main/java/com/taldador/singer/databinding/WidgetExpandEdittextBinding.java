/*
 * Gives typed access to the root LinearLayout of widget_expand_edittext and five children: three
 * ImageViews, an EditText and a TextView. inflate builds the view tree and hands it to bind, which
 * finds each child by id beneath the root and returns the binding only when every one is present,
 * throwing with the first missing id otherwise.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldador.singer.R;

public final class WidgetExpandEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dividerLine;

  @NonNull
  public final EditText editContainer;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final TextView tvTitle;

  private WidgetExpandEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dividerLine, @NonNull EditText editContainer, @NonNull ImageView ivClear,
      @NonNull ImageView ivEyes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.editContainer = editContainer;
    this.ivClear = ivClear;
    this.ivEyes = ivEyes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExpandEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller must add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetExpandEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_expand_edittext, parent, false);
    // Adding is done here rather than by the inflater, so the returned root is the inflated
    // layout; parent must be non-null for this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetExpandEdittextBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.divider_line;
      ImageView dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.edit_container;
      // The result is assigned to EditText, so a view with this id of another type throws
      // ClassCastException rather than taking the missing-view path.
      EditText editContainer = rootView.findViewById(id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_eyes;
      ImageView ivEyes = rootView.findViewById(id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, after all five children are found.
      return new WidgetExpandEdittextBinding((LinearLayout) rootView, dividerLine, editContainer,
          ivClear, ivEyes, tvTitle);
    }
    // For example, if iv_eyes is the first absent id, id holds it here and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
