/*
 * Connects a phone-number and verification-code form to a LoginViewModel and a click proxy through
 * Android data binding. Setters and observable change callbacks record what changed as bits in
 * mDirtyFlags and then request a rebind. executeBindings later takes those bits, re-reads only the
 * affected view-model fields, moves change listeners onto them and pushes the values into the
 * views. Text typed into the two edit fields flows back into the view model through inverse
 * listeners. The two buttons route clicks through numbered callbacks to whatever click proxy is
 * set when the click happens.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldador.singer.R;
import com.taldador.singer.generated.callback.OnClickListener;
import com.taldador.singer.help.databind.StringObservableField;
import com.taldador.singer.login.model.LoginViewModel;

public class SettingsModifyPhoneBindingImpl extends SettingsModifyPhoneBinding implements com.taldador.singer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expressions go into the bindings array at slots 5 to
        // 10, while slots 0 to 4 hold the root and the four bound views found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_back_btn, 5);
        sViewsWithIds.put(R.id.settings_title_tv, 6);
        sViewsWithIds.put(R.id.phone_login_title, 7);
        sViewsWithIds.put(R.id.phone_number_tv, 8);
        sViewsWithIds.put(R.id.login_code_tv, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final OnClickListener mCallback2;
    /**
     * Each callback carries a source id, 1 or 2, which _internalCallbackOnClick uses to tell the
     * two buttons apart, and both are built once in the constructor.
     */
    private final OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener loginCodeEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to vm.code
            String text = TextViewBindingAdapter.getTextString(loginCodeEdt);
            // mVm is read at edit time, so an edit made before any view model is set, or while
            // vm.code is null, is dropped rather than stored.
            LoginViewModel vm = mVm;
            if (vm != null) {
                StringObservableField vmCode = vm.getCode();
                if (vmCode != null) {
                    vmCode.set(text);
                }
            }
        }
    };
    private InverseBindingListener phoneNumberEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to vm.username
            String text = TextViewBindingAdapter.getTextString(phoneNumberEdt);
            // Same write-back as the code field, but into vm.username, with the same silent drop
            // when the view model or field is null.
            LoginViewModel vm = mVm;
            if (vm != null) {
                StringObservableField vmUsername = vm.getUsername();
                if (vmUsername != null) {
                    vmUsername.set(text);
                }
            }
        }
    };

    public SettingsModifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the five tagged views plus the six ID-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingsModifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that updateRegistration and
        // onFieldChange use for msgCodeValue, code, loginEnable and username.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // The binding tags are only needed by mapBindings to locate views, so they are cleared
        // once the views are captured.
        this.getCodeBtn.setTag(null);
        this.loginCodeEdt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLoginBtn.setTag(null);
        this.phoneNumberEdt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.taldador.singer.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.taldador.singer.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, which attaches the click and text listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 marks a full invalidation, and every data mask (0x51, 0x52, 0x54, 0x58)
                // includes it, so all views are refreshed. Assigning instead of OR-ing replaces
                // the all-ones value the field starts with.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because change callbacks can set bits from other threads while this
        // method reads them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 selects the view model and 2 the click proxy. Any other id is left unset
        // and reported with false, so the caller can tell this binding has no such variable.
        if (3 == variableId) {
            setVm((com.taldador.singer.login.model.LoginViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.taldador.singer.login.activity.PhoneModifyActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.taldador.singer.login.model.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of all four data masks, so a new view model causes every field to
            // be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.taldador.singer.login.activity.PhoneModifyActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 appears in no mask in executeBindings, because the proxy is read from
            // mClick when a button is clicked, so swapping it needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration. Each handler marks one bit
        // and returns true to report the binding as dirty, and an unknown slot returns false, so
        // the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMsgCodeValue((com.taldador.singer.help.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmCode((com.taldador.singer.help.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmLoginEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmUsername((com.taldador.singer.help.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMsgCodeValue(com.taldador.singer.help.databind.StringObservableField VmMsgCodeValue, int fieldId) {
        // Only fieldId 0, meaning the observable's own value changed, sets a bit; any other
        // property id leaves the flags untouched. The same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(com.taldador.singer.help.databind.StringObservableField VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginEnable(androidx.databinding.ObservableBoolean VmLoginEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(com.taldador.singer.help.databind.StringObservableField VmUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // during this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMsgCodeValueGet = null;
        com.taldador.singer.help.databind.StringObservableField vmUsername = null;
        boolean vmLoginEnableGet = false;
        ObservableBoolean vmLoginEnable = null;
        com.taldador.singer.help.databind.StringObservableField vmCode = null;
        com.taldador.singer.login.model.LoginViewModel vm = mVm;
        java.lang.String vmUsernameGet = null;
        com.taldador.singer.login.activity.PhoneModifyActivity.ProxyClick click = mClick;
        java.lang.String vmCodeGet = null;
        com.taldador.singer.help.databind.StringObservableField vmMsgCodeValue = null;

        // 0x5f is the union of the four field bits plus 0x10 and 0x40. For example, when only
        // vm.code changes the flags are 0x2, so this block runs but only the 0x52 branch does:
        // vm.code is re-read and only loginCodeEdt is updated.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // read vm.msgCodeValue
                    vmMsgCodeValue = (vm != null) ? vm.getMsgCodeValue() : null;
                    // Moves the listener in slot 0 to the current observable, or drops it when the
                    // view model or field is null, so later changes to the old object no longer
                    // mark this binding.
                    updateRegistration(0, vmMsgCodeValue);


                    if (vmMsgCodeValue != null) {
                        // read vm.msgCodeValue.get()
                        vmMsgCodeValueGet = vmMsgCodeValue.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    // read vm.code
                    vmCode = (vm != null) ? vm.getCode() : null;
                    updateRegistration(1, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    // read vm.loginEnable
                    vmLoginEnable = (vm != null) ? vm.getLoginEnable() : null;
                    updateRegistration(2, vmLoginEnable);


                    // With no view model or no loginEnable field, vmLoginEnableGet keeps its false
                    // default, so the login button is set disabled.
                    if (vmLoginEnable != null) {
                        // read vm.loginEnable.get()
                        vmLoginEnableGet = vmLoginEnable.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    // read vm.username
                    vmUsername = (vm != null) ? vm.getUsername() : null;
                    updateRegistration(3, vmUsername);


                    if (vmUsername != null) {
                        // read vm.username.get()
                        vmUsernameGet = vmUsername.get();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full invalidation, not on every change. The text
            // watchers carry just the inverse listener, so each edit is written back into the view
            // model.
            this.getCodeBtn.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginCodeEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginCodeEdtandroidTextAttrChanged);
            this.phoneLoginBtn.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEdtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeBtn, vmMsgCodeValueGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCodeEdt, vmCodeGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.phoneLoginBtn.setEnabled(vmLoginEnableGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEdt, vmUsernameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.taldador.singer.login.activity.PhoneModifyActivity.ProxyClick click = mClick;



        // Source id 1 is the callback on getCodeBtn and calls sendMsgCode, and 2 is on
        // phoneLoginBtn and calls loginCode. mClick is copied to a local first and null-checked,
        // so with no proxy set a click does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {




                    click.sendMsgCode();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {




                    click.loginCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
