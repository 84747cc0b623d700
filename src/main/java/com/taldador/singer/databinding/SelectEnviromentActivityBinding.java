/*
 * Binds the select_enviroment_activity layout to four Button fields under a ConstraintLayout root.
 * inflate creates the views and hands the root to bind, which resolves the buttons by id in the
 * order fat, pre, realase, test. The binding is built only when all four exist; otherwise bind
 * throws a NullPointerException naming the first id not found.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class SelectEnviromentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fat;

  @NonNull
  public final Button pre;

  @NonNull
  public final Button realase;

  @NonNull
  public final Button test;

  /**
   * Only bind calls this, so each field holds a view already confirmed to be present.
   */
  private SelectEnviromentActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button fat,
      @NonNull Button pre, @NonNull Button realase, @NonNull Button test) {
    this.rootView = rootView;
    this.fat = fat;
    this.pre = pre;
    this.realase = realase;
    this.test = test;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectEnviromentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectEnviromentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so inflate returns the ConstraintLayout itself rather than the parent.
    // A true attachToParent adds the root afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.select_enviroment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectEnviromentActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fat;
      Button fat = ViewBindings.findChildViewById(rootView, id);
      if (fat == null) {
        break missingId;
      }

      id = R.id.pre;
      Button pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.realase;
      Button realase = ViewBindings.findChildViewById(rootView, id);
      if (realase == null) {
        break missingId;
      }

      id = R.id.test;
      Button test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new SelectEnviromentActivityBinding((ConstraintLayout) rootView, fat, pre, realase,
          test);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, a missing
    // realase button reports realase and leaves test unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
