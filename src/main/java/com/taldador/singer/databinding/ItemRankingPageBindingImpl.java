/*
 * Concrete binding for item_ranking_page that maps a FrameLayout root and the home_page_rcy
 * RecyclerView and has no expressions to evaluate. The constructor fills two slots via
 * mapBindings, clears the root's tag, stores this binding on the root and calls invalidateAll,
 * which sets bit 0x2 and requests a rebind. setVariable hands id 2 to setModel, which only stores
 * the model. executeBindings merely clears the dirty word under the object's lock, so no view
 * changes on a rebind.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;

public class ItemRankingPageBindingImpl extends ItemRankingPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView takes slot 1 and the FrameLayout root takes slot 0, which gives the
        // count of 2 below.
        sViewsWithIds.put(R.id.home_page_rcy, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRankingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRankingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Stays true from invalidateAll until executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.taldador.singer.main.fragment.item.RankingPageModel) variable);
        }
        else {
            // Any other id is rejected by returning false, and the model is left untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.taldador.singer.main.fragment.item.RankingPageModel Model) {
        // No dirty bit is set and no rebind is requested, so a new model changes no view.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
