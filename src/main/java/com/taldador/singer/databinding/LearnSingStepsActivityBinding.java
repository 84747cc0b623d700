/*
 * Binds the learn_sing_steps_activity layout: a LinearLayout root with a RecyclerView, a tips
 * TextView and two included sub-layouts exposed as their own bindings. bind checks each ID in
 * order and wraps the toolbar and empty-state views through ToolbarLayoutBinding.bind and
 * ViewEmptyDataBinding.bind. It builds the binding only when all four views are present and
 * otherwise throws naming the first missing ID.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class LearnSingStepsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a nested binding rather than a raw View, so the toolbar's children are reached through
   * that binding's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewEmptyDataBinding viewEmpty;

  private LearnSingStepsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull TextView tvTips, @NonNull ViewEmptyDataBinding viewEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.tvTips = tvTips;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnSingStepsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnSingStepsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_sing_steps_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnSingStepsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View because the stored field is a binding, not a widget. The null
      // check comes before wrapping, so a missing include is reported under its own ID.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wrapping happens in place between lookups, so the checks run in this order: recyclerView,
      // toolbar_layout and its wrapping, tv_tips, then view_empty.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_viewEmpty = ViewEmptyDataBinding.bind(viewEmpty);

      return new LearnSingStepsActivityBinding((LinearLayout) rootView, recyclerView,
          binding_toolbarLayout, tvTips, binding_viewEmpty);
    }
    // On reaching this line, id holds the first ID whose lookup returned null; for example
    // view_empty, if the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
