/*
 * Concrete binding for item_ranking_item that fills a cover image and a course title from a
 * RankingItemModel and sets a radius on the cover. The constructor maps four slots: the root
 * LinearLayout at 0, the cover, the title, and tv_index from the id table. It then clears tags,
 * stores itself on the root and calls invalidateAll. mDirtyFlags, guarded by the object's lock,
 * records bit 0x1 from setModel and bit 0x2 from invalidateAll. executeBindings snapshots and
 * clears it, refreshes the cover and title for either bit, and applies the radius only for 0x2.
 */
package com.taldador.singer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.R;

public class ItemRankingItemBindingImpl extends ItemRankingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_index takes slot 3; no code in this class writes to it.
        sViewsWithIds.put(R.id.tv_index, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemRankingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourseTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only this 0x2 bit later triggers the radius call; a model change alone never does.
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
            setModel((com.taldador.singer.main.fragment.item.RankingItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.taldador.singer.main.fragment.item.RankingItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; OR keeps a pending 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is announced to listeners before the rebind is queued.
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
            // Copies and clears under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.taldador.singer.main.fragment.item.RankingItemModel model = mModel;
        java.lang.String modelCover = null;

        // Either bit passes the 0x3 mask, so both a new model (0x1) and a full invalidation (0x2)
        // reread the title and cover.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are still passed to the adapters
                // below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.cover
                    modelCover = model.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setImageUrl(this.ivCover, modelCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTitle, modelTitle);
        }
        // Only the 0x2 bit reaches this branch: after setModel alone the flags are 0x1, 0x1 & 0x2
        // is 0, and the radius call is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tz.tzbaselib.impl.DefaultDBAdapter.setViewRadius(this.ivCover, 4, 0, 0, 0, 0);
        }
    }
}
