/*
 * Binds the search layout: six view ids get slots 1 to 6 in the array mapBindings fills, and the
 * constructor casts each slot to its widget type for the superclass fields. A dirty-flag long
 * under the instance lock says whether a pass is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it. BR.model takes a SearchViewModel, which is only stored;
 * executeBindings sets nothing on the views.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order here must match the constructor's casts, or a view lands in the wrong field
        // or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clear_history, 1);
        sViewsWithIds.put(R.id.rv_search, 2);
        sViewsWithIds.put(R.id.rv_search_result, 3);
        sViewsWithIds.put(R.id.search_clear, 4);
        sViewsWithIds.put(R.id.search_flow, 5);
        sViewsWithIds.put(R.id.search_input, 6);
    }
    /**
     * -1 is nonzero, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns false for any other id; a wrong-typed value for BR.model throws on the cast.
        if (com.taldador.singer.BR.model == variableId) {
            setModel((com.taldador.singer.main.viewModel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.taldador.singer.main.viewModel.SearchViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this reset hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
