/*
 * Implements the main-screen binding by watching the MainViewModel's tabIndex LiveData. On each
 * rebind it gives each of the four tab icons its selected or plain image, depending on which index
 * is current. Three bits record whether the LiveData, the model or everything changed.
 * executeBindings clears them and, if any was set, recomputes all four images together.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only main_content is located by id, into bindings slot 5; the other views are found by
        // their binding tags, and no layouts are included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 6-slot array: 0 root, 1 home icon, 2 schedule icon, 3 message icon, 4
     * mine icon, 5 content frame.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for tabIndex. Only the views found by tag have
        // their tags cleared below; mainContent was found by id.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        this.mainHomeIcon.setTag(null);
        this.mainMessageIcon.setTag(null);
        this.mainMineIcon.setTag(null);
        this.mainScheduleIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mask 0x4, so the first pass computes all four icons.
        invalidateAll();
    }

    /**
     * Bit 0x4 falls inside the 0x7 test, so it alone forces a full recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is known and goes to setModel; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.taldador.singer.main.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is inside the 0x7 mask, so a new model makes the next pass re-read tabIndex and
     * re-register the LiveData slot.
     */
    public void setModel(@Nullable com.taldador.singer.main.viewModel.MainViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. The library observes LiveData only while the binding has a
     * lifecycle owner, so without one, later tabIndex values do not reach this method.
     */
    private boolean onChangeModelTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so bits set during the pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isShowMsg1 = 0;
        int modelTabIndexGetValueInt2 = 0;
        java.lang.Integer modelTabIndexGetValue = null;
        int isShowSchedule1 = 0;
        com.taldador.singer.main.viewModel.MainViewModel model = mModel;
        boolean isShowMineJava1langIntegerModelTabIndexGetValue5 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTabIndex = null;
        boolean isShowMsgJava1langIntegerModelTabIndexGetValue3 = false;
        boolean isShowHome2Java1langIntegerModelTabIndexGetValue1 = false;
        int isShowHome1 = 0;
        boolean isShowScheduleJava1langIntegerModelTabIndexGetValue2 = false;
        int isShowMine21 = 0;

        // All three bits lead to the same full recompute, because every icon depends on the one
        // index.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.tabIndex
                    modelTabIndex = model.getTabIndex();
                }
                // Slot 0 now follows the current tabIndex LiveData; a null model passes null and
                // unregisters the slot.
                updateLiveDataRegistration(0, modelTabIndex);


                if (modelTabIndex != null) {
                    // read model.tabIndex.getValue()
                    modelTabIndexGetValue = modelTabIndex.getValue();
                }


                // read safeUnbox(model.tabIndex.getValue())
                modelTabIndexGetValueInt2 = androidx.databinding.ViewDataBinding.safeUnbox(modelTabIndexGetValue);


                // read (safeUnbox(model.tabIndex.getValue())) == (2)
                isShowMsgJava1langIntegerModelTabIndexGetValue3 = (modelTabIndexGetValueInt2) == (2);
                // read (safeUnbox(model.tabIndex.getValue())) == (0)
                isShowHome2Java1langIntegerModelTabIndexGetValue1 = (modelTabIndexGetValueInt2) == (0);
                // read (safeUnbox(model.tabIndex.getValue())) == (1)
                isShowScheduleJava1langIntegerModelTabIndexGetValue2 = (modelTabIndexGetValueInt2) == (1);
                // read (safeUnbox(model.tabIndex.getValue())) == (3)
                isShowMineJava1langIntegerModelTabIndexGetValue5 = (modelTabIndexGetValueInt2) == (3);
            // safeUnbox turns a null tab index (from a null model, field or value) into 0, so the
            // home icon shows as selected. Index 0 selects home, 1 the schedule icon, 2 the
            // message icon and 3 the mine icon, and any other value leaves all four plain. These
            // blocks only note the chosen branches in the local copy of the mask.
            if((dirtyFlags & 0x7L) != 0) {
                if(isShowMsgJava1langIntegerModelTabIndexGetValue3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isShowHome2Java1langIntegerModelTabIndexGetValue1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isShowScheduleJava1langIntegerModelTabIndexGetValue2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isShowMineJava1langIntegerModelTabIndexGetValue5) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read isShowMsg ? @mipmap/icon_timetable_s : @mipmap/icon_timetable
                isShowMsg1 = isShowMsgJava1langIntegerModelTabIndexGetValue3 ? R.mipmap.icon_timetable_s : R.mipmap.icon_timetable;
                // read isShowSchedule ? @mipmap/icon_vip_s : @mipmap/icon_vip
                isShowSchedule1 = isShowScheduleJava1langIntegerModelTabIndexGetValue2 ? R.mipmap.icon_vip_s : R.mipmap.icon_vip;
                // read isShowMine ? @mipmap/icon_mine_s : @mipmap/icon_mine
                isShowMine21 = isShowMineJava1langIntegerModelTabIndexGetValue5 ? R.mipmap.icon_mine_s : R.mipmap.icon_mine;
                // read isShowHome2 ? @mipmap/icon_home_s : @mipmap/icon_home
                isShowHome1 = isShowHome2Java1langIntegerModelTabIndexGetValue1 ? R.mipmap.icon_home_s : R.mipmap.icon_home;
        }
        // Example: tabIndex 2 gives mainMessageIcon R.mipmap.icon_timetable_s and the other three
        // their plain images, icon_home, icon_vip and icon_mine. The values are resource ids
        // passed to DefaultDBAdapter.setImageSrc, and all four are set on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageSrc(this.mainHomeIcon, isShowHome1);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageSrc(this.mainMessageIcon, isShowMsg1);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageSrc(this.mainMineIcon, isShowMine21);
            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageSrc(this.mainScheduleIcon, isShowSchedule1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
