/*
 * Wraps the toolbar layout, holding its root RelativeLayout, a back ImageView and a title TextView
 * that are looked up by id. inflate creates the layout and passes the root to bind, which finds
 * the children and builds the holder. The private constructor means instances only come from bind.
 * If a child is missing, bind throws instead of returning a partial holder.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootToolbar, because bind passes rootView for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootToolbar;

  @NonNull
  public final ImageView settingsBackBtn;

  @NonNull
  public final TextView settingsTitleTv;

  private ToolbarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootToolbar, @NonNull ImageView settingsBackBtn, @NonNull TextView settingsTitleTv) {
    this.rootView = rootView;
    this.rootToolbar = rootToolbar;
    this.settingsBackBtn = settingsBackBtn;
    this.settingsTitleTv = settingsTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view explicitly, so the returned root
    // is the layout's own view. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break, id holds the first view not
    // found. The labeled block lets one error path serve every lookup.
    missingId: {
      id = R.id.settings_back_btn;
      ImageView settingsBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackBtn == null) {
        break missingId;
      }

      id = R.id.settings_title_tv;
      TextView settingsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitleTv == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ToolbarLayoutBinding((RelativeLayout) rootView, (RelativeLayout) rootView, settingsBackBtn, settingsTitleTv);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
