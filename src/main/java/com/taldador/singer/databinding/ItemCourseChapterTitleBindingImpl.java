/*
 * Binds a chapter title row by copying the model's title into tvTitle. setModel stores the model,
 * marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings takes
 * and clears the flags under the instance lock and rewrites the text when either bit is set.
 * hasPendingBindings stays true from either setter until the next executeBindings.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;

public class ItemCourseChapterTitleBindingImpl extends ItemCourseChapterTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title TextView takes slot 1 and the root LinearLayout slot 0, matching the 2 slots
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
    }
    /**
     * All ones at start. invalidateAll in the constructor narrows this to 0x2, so the first pass
     * writes the title even if no model is set.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseChapterTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCourseChapterTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and it falls inside the 0x3 mask that
                // executeBindings tests.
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
        // The model id is routed to setModel, which also marks the binding dirty. Other ids return
        // false.
        if (com.taldador.singer.BR.model == variableId) {
            setModel((com.taldador.singer.course.item.CourseChapterTitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.taldador.singer.course.item.CourseChapterTitleModel Model) {
        // The model is stored before the dirty bit is set and the rebind requested, so the pass
        // that follows reads the new model. notifyPropertyChanged tells listeners registered on
        // this binding that the model variable changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.taldador.singer.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read after the lock is released. A setModel that overlaps this pass sets 0x1
        // again and schedules another rebind.
        com.taldador.singer.course.item.CourseChapterTitleModel model = mModel;
        java.lang.String modelTitle = null;
        // The 0x3 mask covers the model bit 0x1 and the invalidate bit 0x2. For example, after
        // only setModel the flags are 0x1, 0x1 & 0x3 = 1, and the text is written. With flags of
        // 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves modelTitle null, and setText is then called with null rather
            // than skipped.
            if (model != null) {
                modelTitle = model.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
}
