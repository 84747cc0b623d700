/*
 * A typed view holder for the settings layout: five final fields reach the about, update-check,
 * privacy, logout and agreement views, and mModel holds the SetViewModel. Static inflate and bind
 * attach it to R.layout.activity_set through the default component; the concrete subclass stores
 * the model.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.main.viewModel.SetViewModel;
import com.taldador.singer.main.widget.SetItemView;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutMine;

  @NonNull
  public final SetItemView checkUpdate;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView setLogout;

  @NonNull
  public final TextView userAgreement;

  /**
   * Set through the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  protected SetViewModel mModel;

  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutMine, SetItemView checkUpdate, TextView privacyPolicy, TextView setLogout, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMine = aboutMine;
    this.checkUpdate = checkUpdate;
    this.privacyPolicy = privacyPolicy;
    this.setLogout = setLogout;
    this.userAgreement = userAgreement;
  }

  public abstract void setModel(@Nullable SetViewModel model);

  @Nullable
  public SetViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding's fields point into the freshly inflated view tree.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View view) {
    // Expects a view whose layout is activity_set; another layout fails the cast.
    return (ActivitySetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set);
  }
}
