/*
 * Gives typed access to the root RelativeLayout of widget_code_input and ten views inside it: four
 * EditTexts, four plain Views, a LinearLayout and an ImageView. inflate builds the tree and hands
 * it to bind, which looks the ten ids up one after another and constructs the binding only when
 * all are found. Each field is final and set once in the private constructor, so the views a
 * caller reads are the ones found in this tree.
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

import com.taldador.singer.R;

public final class WidgetCodeInputBinding implements ViewBinding {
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

  /**
   * Looked up as plain View, so any widget type in the layout satisfies it; only its presence is
   * checked.
   */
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

  private WidgetCodeInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit1,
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
  public static WidgetCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_code_input, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent fails here; the root is added after inflation, so
      // inflate returns the root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCodeInputBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Order matters for the message: the first null in the sequence from edit_1 to top_view sets
    // id and leaves the block, so later misses go unreported. For example, if edit_3 and top_view
    // are both absent, the exception names edit_3.
    missingId: {
      id = R.id.edit_1;
      EditText edit1 = rootView.findViewById(id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_2;
      EditText edit2 = rootView.findViewById(id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit_3;
      EditText edit3 = rootView.findViewById(id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit_4;
      EditText edit4 = rootView.findViewById(id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit_line_1;
      View editLine1 = rootView.findViewById(id);
      if (editLine1 == null) {
        break missingId;
      }

      id = R.id.edit_line_2;
      View editLine2 = rootView.findViewById(id);
      if (editLine2 == null) {
        break missingId;
      }

      id = R.id.edit_line_3;
      View editLine3 = rootView.findViewById(id);
      if (editLine3 == null) {
        break missingId;
      }

      id = R.id.edit_line_4;
      View editLine4 = rootView.findViewById(id);
      if (editLine4 == null) {
        break missingId;
      }

      id = R.id.input_layout;
      // Because the result is assigned to LinearLayout, a view with this id of another type throws
      // ClassCastException instead of taking the null path.
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      ImageView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // rootView is cast only after all ten lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new WidgetCodeInputBinding((RelativeLayout) rootView, edit1, edit2, edit3, edit4,
          editLine1, editLine2, editLine3, editLine4, inputLayout, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
