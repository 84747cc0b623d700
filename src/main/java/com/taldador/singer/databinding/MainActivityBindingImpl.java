/*
 * Keeps the main screen's bottom tab bar in step with a HomeBottomViewModule. Its selectedSing
 * flag picks the background drawables of the two tab icons, and its mineTvColor and
 * learnSingTvColor values set the text colors of the two tab labels. Setting the module, calling
 * invalidateAll, or a change in one of the three observables ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the same lock and redoes
 * only the reads and view writes whose masks they hit. It registers the observables under local
 * ids 0 to 2, which onFieldChange maps back to dirty bits.
 */
package com.taldador.singer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldador.singer.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    /**
     * No included layouts are declared here; the quick-join child in slot 5 is bound from its
     * plain view in the constructor instead.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 8 of the bindings array. Slots 0 to 4 hold the root and the four
     * views that carry binding expressions, which is why mapBindings is asked for 9 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_quick_join_layout, 5);
        sViewsWithIds.put(R.id.home_sing_fragment, 6);
        sViewsWithIds.put(R.id.learnSingLayout, 7);
        sViewsWithIds.put(R.id.homeMineLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the layout's views into a 9-slot array and hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can watch, matching local field ids
        // 0, 1 and 2 in onFieldChange. Slot 5 can be null if that view is absent from the inflated
        // layout, and the child binding is then null as well.
        super(bindingComponent, root, 3
            , bindings[5] != null ? QuickJoinClassroomLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.learnMineIv.setTag(null);
        this.learnMineTv.setTag(null);
        this.learnSingIv.setTag(null);
        this.learnSingTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 4 so the first pass writes every view, even before any module is set.
        invalidateAll();
    }

    /**
     * Replaces the pending flags with 0x10 instead of ORing into them. Bit 4 is in all three masks
     * (0x19, 0x1a and 0x1c), so the next pass recomputes everything and any other pending bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change raises a bit until executeBindings zeroes mDirtyFlags.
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
     * Variable id 1 is the only one this layout accepts. Any other id leaves the binding untouched
     * and returns false, so the caller can tell the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setBottomModule((com.taldador.singer.home.module.HomeBottomViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomModule(@Nullable com.taldador.singer.home.module.HomeBottomViewModule BottomModule) {
        // Bit 3 is in every mask, so the next pass re-reads and re-registers all three observables
        // from the new module. Passing null makes that pass drop the registrations and fall back
        // to false and color 0.
        this.mBottomModule = BottomModule;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that property 1 changed; this is the same id that
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when a registered observable fires. localFieldId is the slot
        // given to updateRegistration in executeBindings, and returning true marks the binding
        // dirty and schedules a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomModuleSelectedSing((com.taldador.singer.help.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeBottomModuleMineTvColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeBottomModuleLearnSingTvColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomModuleSelectedSing(com.taldador.singer.help.databind.BooleanObservableField BottomModuleSelectedSing, int fieldId) {
        // fieldId 0 means the whole observable changed. Only then is bit 0 raised, which makes the
        // next pass redo both icon backgrounds; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomModuleMineTvColor(androidx.databinding.ObservableInt BottomModuleMineTvColor, int fieldId) {
        // Same rule, but bit 1 drives only the text color of learnMineTv.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomModuleLearnSingTvColor(androidx.databinding.ObservableInt BottomModuleLearnSingTvColor, int fieldId) {
        // Bit 2 drives only the text color of learnSingTv.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits inside the lock. A change that arrives while the views are
        // being written then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldador.singer.home.module.HomeBottomViewModule bottomModule = mBottomModule;
        boolean bottomModuleSelectedSingGet = false;
        boolean bottomModuleSelectedSingGetNot = false;
        androidx.databinding.ObservableInt bottomModuleMineTvColor = null;
        int bottomModuleMineTvColorGet = 0;
        androidx.databinding.ObservableInt bottomModuleLearnSingTvColor = null;
        int bottomModuleLearnSingTvColorGet = 0;
        com.taldador.singer.help.databind.BooleanObservableField bottomModuleSelectedSing = null;
        java.lang.Boolean bottomModuleSelectedSingGetValue = null;
        android.graphics.drawable.Drawable learnMineIvAndroidDrawableLearnMineIvContextGetDrawableLearnMineIvEitherR11b5717b1LearnMineIvRandR11b5717b2 = null;
        android.graphics.drawable.Drawable learnSingIvAndroidDrawableLearnSingIvContextGetDrawableLearnSingIvEitherR7f0800a6LearnSingIvRandR7f0800a7 = null;


        // 0x1f covers bits 0 to 4, which are all the sources of change. With none of them set,
        // nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: selectedSing, the module itself, or invalidateAll. For
            // example, setting selectedSing alone raises 0x1, which passes this check but neither
            // 0x1a nor 0x1c, so the label colors stay as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bottomModule != null) {
                        // read bottomModule.selectedSing
                        bottomModuleSelectedSing = bottomModule.getSelectedSing();
                    }
                    // Points slot 0 at the current selectedSing object. A listener on an old
                    // object is replaced, and null removes it.
                    updateRegistration(0, bottomModuleSelectedSing);


                    if (bottomModuleSelectedSing != null) {
                        // read bottomModule.selectedSing.get()
                        bottomModuleSelectedSingGetValue = bottomModuleSelectedSing.get();
                    }


                    // A null module, null field or null value all unbox to false. In that default
                    // state learnSingIv gets home_learn_sing_unselect and learnMineIv gets
                    // home_mine, so exactly one icon always shows its selected drawable.
                    bottomModuleSelectedSingGet = androidx.databinding.ViewDataBinding.safeUnbox(bottomModuleSelectedSingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(bottomModuleSelectedSingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(learnSingIv.getContext(), bottomModule.selectedSing.get() ? R.drawable.home_learn_sing : R.drawable.home_learn_sing_unselect)
                    learnSingIvAndroidDrawableLearnSingIvContextGetDrawableLearnSingIvEitherR7f0800a6LearnSingIvRandR7f0800a7 = androidx.appcompat.content.res.AppCompatResources.getDrawable(learnSingIv.getContext(), bottomModuleSelectedSingGet ? R.drawable.home_learn_sing : R.drawable.home_learn_sing_unselect);


                    // read !bottomModule.selectedSing.get()
                    bottomModuleSelectedSingGetNot = !bottomModuleSelectedSingGet;
                if((dirtyFlags & 0x19L) != 0) {
                    if(bottomModuleSelectedSingGetNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(learnMineIv.getContext(), !bottomModule.selectedSing.get() ? R.drawable.home_mine : R.drawable.home_mine_unselect)
                    learnMineIvAndroidDrawableLearnMineIvContextGetDrawableLearnMineIvEitherR11b5717b1LearnMineIvRandR11b5717b2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(learnMineIv.getContext(), bottomModuleSelectedSingGetNot ? R.drawable.home_mine : R.drawable.home_mine_unselect);
            }
            // 0x1a is bits 1, 3 and 4. With a null module or field the color stays 0, which as a
            // color int is fully transparent.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (bottomModule != null) {
                        // read bottomModule.mineTvColor
                        bottomModuleMineTvColor = bottomModule.getMineTvColor();
                    }
                    // Slot 1 makes later sets of mineTvColor reach
                    // onChangeBottomModuleMineTvColor.
                    updateRegistration(1, bottomModuleMineTvColor);


                    if (bottomModuleMineTvColor != null) {
                        // read bottomModule.mineTvColor.get()
                        bottomModuleMineTvColorGet = bottomModuleMineTvColor.get();
                    }
            }
            // 0x1c is bits 2, 3 and 4, and this block mirrors the one above for the learn-sing
            // label.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (bottomModule != null) {
                        // read bottomModule.learnSingTvColor
                        bottomModuleLearnSingTvColor = bottomModule.getLearnSingTvColor();
                    }
                    // Slot 2 makes later sets of learnSingTvColor reach
                    // onChangeBottomModuleLearnSingTvColor.
                    updateRegistration(2, bottomModuleLearnSingTvColor);


                    if (bottomModuleLearnSingTvColor != null) {
                        // read bottomModule.learnSingTvColor.get()
                        bottomModuleLearnSingTvColorGet = bottomModuleLearnSingTvColor.get();
                    }
            }
        }
        // Views are written only after all reads are done. Each write is guarded by the same mask
        // as its read, so a view is only set from a value recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.learnMineIv, learnMineIvAndroidDrawableLearnMineIvContextGetDrawableLearnMineIvEitherR11b5717b1LearnMineIvRandR11b5717b2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.learnSingIv, learnSingIvAndroidDrawableLearnSingIvContextGetDrawableLearnSingIvEitherR7f0800a6LearnSingIvRandR7f0800a7);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.learnMineTv.setTextColor(bottomModuleMineTvColorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.learnSingTv.setTextColor(bottomModuleLearnSingTvColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomModule.selectedSing
        flag 1 (0x2L): bottomModule.mineTvColor
        flag 2 (0x4L): bottomModule.learnSingTvColor
        flag 3 (0x8L): bottomModule
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.adapters.ViewBindingAdapter.setBackground(learnMineIv, android.graphics.drawable.Drawable), androidx.databinding.adapters.ViewBindingAdapter.setBackground(learnSingIv, android.graphics.drawable.Drawable)
        flag 6 (0x40L): androidx.databinding.adapters.ViewBindingAdapter.setBackground(learnMineIv, android.graphics.drawable.Drawable), androidx.databinding.adapters.ViewBindingAdapter.setBackground(learnSingIv, android.graphics.drawable.Drawable)
        flag 7 (0x80L): androidx.databinding.adapters.ViewBindingAdapter.setBackground(learnMineIv, android.graphics.drawable.Drawable), androidx.databinding.adapters.ViewBindingAdapter.setBackground(learnSingIv, android.graphics.drawable.Drawable)
        flag 8 (0x100L): androidx.databinding.adapters.ViewBindingAdapter.setBackground(learnMineIv, android.graphics.drawable.Drawable), androidx.databinding.adapters.ViewBindingAdapter.setBackground(learnSingIv, android.graphics.drawable.Drawable)
    flag mapping end*/
}
