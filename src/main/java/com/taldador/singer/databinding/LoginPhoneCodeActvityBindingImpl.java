/*
 * Implements the phone-and-code login binding. It maps the layout's views into slots, watches six
 * observable fields of LoginViewModel and copies their values into the views when a rebind runs.
 * Each change sets a bit in mDirtyFlags: 0x1 to 0x20 for the six fields, 0x40 for a new view
 * model, 0x80 for a new click handler and 0x100 for everything. executeBindings takes and clears
 * those bits under a lock, reads only the fields whose bit (or the 0x40 or 0x100 bit) is set,
 * re-registers on the field objects it read, then updates only the views those fields feed. Two
 * inverse listeners copy text typed into the code and phone-number edit texts back into the view
 * model. Two click callbacks route taps by source id to ProxyClick's sendMsgCode and loginCode.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;

public class LoginPhoneCodeActvityBindingImpl extends LoginPhoneCodeActvityBinding implements com.taldador.singer.generated.callback.OnClickListener.Listener {

    /**
     * Null because the included toolbar is not bound through the include mechanism; it is found by
     * id through sViewsWithIds and bound with ToolbarLayoutBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 7 to 10 of the bindings array; slots 0 to 6 hold the views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.tv_switch_environment, 8);
        sViewsWithIds.put(R.id.phone_number_tv, 9);
        sViewsWithIds.put(R.id.login_code_tv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 2 routes to loginCode and mCallback5's id 1 routes to sendMsgCode; both are built
     * once, in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginCodeEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after text in loginCodeEdt changes. When both the view model and its code field
        // are present, the text is written into mVm.code; otherwise the typed text stays only in
        // the view. Setting the field triggers onChangeVmCode (bit 0x4), so the next rebind writes
        // the same text back.
        @Override
        public void onChange() {
            // Inverse of mVm.code.get()
            //         is mVm.code.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginCodeEdt);
            // localize variables for thread safety
            // mVm
            com.taldador.singer.login.model.LoginViewModel mVm = LoginPhoneCodeActvityBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            mVmJavaLangObjectNull = (mVm != null);
            if (mVmJavaLangObjectNull) {
                // mVm.code
                com.taldador.singer.help.databind.StringObservableField mVmCode = mVm.getCode();
                // mVm.code != null
                boolean mVmCodeJavaLangObjectNull = false;
                // mVm.code
                mVmCodeJavaLangObjectNull = (mVmCode != null);
                if (mVmCodeJavaLangObjectNull) {



                    mVmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for phoneNumberEdt and mVm.username; setting username triggers bit 0x20.
     */
    private androidx.databinding.InverseBindingListener phoneNumberEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVm.username.get()
            //         is mVm.username.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEdt);
            // localize variables for thread safety
            // mVm
            com.taldador.singer.login.model.LoginViewModel mVm = LoginPhoneCodeActvityBindingImpl.this.mVm;
            // mVm.username != null
            boolean mVmUsernameJavaLangObjectNull = false;
            // mVm.username
            com.taldador.singer.help.databind.StringObservableField mVmUsername = null;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            mVmJavaLangObjectNull = (mVm != null);
            if (mVmJavaLangObjectNull) {


                mVmUsername = mVm.getUsername();

                mVmUsernameJavaLangObjectNull = (mVmUsername != null);
                if (mVmUsernameJavaLangObjectNull) {



                    mVmUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows the flags to 0x100.
     */
    private long mDirtyFlags = -1L;

    public LoginPhoneCodeActvityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indexes 0 to 10, which is one past the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginPhoneCodeActvityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields tracked, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange. Slot 7 is turned into a ToolbarLayoutBinding only
        // when the included view was found; otherwise toolbarLayout is null.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , bindings[7] != null ? ToolbarLayoutBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[8]
            );
        this.bindPhoneTv.setTag(null);
        this.getCodeBtn.setTag(null);
        this.loginCodeEdt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLoginBtn.setTag(null);
        this.phoneLoginTitle.setTag(null);
        this.phoneNumberEdt.setTag(null);
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.taldador.singer.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 given here are the values _internalCallbackOnClick switches on.
        mCallback5 = new com.taldador.singer.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100, so the first executeBindings reads every field and attaches listeners
        // and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x100, so this bit alone forces a full pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For example, setVariable(3, vm) goes to setVm and returns true, while an unknown id
        // changes nothing and returns false so the caller can tell.
        boolean variableSet = true;
        // 3: vm, 2: click
        if (3 == variableId) {
            setVm((com.taldador.singer.login.model.LoginViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.taldador.singer.login.activity.LoginCodeActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.taldador.singer.login.model.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every field block's mask in executeBindings contains 0x40, so a new view model makes
            // all six fields be re-read and re-registered, dropping the listeners on the old
            // model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClick(@Nullable com.taldador.singer.login.activity.LoginCodeActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings contains 0x80, so a new click handler changes no view;
            // the click callbacks read mClick at tap time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 msgCodeValue, 1
        // bindPhoneVisible, 2 code, 3 phoneLoginTitle, 4 loginEnable, 5 username. Returning true
        // asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMsgCodeValue((com.taldador.singer.help.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmBindPhoneVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmCode((com.taldador.singer.help.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeVmPhoneLoginTitle((com.taldador.singer.help.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeVmLoginEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmUsername((com.taldador.singer.help.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMsgCodeValue(com.taldador.singer.help.databind.StringObservableField VmMsgCodeValue, int fieldId) {
        // fieldId 0 is the catch-all property id an observable field reports when its value
        // changes; other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is tested by the bindPhoneVisible read and the visibility update.
     */
    private boolean onChangeVmBindPhoneVisible(androidx.databinding.ObservableInt VmBindPhoneVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(com.taldador.singer.help.databind.StringObservableField VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneLoginTitle(com.taldador.singer.help.databind.StringObservableField VmPhoneLoginTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginEnable(androidx.databinding.ObservableBoolean VmLoginEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(com.taldador.singer.help.databind.StringObservableField VmUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mVmMsgCodeValueGet = null;
        java.lang.String mVmCodeGet = null;
        int vmBindPhoneVisibleGet = 0;
        java.lang.String mVmPhoneLoginTitleGet = null;
        java.lang.String mVmUsernameGet = null;
        boolean vmLoginEnableGet = false;
        com.taldador.singer.help.databind.StringObservableField mVmMsgCodeValue = null;
        androidx.databinding.ObservableInt vmBindPhoneVisible = null;
        com.taldador.singer.login.model.LoginViewModel mVm = this.mVm;
        com.taldador.singer.help.databind.StringObservableField mVmUsername = null;
        com.taldador.singer.help.databind.StringObservableField mVmCode = null;
        com.taldador.singer.help.databind.StringObservableField mVmPhoneLoginTitle = null;
        androidx.databinding.ObservableBoolean vmLoginEnable = null;
        com.taldador.singer.login.activity.LoginCodeActivity.ProxyClick mClick = this.mClick;

        // 0x17f is all six field bits plus the view-model and everything bits; when only 0x80
        // (click) is set, no field is read.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 is everything, view model or msgCodeValue. For example, if only code changed
            // (0x4), this block is skipped and getCodeBtn's text is left as it was.
            if ((dirtyFlags & 0x141L) != 0) {

                    // The field object is re-fetched only when the view model or everything bit is
                    // set or the field itself changed; otherwise it stays null here.
                    if (mVm != null) {
                        // read mVm.msgCodeValue
                        mVmMsgCodeValue = mVm.getMsgCodeValue();
                    }
                    // Moves slot 0's listener to the field object just read, or removes it when
                    // there is none, so changes to the old object no longer set bit 0x1.
                    updateRegistration(0, mVmMsgCodeValue);


                // Without a field object the value stays null, and that null is what setText
                // receives.
                if (mVmMsgCodeValue != null) {
                    // read mVm.msgCodeValue.get()
                    mVmMsgCodeValueGet = mVmMsgCodeValue.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (mVm != null) {
                        // read mVm.bindPhoneVisible
                        vmBindPhoneVisible = mVm.getBindPhoneVisible();
                    }
                    updateRegistration(1, vmBindPhoneVisible);


                // The default 0 equals View.VISIBLE, so bindPhoneTv is shown when there is no view
                // model or field.
                if (vmBindPhoneVisible != null) {
                    // read mVm.bindPhoneVisible.get()
                    vmBindPhoneVisibleGet = vmBindPhoneVisible.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (mVm != null) {
                        // read mVm.code
                        mVmCode = mVm.getCode();
                    }
                    updateRegistration(2, mVmCode);


                if (mVmCode != null) {
                    // read mVm.code.get()
                    mVmCodeGet = mVmCode.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (mVm != null) {
                        // read mVm.phoneLoginTitle
                        mVmPhoneLoginTitle = mVm.getPhoneLoginTitle();
                    }
                    updateRegistration(3, mVmPhoneLoginTitle);


                if (mVmPhoneLoginTitle != null) {
                    // read mVm.phoneLoginTitle.get()
                    mVmPhoneLoginTitleGet = mVmPhoneLoginTitle.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (mVm != null) {
                        // read mVm.loginEnable
                        vmLoginEnable = mVm.getLoginEnable();
                    }
                    updateRegistration(4, vmLoginEnable);


                // The default is false, so the login button is disabled when there is no view
                // model or field.
                if (vmLoginEnable != null) {
                    // read mVm.loginEnable.get()
                    vmLoginEnableGet = vmLoginEnable.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (mVm != null) {
                        // read mVm.username
                        mVmUsername = mVm.getUsername();
                    }
                    updateRegistration(5, mVmUsername);


                if (mVmUsername != null) {
                    // read mVm.username.get()
                    mVmUsernameGet = mVmUsername.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x142L) != 0) {

            // The int from the observable is used directly as a View visibility constant.
            this.bindPhoneTv.setVisibility(vmBindPhoneVisibleGet);
        }
        // Listeners and text watchers are attached only on a full pass (0x100), which in the code
        // shown happens only from invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.getCodeBtn.setOnClickListener(mCallback5);
            // Only the after-change inverse listener is installed; the three null callbacks mean
            // nothing else runs on each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginCodeEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginCodeEdtandroidTextAttrChanged);
            this.phoneLoginBtn.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEdtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeBtn, mVmMsgCodeValueGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so writing back text the inverse listener just stored does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCodeEdt, mVmCodeGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.phoneLoginBtn.setEnabled(vmLoginEnableGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLoginTitle, mVmPhoneLoginTitleGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEdt, mVmUsernameGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from getCodeBtn and source 2 from phoneLoginBtn, as wired on a full pass
        // in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mClick
                com.taldador.singer.login.activity.LoginCodeActivity.ProxyClick mClick = LoginPhoneCodeActvityBindingImpl.this.mClick;


                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                mClickJavaLangObjectNull = (mClick != null);
                // With no click handler set, the tap is ignored.
                if (mClickJavaLangObjectNull) {


                    // Runs on the thread that delivers the click; the handler is read fresh for
                    // each tap.
                    mClick.sendMsgCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mClick
                com.taldador.singer.login.activity.LoginCodeActivity.ProxyClick mClick = LoginPhoneCodeActvityBindingImpl.this.mClick;


                // mClick != null
                boolean mClickJavaLangObjectNull = false;
                // mClick
                mClickJavaLangObjectNull = (mClick != null);
                if (mClickJavaLangObjectNull) {


                    // Like case 1, this reads mClick when tapped and calls loginCode only if a
                    // handler is present.
                    mClick.loginCode();
                }
                break;
            }
        }
    }
}
