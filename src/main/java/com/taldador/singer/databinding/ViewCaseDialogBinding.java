/*
 * Wraps the case dialog layout: a root LinearLayout holding one required TextView. inflate creates
 * the layout and delegates to bind, which finds that TextView by id and builds the holder, or
 * throws if it is absent.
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

public final class ViewCaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCaseText;

  private ViewCaseDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCaseText) {
    this.rootView = rootView;
    this.tvCaseText = tvCaseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually when asked. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_case_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaseDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only mean tv_case_text was not found, so id names that
    // view in the message.
    missingId: {
      id = R.id.tv_case_text;
      TextView tvCaseText = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ViewCaseDialogBinding((LinearLayout) rootView, tvCaseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
