/*
 * Wraps the empty-data layout, whose root LinearLayout is also exposed as viewEmpty. bind performs
 * no child lookups and only rejects a null root.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldador.singer.R;

public final class ViewEmptyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayout viewEmpty;

  private ViewEmptyDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root explicitly. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDataBinding bind(@NonNull View rootView) {
    // The null check is the only validation here. A root that is not a LinearLayout fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyDataBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
