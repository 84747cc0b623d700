/*
 * Binds the web page layout. inflate builds R.layout.agent_web_activity and hands its root to
 * bind. bind treats that root itself as activityShare, then finds lin_web and the toolbar include,
 * wrapping the toolbar in a ToolbarLayoutBinding. A missing child stops the lookups and is
 * reported by resource name in a NullPointerException.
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

public final class AgentWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout activityShare;

  @NonNull
  public final LinearLayout linWeb;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private AgentWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityShare, @NonNull LinearLayout linWeb,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.activityShare = activityShare;
    this.linWeb = linWeb;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back; the manual addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agent_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentWebActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // No lookup is done for the root, so activityShare can never be the reported missing view.
      // This cast runs before any search, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout activityShare = (LinearLayout) rootView;

      id = R.id.lin_web;
      LinearLayout linWeb = ViewBindings.findChildViewById(rootView, id);
      if (linWeb == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view has been found, and it is stored
      // in place of that view.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new AgentWebActivityBinding((LinearLayout) rootView, activityShare, linWeb,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
