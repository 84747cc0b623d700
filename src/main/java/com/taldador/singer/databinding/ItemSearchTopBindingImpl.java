/*
 * Concrete binding for the search-top item. It maps the layout's four tagged views, keeps a
 * SearchTopModel, and on each rebind pushes the model's cover, category name and title into the
 * image view and two text views. setModel raises dirty bit 0x1 and invalidateAll raises bit 0x2.
 * executeBindings consumes both bits under the instance lock and applies a fixed corner radius
 * only when bit 0x2 is set.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchTopBindingImpl extends ItemSearchTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id table: every bound view is found by its layout tag. Slots 0 to 3 hold the
        // frame root, the cover, the title and the category text, in that order.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView cateNameView;

    public ItemSearchTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 gives one array slot for each of the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSearchTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.ivCover.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // The category text view has no public field in the base class, so it is kept here for
        // executeBindings to use.
        this.cateNameView = (android.widget.TextView) bindings[3];
        this.cateNameView.setTag(null);
        this.tvCourseTitle.setTag(null);
        setRootTag(root);
        // Starting from the invalidateAll bit makes the first pass apply the radius as well as the
        // model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, matching the id setModel notifies; any other id returns
        // false.
        if (2 == variableId) {
            setModel((com.taldador.singer.main.item.SearchTopModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.taldador.singer.main.item.SearchTopModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under one lock lets a setter that runs mid-pass mark a
            // new bit rather than be lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelGetCateName = null;
        com.taldador.singer.main.item.SearchTopModel model = mModel;
        java.lang.String modelGetTitle = null;
        java.lang.String modelGetCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, and the views are still set from
                // those nulls.
                if (model != null) {
                    // read model.cateName
                    modelGetCateName = model.getCateName();
                    // read model.title
                    modelGetTitle = model.getTitle();
                    // read model.cover
                    modelGetCover = model.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.ivCover, modelGetCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cateNameView, modelGetCateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTitle, modelGetTitle);
        }
        // For example, after setModel alone the flags are 0x1, so the texts and cover rebind.
        // Since 0x1 & 0x2 is 0, the radius stays as first applied.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.ivCover, 4, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
