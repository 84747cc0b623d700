/*
 * Declares the typed binding for the settings_phone_modify_actvity layout, holding the layout's
 * views, an included toolbar binding, and two bindable variables: a LoginViewModel and a click
 * proxy. Static inflate and bind methods create instances through ViewDataBinding, and concrete
 * subclasses implement the setters that record changes and schedule rebinding.
 */
package com.taldador.singer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;
import com.taldador.singer.login.activity.PhoneModifyActivity;
import com.taldador.singer.login.model.LoginViewModel;

public abstract class SettingsPhoneModifyActvityBinding extends ViewDataBinding {
    @NonNull
    public final Button getCodeBtn;
    @NonNull
    public final AppCompatEditText loginCodeEdt;
    @NonNull
    public final AppCompatTextView loginCodeTv;
    @NonNull
    public final Button phoneLoginBtn;
    @NonNull
    public final AppCompatTextView phoneLoginTitle;
    @NonNull
    public final AppCompatEditText phoneNumberEdt;
    @NonNull
    public final AppCompatTextView phoneNumberTv;
    /**
     * The included toolbar layout gets its own binding object rather than a plain view.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    /**
     * Assigned only by the subclass setters, and the getters below return whatever was last set,
     * including null.
     */
    @Bindable
    protected LoginViewModel mVm;
    @Bindable
    protected PhoneModifyActivity.ProxyClick mClick;

    protected SettingsPhoneModifyActvityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button getCodeBtn, AppCompatEditText loginCodeEdt, AppCompatTextView loginCodeTv, Button phoneLoginBtn,
        AppCompatTextView phoneLoginTitle, AppCompatEditText phoneNumberEdt, AppCompatTextView phoneNumberTv,
        ToolbarLayoutBinding toolbarLayout) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.getCodeBtn = getCodeBtn;
        this.loginCodeEdt = loginCodeEdt;
        this.loginCodeTv = loginCodeTv;
        this.phoneLoginBtn = phoneLoginBtn;
        this.phoneLoginTitle = phoneLoginTitle;
        this.phoneNumberEdt = phoneNumberEdt;
        this.phoneNumberTv = phoneNumberTv;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setVm(@Nullable LoginViewModel Vm);

    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable PhoneModifyActivity.ProxyClick Click);

    @Nullable
    public PhoneModifyActivity.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static SettingsPhoneModifyActvityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component, while the overloads that take a
        // component are marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsPhoneModifyActvityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and the result is cast to this type.
        return (SettingsPhoneModifyActvityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_phone_modify_actvity, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsPhoneModifyActvityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsPhoneModifyActvityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with no attach gives a detached view tree whose layout parameters are not
        // resolved against any parent.
        return (SettingsPhoneModifyActvityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_phone_modify_actvity, null, false, component);
    }
    public static SettingsPhoneModifyActvityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsPhoneModifyActvityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, and the cast assumes that view came from this
        // layout.
        return (SettingsPhoneModifyActvityBinding)bind(component, view, R.layout.settings_phone_modify_actvity);
    }
}
