/*
 * Binds the views of the new_version_dialog layout, a ConstraintLayout root holding four
 * TextViews. Both inflate methods end in bind, which looks each child up by id in a fixed order.
 * It then builds the holder, or throws naming the first id it could not find.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class NewVersionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newVersionCancel;

  @NonNull
  public final TextView newVersionContain;

  @NonNull
  public final TextView newVersionNumber;

  @NonNull
  public final TextView newVersionOk;

  private NewVersionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newVersionCancel, @NonNull TextView newVersionContain,
      @NonNull TextView newVersionNumber, @NonNull TextView newVersionOk) {
    this.rootView = rootView;
    this.newVersionCancel = newVersionCancel;
    this.newVersionContain = newVersionContain;
    this.newVersionNumber = newVersionNumber;
    this.newVersionOk = newVersionOk;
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
  public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} into the
   * given {@link ViewGroup}. If {@code attachToParent} is true, the inflated layout will be
   * attached to {@code parent}.
   */
  @NonNull
  public static NewVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the view is added by hand below. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.new_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVersionDialogBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched, so after a break it names the view that was
    // missing.
    int id;
    // Each lookup either continues or breaks out of this labelled block on null. Falling through
    // to the return means all four views were found.
    missingId: {
      id = R.id.new_version_cancel;
      TextView newVersionCancel = ViewBindings.findChildViewById(rootView, id);
      if (newVersionCancel == null) {
        break missingId;
      }

      id = R.id.new_version_contain;
      TextView newVersionContain = ViewBindings.findChildViewById(rootView, id);
      if (newVersionContain == null) {
        break missingId;
      }

      id = R.id.new_version_number;
      TextView newVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (newVersionNumber == null) {
        break missingId;
      }

      id = R.id.new_version_ok;
      TextView newVersionOk = ViewBindings.findChildViewById(rootView, id);
      if (newVersionOk == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new NewVersionDialogBinding((ConstraintLayout) rootView, newVersionCancel,
          newVersionContain, newVersionNumber, newVersionOk);
    }
    // Turns the numeric id into its resource name. If only the OK button were absent, the message
    // would end in id/new_version_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
