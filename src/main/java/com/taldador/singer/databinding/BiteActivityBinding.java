/*
 * Binds the tabbed screen. inflate builds R.layout.bite_activity and passes its root to bind. bind
 * looks up a MagicIndicator tab strip, the toolbar include and a NoScrollViewPager in that order,
 * wrapping the toolbar in a ToolbarLayoutBinding. This class only exposes the tab strip and the
 * pager and does nothing to connect them. A missing view ends the lookups, and its resource name
 * is thrown in a NullPointerException.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;
import com.taldador.singer.login.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BiteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private BiteActivityBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator tabLayout,
      @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned; attaching is done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiteActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is created before the pager lookup, so if view_pager is absent this
      // binding is built and then discarded when the method throws.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.view_pager;
      // findChildViewById's generic result is checked against NoScrollViewPager at this
      // assignment, so a view of another class at view_pager fails with ClassCastException instead
      // of the missing-view error.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException only
      // after every lookup has passed.
      return new BiteActivityBinding((LinearLayout) rootView, tabLayout, binding_toolbarLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
