/*
 * Concrete binding for item_home_course that pushes a HomeCourseModel's cover and title into an
 * image view and a text view. mapBindings fills five slots: slot 0 is the root LinearLayout, slots
 * 1 and 2 are the image and the title, and slots 3 and 4 come from the id table. State lives in
 * mDirtyFlags under the object's lock. setModel sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings takes a snapshot, clears the word and refreshes both views whenever either bit
 * was set.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;

public class ItemHomeCourseBindingImpl extends ItemHomeCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // appCompatTextView4 and tv_study_person take slots 3 and 4; nothing in this class writes
        // to them after construction.
        sViewsWithIds.put(R.id.appCompatTextView4, 3);
        sViewsWithIds.put(R.id.tv_study_person, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemHomeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.appCompatImageView3.setTag(null);
        // Tags are cleared on the two views that executeBindings writes, and on the root below.
        this.appCompatTextView3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass at once; with no model set yet, that pass hands a null cover and
        // a null title to the adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from setModel is replaced; the 0x3 mask in
            // executeBindings still fires on 0x2, so the model is reread anyway.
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
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.taldador.singer.main.fragment.item.HomeCourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.taldador.singer.main.fragment.item.HomeCourseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; OR keeps a pending 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 2 to observers of this binding before the rebind is requested.
        notifyPropertyChanged(2);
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
            // Copies and clears under the lock, so a setModel that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.taldador.singer.main.fragment.item.HomeCourseModel model = mModel;
        java.lang.String modelCover = null;

        // Either bit leads here: flags 0x1 after setModel, or 0x2 after invalidateAll, each give a
        // nonzero result when masked with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and those nulls are still handed to the
                // adapters below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.cover
                    modelCover = model.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.appCompatImageView3, modelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, modelTitle);
        }
    }
}
