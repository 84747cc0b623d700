/*
 * Implements the login-code binding by keeping a bit mask of what has changed. On each rebind it
 * copies values from the LoginCodeViewModel's observable fields into the two edit texts, the
 * get-code button's label and colour, and the login button's enabled state. Setters and observable
 * callbacks only set bits and request a rebind; executeBindings later takes and clears the mask
 * and touches just the views whose bits are set. Edits in the two text fields flow back into the
 * model through inverse listeners, and button clicks go through numbered callbacks to whatever
 * ProxyClick is current when the click happens.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;

public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding implements com.taldador.singer.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout includes no other layouts, and no view is looked up by id,
     * so mapBindings finds every bound view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 carries source id 1 and mCallback3 source id 2; each one calls back into
     * _internalCallbackOnClick with its id.
     */
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings scans root for 5 bound views and returns them in an array indexed by their
     * position in the layout.
     */
    public ActivityLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots: 0 root frame, 1 phone number field, 2 code field, 3 get-code button, 4
        // phone login button. The 5 passed to super is the number of observable slots, one for
        // each model field watched in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // The binding tags were only needed by mapBindings, so they are cleared here, and
        // setRootTag stores this binding on the root view.
        this.getCodeBtn.setTag(null);
        this.loginCodeEdt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLoginBtn.setTag(null);
        this.phoneNumberEdt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.taldador.singer.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.taldador.singer.generated.callback.OnClickListener(this, 2);
        // Runs the first full pass: invalidateAll leaves only bit 0x80, which every block in
        // executeBindings tests, so listeners get installed and every field is read.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing because 0x80 alone already covers every narrower bit that might be
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains; executeBindings clears the mask, so this reads false right after
     * a pass until the next change arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a layout variable id to its typed setter (2 to setModel, 1 to setClick); any other id
     * returns false. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.taldador.singer.login.viewModel.LoginCodeViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((com.taldador.singer.login.view.LoginCodeActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is inside every field mask in executeBindings, so a new model causes all five
     * fields to be re-read and their slots re-registered. notifyPropertyChanged(2) tells anyone
     * listening to this binding that the model variable changed.
     */
    public void setModel(@Nullable com.taldador.singer.login.viewModel.LoginCodeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in none of the masks executeBindings tests, so a new handler changes no
     * view; the click callback reads mClick when it fires.
     */
    public void setClick(@Nullable com.taldador.singer.login.view.LoginCodeActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Maps the slot number given to updateRegistration back to its field: 0 phone, 1 msgCodeValue,
     * 2 msgCodeColor, 3 loginEnable, 4 code. Returning true tells the base class that a bit was
     * set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((com.taldador.singer.login.model.StringObservableField) object, fieldId);
            case 1 :
                return onChangeModelMsgCodeValue((com.taldador.singer.login.model.StringObservableField) object, fieldId);
            case 2 :
                return onChangeModelMsgCodeColor((com.taldador.singer.login.model.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeModelLoginEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelCode((com.taldador.singer.login.model.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, marks bit 0x1; notices for any other property
     * id return false and cause no rebind.
     */
    private boolean onChangeModelPhone(com.taldador.singer.login.model.StringObservableField ModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x2, which redraws the get-code button's label.
     */
    private boolean onChangeModelMsgCodeValue(com.taldador.singer.login.model.StringObservableField ModelMsgCodeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4, which recomputes the get-code button's colour.
     */
    private boolean onChangeModelMsgCodeColor(com.taldador.singer.login.model.BooleanObservableField ModelMsgCodeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8, which updates the login button's enabled state.
     */
    private boolean onChangeModelLoginEnable(androidx.databinding.ObservableBoolean ModelLoginEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x10, which rewrites the code field's text.
     */
    private boolean onChangeModelCode(com.taldador.singer.login.model.StringObservableField ModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being set leaves fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. With a null model every getter is skipped and each
        // slot is unregistered, so the views get null text, a disabled login button and the tip
        // colour.
        com.taldador.singer.login.viewModel.LoginCodeViewModel model = mModel;
        int colorLogin = 0;
        java.lang.String modelCodeGet = null;
        boolean modelLoginEnableGet = false;
        java.lang.String modelPhoneGet = null;
        com.taldador.singer.login.model.BooleanObservableField modelMsgCodeColor = null;
        com.taldador.singer.login.view.LoginCodeActivity.ProxyClick click = mClick;
        boolean modelMsgCodeColorGet = false;
        java.lang.String modelMsgCodeValueGet = null;
        com.taldador.singer.login.model.StringObservableField modelPhone = null;
        com.taldador.singer.login.model.StringObservableField modelMsgCodeValue = null;
        androidx.databinding.ObservableBoolean modelLoginEnable = null;
        com.taldador.singer.login.model.StringObservableField modelCode = null;

        // 0xbf is every bit except the click bit 0x40. Each field block fires on its own bit, on
        // the model bit 0x20 or on the full-pass bit 0x80. Example: only the phone changes, the
        // mask is 0x1, just the 0xa1 block runs, and only the phone field's text is rewritten.
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                    // Re-registering slot 0 points the listener at the current phone field and
                    // drops the previous one if the model or field was replaced; passing null only
                    // unregisters.
                    updateRegistration(0, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.get()
                        modelPhoneGet = modelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.msgCodeValue
                        modelMsgCodeValue = model.getMsgCodeValue();
                    }
                    // Slot 1 follows msgCodeValue in the same way.
                    updateRegistration(1, modelMsgCodeValue);


                    if (modelMsgCodeValue != null) {
                        // read model.msgCodeValue.get()
                        modelMsgCodeValueGet = modelMsgCodeValue.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read model.msgCodeColor
                        modelMsgCodeColor = model.getMsgCodeColor();
                    }
                    // Slot 2 follows msgCodeColor; safeUnbox below turns a null Boolean into
                    // false, which selects the tip colour.
                    updateRegistration(2, modelMsgCodeColor);


                    if (modelMsgCodeColor != null) {
                        // read safeUnbox(model.msgCodeColor.get())
                        modelMsgCodeColorGet = androidx.databinding.ViewDataBinding.safeUnbox(modelMsgCodeColor.get());
                    }
                // Records in the local copy of the mask which branch of the colour choice was
                // taken.
                if((dirtyFlags & 0xa4L) != 0) {
                    if(modelMsgCodeColorGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read model.msgCodeColor.get() ? R.color.text_msg_code : R.color.text_msg_tip
                    colorLogin = modelMsgCodeColorGet ? R.color.text_msg_code : R.color.text_msg_tip;
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read model.loginEnable
                        modelLoginEnable = model.getLoginEnable();
                    }
                    // Slot 3 follows loginEnable; a null field leaves the login button disabled.
                    updateRegistration(3, modelLoginEnable);


                    if (modelLoginEnable != null) {
                        // read model.loginEnable.get()
                        modelLoginEnableGet = modelLoginEnable.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (model != null) {
                        // read model.code
                        modelCode = model.getCode();
                    }
                    // Slot 4 follows the code field's value.
                    updateRegistration(4, modelCode);


                    if (modelCode != null) {
                        // read model.code.get()
                        modelCodeGet = modelCode.get();
                    }
            }
        }
        // Only on a full pass are the two click callbacks and the text watchers installed. Each
        // watcher's last argument is the inverse listener that fires on every text change, and a
        // later setModel does not install them again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.getCodeBtn.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginCodeEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginCodeEdtandroidTextAttrChanged);
            this.phoneLoginBtn.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEdtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The get-code button shows msgCodeValue as its label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeBtn, modelMsgCodeValueGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // colorLogin holds a colour resource id, not a colour value, and is passed as is to
            // DefaultDBAdapter.setTextColor.
            com.tz.tzbaselib.impl.DefaultDBAdapter.setTextColor(this.getCodeBtn, colorLogin);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCodeEdt, modelCodeGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.phoneLoginBtn.setEnabled(modelLoginEnableGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEdt, modelPhoneGet);
        }
    }
    // inverse binding implementations
    private androidx.databinding.InverseBindingListener loginCodeEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each change to the code field's text and copies the current text into
        // model.code. If the model or its code field is null, the edit stays only in the view.
        // Setting model.code fires onChangeModelCode, so a rebind follows that writes the same
        // text back.
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            //         is model.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginCodeEdt);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.code
            com.taldador.singer.login.model.StringObservableField modelCode = null;
            // model
            com.taldador.singer.login.viewModel.LoginCodeViewModel model = mModel;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // The field is fetched at edit time, so it writes into whichever model is bound at
                // that moment.
                modelCode = model.getCode();

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {




                    modelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneNumberEdtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the code field listener for the phone number: the text goes into model.phone,
        // and a null model or null phone field drops the write.
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            //         is model.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEdt);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone
            com.taldador.singer.login.model.StringObservableField modelPhone = null;
            // model
            com.taldador.singer.login.viewModel.LoginCodeViewModel model = mModel;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPhone = model.getPhone();

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was built: 1 comes from the get-code button,
        // 2 from the phone login button, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.taldador.singer.login.view.LoginCodeActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is read now, not at bind time, so a handler set after binding takes
                // effect at once; with no handler set, the click is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // The get-code button asks the handler to send a message code.
                    click.sendMsgCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.taldador.singer.login.view.LoginCodeActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // The phone login button asks the handler to log in with the code.
                    click.loginCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
