/*
 * Binds the practice_fragment layout, a LinearLayout root holding a take-test TextView and a
 * ViewPager. inflate passes the inflated root to bind. bind finds tv_take_test and then
 * view_pager, and builds the holder or throws naming whichever id it failed to find first.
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
import androidx.viewpager.widget.ViewPager;

import com.taldador.singer.R;

public final class PracticeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTakeTest;

  @NonNull
  public final ViewPager viewPager;

  private PracticeFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTakeTest,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tvTakeTest = tvTakeTest;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static PracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} into the
   * given {@link ViewGroup}. If {@code attachToParent} is true, the inflated layout will be
   * attached to {@code parent}.
   */
  @NonNull
  public static PracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only contributes layout params; the view is added
    // afterwards, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.practice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it names the missing view.
    int id;
    // Breaking out of this block on a null lookup skips the constructor and goes straight to the
    // exception.
    missingId: {
      id = R.id.tv_take_test;
      TextView tvTakeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTest == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new PracticeFragmentBinding((LinearLayout) rootView, tvTakeTest, viewPager);
    }
    // If view_pager alone is missing, tv_take_test has already passed and the message names
    // view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
