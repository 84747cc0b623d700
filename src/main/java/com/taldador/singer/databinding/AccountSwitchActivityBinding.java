/*
 * Binds the account-switch layout. inflate builds the tree from R.layout.account_switch_activity
 * and passes its root to bind. bind looks up the account RecyclerView and then the toolbar
 * include, wrapping the toolbar in a ToolbarLayoutBinding. The first absent view stops the lookups
 * and is reported by resource name in a NullPointerException, so a returned binding has no null
 * fields.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class AccountSwitchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private AccountSwitchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAccount, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSwitchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root; the addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.account_switch_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSwitchActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both views are
      // missing, the message names rv_account.
      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException
      // after both lookups succeed.
      return new AccountSwitchActivityBinding((LinearLayout) rootView, rvAccount,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
