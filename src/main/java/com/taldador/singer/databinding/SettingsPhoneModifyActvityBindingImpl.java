/*
 * Keeps a phone-and-code form in step with a LoginViewModel and forwards two button clicks to a
 * PhoneModifyActivity.ProxyClick. Setters, observable field changes and invalidateAll each OR a
 * bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the view-model fields whose bits are set, and pushes them into the
 * views. Edits typed into the two EditTexts flow back the other way through the two
 * InverseBindingListener fields, which write into vm.code and vm.username. The click listeners and
 * text watchers are attached only on a pass that carries bit 0x40, which the constructor sets
 * through invalidateAll.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldador.singer.R;
import com.taldador.singer.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so both button callbacks arrive at _internalCallbackOnClick,
 * tagged with a numeric source id.
 */
public class SettingsPhoneModifyActvityBindingImpl extends SettingsPhoneModifyActvityBinding implements OnClickListener.Listener {

    /**
     * No included-layout table is used; the toolbar view is instead bound directly from slot 5 of
     * the bindings array in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the ids of the four views that have no binding expressions into fixed slots 5 to 8.
        // Slots 0 to 4 hold the root and the four bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.phone_login_title, 6);
        sViewsWithIds.put(R.id.phone_number_tv, 7);
        sViewsWithIds.put(R.id.login_code_tv, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback3 carries source id 1 and mCallback4 carries source id 2. Both are created once in
     * the constructor and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginCodeEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Nothing is written while vm or its code field is null, so text typed before a view model
        // is attached is not kept anywhere.
        @Override
        public void onChange() {
            // writes the edited text back into vm.code
            String vmCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginCodeEdt);
            // localize variables for thread safety
            // vm.getCode()
            com.taldador.singer.help.databind.StringObservableField vmCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getCode() != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm
            com.taldador.singer.login.model.LoginViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCode = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.set((java.lang.String) vmCodeGet);
                }
            }
        }
    };
    /**
     * Does the same for phoneNumberEdt: text typed before a view model with a non-null username
     * field is attached is lost rather than queued.
     */
    private androidx.databinding.InverseBindingListener phoneNumberEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.username
            String vmUsernameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEdt);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getUsername()
            com.taldador.singer.help.databind.StringObservableField vmUsername = null;
            // vm
            com.taldador.singer.login.model.LoginViewModel vm = mVm;
            // vm.getUsername() != null
            boolean vmUsernameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmUsername = vm.getUsername();

                vmUsernameJavaLangObjectNull = (vmUsername) != (null);
                if (vmUsernameJavaLangObjectNull) {




                    vmUsername.set((java.lang.String) vmUsernameGet);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 is msgCodeValue, 0x2 is code, 0x4 is loginEnable, 0x8 is username, 0x10
     * means vm was replaced, 0x20 means click was replaced, and 0x40 means a full rebind. The
     * field starts at -1, with every bit set, until the constructor's invalidateAll narrows it to
     * 0x40.
     */
    private long mDirtyFlags = -1L;
    public SettingsPhoneModifyActvityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: tagged views land in slots 0 to 4, and the ids listed
        // in sViewsWithIds land in slots 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private  SettingsPhoneModifyActvityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observable slots the base class tracks, matching registration ids 0 to
        // 3 used in executeBindings and onFieldChange. Slot 5 is wrapped in a ToolbarLayoutBinding
        // only when that view was found; otherwise null is passed.
        super(bindingComponent, root, 4
              , (android.widget.Button) bindings[3]
              , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
              , (android.widget.Button) bindings[4]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
              , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
              , bindings[5] != null ? com.taldador.singer.databinding.ToolbarLayoutBinding.bind((View) bindings[5]) : null
            );
        // Tags on the bound views and the root are reset to null after they are taken from
        // bindings; setRootTag then ties the root back to this binding.
        this.getCodeBtn.setTag(null);
        this.loginCodeEdt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLoginBtn.setTag(null);
        this.phoneNumberEdt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        // The numbers 1 and 2 are the source ids that _internalCallbackOnClick switches on.
        mCallback3 = new OnClickListener(this, 1);
        // Schedules the first full pass, so listeners, text watchers and initial values get
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask tested in
                // executeBindings (0x5f, 0x51, 0x52, 0x54, 0x58, 0x40) contains it, so this bit
                // forces every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next pass clears the flags, including the
            // 0x20 click bit that executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3 and 2 select vm and click. Any other id leaves the binding untouched and
        // returns false, so the caller knows it was not accepted.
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
            // 0x10 is in every view-model mask (0x51, 0x52, 0x54, 0x58), so swapping vm re-reads
            // and re-registers all four observable fields on the next pass. For example, a vm
            // whose loginEnable is false disables phoneLoginBtn.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.taldador.singer.login.activity.PhoneModifyActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit appears in no mask in executeBindings. The click handlers read mClick
            // at press time, so a new ProxyClick takes effect without a rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is msgCodeValue, 1 is code, 2
        // is loginEnable and 3 is username. Any other slot reports no change.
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
        // Only field id 0, the whole value changing, sets the bit and reports a change; any other
        // property id of the observable is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(com.taldador.singer.help.databind.StringObservableField VmCode, int fieldId) {
        // Bit 0x2 matches only the 0x52 branches besides the outer check, so the next pass
        // refreshes just loginCodeEdt's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginEnable(androidx.databinding.ObservableBoolean VmLoginEnable, int fieldId) {
        // Bit 0x4 makes the next pass refresh only phoneLoginBtn's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(com.taldador.singer.help.databind.StringObservableField VmUsername, int fieldId) {
        // Bit 0x8 makes the next pass refresh only phoneNumberEdt's text.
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
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being set leaves a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMsgCodeValueGet = null;
        java.lang.String codeGet = null;
        com.taldador.singer.help.databind.StringObservableField vmUsername = null;
        // These defaults apply when vm or a field is null: the text views are given null, and
        // phoneLoginBtn is disabled because loginEnableGet stays false.
        boolean loginEnableGet = false;
        com.taldador.singer.help.databind.StringObservableField vmCodeValue = null;
        com.taldador.singer.login.model.LoginViewModel vm = mVm;
        com.taldador.singer.help.databind.StringObservableField vmCode = null;
        java.lang.String usernameGet = null;
        androidx.databinding.ObservableBoolean vmLoginEnable = null;
        com.taldador.singer.login.activity.PhoneModifyActivity.ProxyClick click = mClick;

        // 0x5f is the union of the four per-field masks, so all reads are skipped when only the
        // click bit 0x20 is set.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.msgCodeValue
                        vmCodeValue = vm.getMsgCodeValue();
                    }
                    // Registration runs even when the field is null, so the listener on a previous
                    // view model's field is moved or removed rather than left firing into this
                    // binding.
                    updateRegistration(0, vmCodeValue);

                    if (vmCodeValue != null) {
                        // read vm.msgCodeValue.get()
                        vmMsgCodeValueGet = vmCodeValue.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    updateRegistration(1, vmCode);

                    if (vmCode != null) {
                        // read vm.code.get()
                        codeGet = vmCode.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.loginEnable
                        vmLoginEnable = vm.getLoginEnable();
                    }
                    updateRegistration(2, vmLoginEnable);

                    if (vmLoginEnable != null) {
                        // read vm.loginEnable.get()
                        loginEnableGet = vmLoginEnable.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.getUsername();
                    }
                    updateRegistration(3, vmUsername);

                    if (vmUsername != null) {
                        // read vm.username.get()
                        usernameGet = vmUsername.get();
                    }
            }
        }
        // Only full rebinds attach the click listeners and the text watchers that feed the
        // inverse-binding listeners; later passes leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.getCodeBtn.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginCodeEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginCodeEdtandroidTextAttrChanged);
            this.phoneLoginBtn.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEdtandroidTextAttrChanged);
        }
        // Each view write reuses the mask that guarded its read, so a view is written only in the
        // pass where its value was fetched.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeBtn, vmMsgCodeValueGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCodeEdt, codeGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.phoneLoginBtn.setEnabled(loginEnableGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEdt, usernameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback3 on getCodeBtn. If no ProxyClick is set, the press
            // does nothing.
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.taldador.singer.login.activity.PhoneModifyActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.sendMsgCode();
                }
                break;
            }
            // Source id 2 comes from mCallback4 on phoneLoginBtn and goes to loginCode, again only
            // when mClick is non-null.
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.taldador.singer.login.activity.PhoneModifyActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.loginCode();
                }
                break;
            }
        }
    }
}
