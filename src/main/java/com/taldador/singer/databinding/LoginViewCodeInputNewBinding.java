/*
 * Binds the code-entry layout to typed fields: a RelativeLayout root holding four EditText boxes,
 * four line views, an input LinearLayout and a top ImageView. Callers either inflate the layout,
 * which ends in bind, or call bind on a view tree that is already inflated. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent. An instance therefore
 * exists only when all ten views were found, and it holds nothing but final references to them.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class LoginViewCodeInputNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final View editLine1;

  @NonNull
  public final View editLine2;

  @NonNull
  public final View editLine3;

  @NonNull
  public final View editLine4;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView topView;

  /**
   * Private so that each instance comes from bind, which has already checked every view for null.
   */
  private LoginViewCodeInputNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit1,
      @NonNull EditText edit2, @NonNull EditText edit3, @NonNull EditText edit4,
      @NonNull View editLine1, @NonNull View editLine2, @NonNull View editLine3,
      @NonNull View editLine4, @NonNull LinearLayout inputLayout, @NonNull ImageView topView) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.editLine1 = editLine1;
    this.editLine2 = editLine2;
    this.editLine3 = editLine3;
    this.editLine4 = editLine4;
    this.inputLayout = inputLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewCodeInputNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewCodeInputNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params from
    // it, while adding is done explicitly below; when attachToParent is true the parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.login_view_code_input_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewCodeInputNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found; reaching the return inside means all ten lookups
    // succeeded.
    missingId: {
      id = R.id.edit_1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit_3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit_4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit_line_1;
      View editLine1 = ViewBindings.findChildViewById(rootView, id);
      if (editLine1 == null) {
        break missingId;
      }

      id = R.id.edit_line_2;
      View editLine2 = ViewBindings.findChildViewById(rootView, id);
      if (editLine2 == null) {
        break missingId;
      }

      id = R.id.edit_line_3;
      View editLine3 = ViewBindings.findChildViewById(rootView, id);
      if (editLine3 == null) {
        break missingId;
      }

      id = R.id.edit_line_4;
      View editLine4 = ViewBindings.findChildViewById(rootView, id);
      if (editLine4 == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LoginViewCodeInputNewBinding((RelativeLayout) rootView, edit1, edit2, edit3, edit4,
          editLine1, editLine2, editLine3, editLine4, inputLayout, topView);
    }
    // Only the first missing view in lookup order is reported: if edit_3 and top_view were both
    // absent, id still holds R.id.edit_3 when the break fires, so the message gives edit_3's full
    // resource name and top_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
