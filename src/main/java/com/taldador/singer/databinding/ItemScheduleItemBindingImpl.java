/*
 * Binds a schedule item model to a row: the cover URL goes to an image view, the title goes to a
 * text view, and the image gets a fixed corner radius. setModel raises dirty bit 0x1 and
 * invalidateAll raises bit 0x2, and each one schedules a rebind. executeBindings then takes and
 * clears the bits under the instance lock and applies only the updates they call for.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldador.singer.R;

public class ItemScheduleItemBindingImpl extends ItemScheduleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings places views found through this table at the given slots. This text view
        // lands in slot 3 and the progress bar in slot 4, after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.appCompatTextView2, 3);
        sViewsWithIds.put(R.id.flash_sale_progress_bar, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ItemScheduleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array: one slot for the root plus one for each view passed to
        // the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemScheduleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
        );
        this.appCompatImageView.setTag(null);
        this.appCompatTextView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Starting from the invalidateAll bit makes the first pass apply the corner radius as well
        // as the model values.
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
        // Only variable id 2 is accepted, which is the id setModel reports to observers. Any other
        // id returns false, so the caller can tell it was ignored.
        if (2 == variableId) {
            setModel((com.taldador.singer.main.fragment.item.ScheduleItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.taldador.singer.main.fragment.item.ScheduleItemModel Model) {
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
            // Reading and zeroing the flags inside one lock means a setter that runs during this
            // pass marks a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetTitle = null;
        com.taldador.singer.main.fragment.item.ScheduleItemModel model = mModel;
        java.lang.String modelGetCover = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves title and cover null, and the views are still set from those
                // nulls.
                if (model != null) {
                    // read model.title
                    modelGetTitle = model.getTitle();
                    // read model.cover
                    modelGetCover = model.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.appCompatImageView, modelGetCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, modelGetTitle);
        }
        // Bit 0x2 comes only from invalidateAll, so the radius of 4 is not reapplied on plain
        // model changes. For example, setModel alone leaves flags at 0x1; 0x1 & 0x2 is 0, so this
        // call is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.appCompatImageView, 4, 0, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
