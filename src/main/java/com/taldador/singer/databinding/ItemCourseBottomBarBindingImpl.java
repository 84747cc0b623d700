/*
 * Implements the bottom bar binding over three view slots. The constructor resolves the slots,
 * clears the root's tag, ties the root to this binding and schedules a first pass through
 * invalidateAll. mDirtyFlags records pending work under the instance lock: invalidateAll sets it
 * and executeBindings clears it. The model is only stored, and no view is written from it.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;

public class ItemCourseBottomBarBindingImpl extends ItemCourseBottomBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The button and price TextViews take slots 1 and 2. The ConstraintLayout root takes slot
        // 0, so mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bottom_btn, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
    }
    /**
     * Starts at all ones, so hasPendingBindings is true from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCourseBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used on the root, then setRootTag links the root view to this
        // binding.
        this.clBottomBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so the initial all-ones value drops to the
                // single 0x2 bit before the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whichever setter set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the model id. Other ids are refused with false and change nothing.
        if (com.taldador.singer.BR.model == variableId) {
            setModel((com.taldador.singer.course.viewModel.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.taldador.singer.course.viewModel.CourseDetailViewModel Model) {
        // Stores the reference without marking anything dirty or scheduling a rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask here under the lock is what lets hasPendingBindings return false after
        // a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
