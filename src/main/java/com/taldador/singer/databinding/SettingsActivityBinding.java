/*
 * Binds the settings_activity layout to twenty-five typed view fields plus a nested
 * ToolbarLayoutBinding, all under a ConstraintLayout root. inflate builds the view tree and passes
 * its root to bind, which looks up each child by id in declaration order. bind stops at the first
 * child that is missing; otherwise it constructs the binding from all of them. The toolbar child
 * is not stored as a raw view: it is wrapped by calling ToolbarLayoutBinding.bind on it, so that
 * part of the tree is reached through its own binding object. Callers read the public final fields
 * and getRoot, and nothing is reassigned after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldador.singer.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; it references other views by id, and a
   * visibility change on the Group is applied to each view it references.
   */
  @NonNull
  public final Group homeSettingsGroup;

  @NonNull
  public final ImageView ivIrror3;

  @NonNull
  public final RelativeLayout settingsAboutLayout;

  /**
   * Like the other Group fields, it is found as an ordinary child by id. The views it controls are
   * not held by this binding.
   */
  @NonNull
  public final Group settingsAccountGroup;

  @NonNull
  public final TextView settingsAccountName;

  @NonNull
  public final Group settingsAccountSafeGroup;

  @NonNull
  public final RelativeLayout settingsAccountSafetyLayout;

  @NonNull
  public final TextView settingsAccountTv;

  @NonNull
  public final Group settingsAgreementGroup;

  @NonNull
  public final RelativeLayout settingsAgreementLayout;

  @NonNull
  public final RelativeLayout settingsCancelAccountLayout;

  @NonNull
  public final RelativeLayout settingsClearCacheLayout;

  @NonNull
  public final TextView settingsLogout;

  @NonNull
  public final RelativeLayout settingsNewVersionLayout;

  @NonNull
  public final ImageView settingsNotificationSwt;

  @NonNull
  public final ImageView settingsPhoneModifyBtn;

  @NonNull
  public final RelativeLayout settingsPhoneModifyLayout;

  @NonNull
  public final TextView settingsPhoneNumber;

  @NonNull
  public final TextView settingsPhoneTv;

  @NonNull
  public final RelativeLayout settingsPrivacyLayout;

  @NonNull
  public final RelativeLayout settingsPushLayout;

  /**
   * Holds the nested binding built from the child found under toolbar_layout, not a view. The
   * toolbar's own views are reached through this object rather than through fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvCopyrightDes;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private and only called by bind. The parameter order must match the argument list at the
   * return in bind, because many neighbours share a type, such as the RelativeLayout rows, and a
   * swap would still compile while wiring the wrong view to a field.
   */
  private SettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group homeSettingsGroup, @NonNull ImageView ivIrror3,
      @NonNull RelativeLayout settingsAboutLayout, @NonNull Group settingsAccountGroup,
      @NonNull TextView settingsAccountName, @NonNull Group settingsAccountSafeGroup,
      @NonNull RelativeLayout settingsAccountSafetyLayout, @NonNull TextView settingsAccountTv,
      @NonNull Group settingsAgreementGroup, @NonNull RelativeLayout settingsAgreementLayout,
      @NonNull RelativeLayout settingsCancelAccountLayout,
      @NonNull RelativeLayout settingsClearCacheLayout, @NonNull TextView settingsLogout,
      @NonNull RelativeLayout settingsNewVersionLayout,
      @NonNull ImageView settingsNotificationSwt, @NonNull ImageView settingsPhoneModifyBtn,
      @NonNull RelativeLayout settingsPhoneModifyLayout, @NonNull TextView settingsPhoneNumber,
      @NonNull TextView settingsPhoneTv, @NonNull RelativeLayout settingsPrivacyLayout,
      @NonNull RelativeLayout settingsPushLayout, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull TextView tvCache, @NonNull TextView tvCopyright,
      @NonNull TextView tvCopyrightDes, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.homeSettingsGroup = homeSettingsGroup;
    this.ivIrror3 = ivIrror3;
    this.settingsAboutLayout = settingsAboutLayout;
    this.settingsAccountGroup = settingsAccountGroup;
    this.settingsAccountName = settingsAccountName;
    this.settingsAccountSafeGroup = settingsAccountSafeGroup;
    this.settingsAccountSafetyLayout = settingsAccountSafetyLayout;
    this.settingsAccountTv = settingsAccountTv;
    this.settingsAgreementGroup = settingsAgreementGroup;
    this.settingsAgreementLayout = settingsAgreementLayout;
    this.settingsCancelAccountLayout = settingsCancelAccountLayout;
    this.settingsClearCacheLayout = settingsClearCacheLayout;
    this.settingsLogout = settingsLogout;
    this.settingsNewVersionLayout = settingsNewVersionLayout;
    this.settingsNotificationSwt = settingsNotificationSwt;
    this.settingsPhoneModifyBtn = settingsPhoneModifyBtn;
    this.settingsPhoneModifyLayout = settingsPhoneModifyLayout;
    this.settingsPhoneNumber = settingsPhoneNumber;
    this.settingsPhoneTv = settingsPhoneTv;
    this.settingsPrivacyLayout = settingsPrivacyLayout;
    this.settingsPushLayout = settingsPushLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvCache = tvCache;
    this.tvCopyright = tvCopyright;
    this.tvCopyrightDes = tvCopyrightDes;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent, and bind
    // must receive that root. When attachToParent is true the root is added below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that fails jumps to the end of the labelled block, so only one id is reported: the
   * first one missing in field order. Views after it are never searched.
   */
  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.home_settings_group;
      Group homeSettingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeSettingsGroup == null) {
        break missingId;
      }

      id = R.id.iv_irror3;
      ImageView ivIrror3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIrror3 == null) {
        break missingId;
      }

      id = R.id.settings_about_layout;
      RelativeLayout settingsAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutLayout == null) {
        break missingId;
      }

      id = R.id.settings_account_group;
      Group settingsAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountGroup == null) {
        break missingId;
      }

      id = R.id.settings_account_name;
      TextView settingsAccountName = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountName == null) {
        break missingId;
      }

      id = R.id.settings_account_safe_group;
      Group settingsAccountSafeGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountSafeGroup == null) {
        break missingId;
      }

      id = R.id.settings_account_safety_layout;
      RelativeLayout settingsAccountSafetyLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountSafetyLayout == null) {
        break missingId;
      }

      id = R.id.settings_account_tv;
      TextView settingsAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountTv == null) {
        break missingId;
      }

      id = R.id.settings_agreement_group;
      Group settingsAgreementGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingsAgreementGroup == null) {
        break missingId;
      }

      id = R.id.settings_agreement_layout;
      RelativeLayout settingsAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsAgreementLayout == null) {
        break missingId;
      }

      id = R.id.settings_cancel_account_layout;
      RelativeLayout settingsCancelAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsCancelAccountLayout == null) {
        break missingId;
      }

      id = R.id.settings_clear_cache_layout;
      RelativeLayout settingsClearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsClearCacheLayout == null) {
        break missingId;
      }

      id = R.id.settings_logout;
      TextView settingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogout == null) {
        break missingId;
      }

      id = R.id.settings_new_version_layout;
      RelativeLayout settingsNewVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsNewVersionLayout == null) {
        break missingId;
      }

      id = R.id.settings_notification_swt;
      ImageView settingsNotificationSwt = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationSwt == null) {
        break missingId;
      }

      id = R.id.settings_phone_modify_btn;
      ImageView settingsPhoneModifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsPhoneModifyBtn == null) {
        break missingId;
      }

      id = R.id.settings_phone_modify_layout;
      RelativeLayout settingsPhoneModifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPhoneModifyLayout == null) {
        break missingId;
      }

      id = R.id.settings_phone_number;
      TextView settingsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (settingsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.settings_phone_tv;
      TextView settingsPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsPhoneTv == null) {
        break missingId;
      }

      id = R.id.settings_privacy_layout;
      RelativeLayout settingsPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.settings_push_layout;
      RelativeLayout settingsPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Typed as View because it is handed on to ToolbarLayoutBinding.bind instead of being
      // stored; this method does not check its concrete class.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is built before tv_cache and the remaining ids are checked. Any
      // exception it raises is not caught here, so it leaves bind directly instead of going
      // through the missing-id message below.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_copyright_des;
      TextView tvCopyrightDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyrightDes == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with binding_toolbarLayout in the toolbarLayout
      // slot. The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new SettingsActivityBinding((ConstraintLayout) rootView, homeSettingsGroup, ivIrror3,
          settingsAboutLayout, settingsAccountGroup, settingsAccountName, settingsAccountSafeGroup,
          settingsAccountSafetyLayout, settingsAccountTv, settingsAgreementGroup,
          settingsAgreementLayout, settingsCancelAccountLayout, settingsClearCacheLayout,
          settingsLogout, settingsNewVersionLayout, settingsNotificationSwt, settingsPhoneModifyBtn,
          settingsPhoneModifyLayout, settingsPhoneNumber, settingsPhoneTv, settingsPrivacyLayout,
          settingsPushLayout, binding_toolbarLayout, tvCache, tvCopyright, tvCopyrightDes,
          tvVersion);
    }
    // id is left at the lookup that failed. For example, if settings_logout is missing, every view
    // from homeSettingsGroup through settingsClearCacheLayout was found and the message names
    // settings_logout. getResourceName returns the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
