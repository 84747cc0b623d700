/*
 * A typed view holder for the profile screen: five fields reach the avatar, the login row, the
 * order and settings entries and the user name, and mModel holds the MineViewModel. Static inflate
 * and bind link it to R.layout.fragment_mine through the default component; the concrete subclass
 * stores the model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.main.fragment.viewModel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView rlMineOrder;

  @NonNull
  public final TextView rlMineSet;

  @NonNull
  public final TextView tvUser;

  /**
   * The subclass's setModel writes it and getModel reads it; null until a model is set.
   */
  @Bindable
  protected MineViewModel mModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUser, RelativeLayout rlLogin, TextView rlMineOrder, TextView rlMineSet, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.rlLogin = rlLogin;
    this.rlMineOrder = rlMineOrder;
    this.rlMineSet = rlMineSet;
    this.tvUser = tvUser;
  }

  public abstract void setModel(@Nullable MineViewModel model);

  @Nullable
  public MineViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fragments pass false for attachToRoot so their container can add the view itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Only views inflated from fragment_mine pass this cast.
    return (FragmentMineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
