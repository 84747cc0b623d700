/*
 * Binds the security_protocol_activity layout, a ConstraintLayout root with a title, a content
 * TextView and a back-button ImageView. inflate hands the root to bind. bind finds the three ids
 * in order, content, title, back button, and returns the holder or throws on the first one
 * missing.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class SecurityProtocolActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView securityContent;

  @NonNull
  public final TextView securityTitle;

  @NonNull
  public final ImageView settingsBackBtn;

  private SecurityProtocolActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView securityContent, @NonNull TextView securityTitle,
      @NonNull ImageView settingsBackBtn) {
    this.rootView = rootView;
    this.securityContent = securityContent;
    this.securityTitle = securityTitle;
    this.settingsBackBtn = settingsBackBtn;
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
  public static SecurityProtocolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} into the
   * given {@link ViewGroup}. If {@code attachToParent} is true, the inflated layout will be
   * attached to {@code parent}.
   */
  @NonNull
  public static SecurityProtocolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout params; attaching happens next, and a
    // null parent with the flag true throws at addView.
    View root = inflater.inflate(R.layout.security_protocol_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityProtocolActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception reports the exact id that was not found.
    int id;
    // Any null lookup breaks to the throw; the constructor runs only when all three views exist.
    missingId: {
      id = R.id.security_content;
      TextView securityContent = ViewBindings.findChildViewById(rootView, id);
      if (securityContent == null) {
        break missingId;
      }

      id = R.id.security_title;
      TextView securityTitle = ViewBindings.findChildViewById(rootView, id);
      if (securityTitle == null) {
        break missingId;
      }

      id = R.id.settings_back_btn;
      ImageView settingsBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackBtn == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new SecurityProtocolActivityBinding((ConstraintLayout) rootView, securityContent,
          securityTitle, settingsBackBtn);
    }
    // If settings_back_btn alone were absent, the content and title lookups pass and the message
    // names the back button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
