/*
 * Replacement for androidx.databinding:databinding-runtime (not served): the base class of the app's
 * generated binding classes. It maps a processed layout's views into the binding slots (root tag
 * "layout/<name>_0", "binding_N" tags, the ids of sViewsWithIds, included layouts), watches the
 * Observable fields and LiveData the bindings register and re-runs executeBindings after a change.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Object[] mListeners;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    /**
     * The runnable runs the bindings even while the root is detached, whereas the library's
     * runnable waits until the root is attached to a window and rebinds then.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };

    /**
     * The bindingComponent argument is ignored here, while the library stores it so generated code
     * can reach the component's adapters.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mListeners = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS.get(view);
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    /** Whether a change of a registered field needs a rebind; bindings that register none keep false. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().addObserver(mOnStart);
        for (Object listener : mListeners) {
            if (listener instanceof LiveDataListener) ((LiveDataListener) listener).observe(lifecycleOwner);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // runs at ON_START
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // The rebind is always a plain post to the main thread, where the library schedules it on
        // the next Choreographer frame on newer platform versions.
        MAIN.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    /**
     * No OnRebindCallback is consulted and no halted state is kept, unlike the library, whose
     * callbacks can cancel a rebind before executeBindings runs.
     */
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Object old = mListeners[localFieldId];
        if (old instanceof PropertyListener && ((PropertyListener) old).target == observable) return false;
        unregister(localFieldId);
        if (observable == null) return false;
        PropertyListener listener = new PropertyListener(localFieldId, observable);
        mListeners[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        Object old = mListeners[localFieldId];
        if (old instanceof LiveDataListener && ((LiveDataListener) old).target == liveData) return false;
        unregister(localFieldId);
        if (liveData == null) return false;
        LiveDataListener listener = new LiveDataListener(localFieldId, liveData);
        mListeners[localFieldId] = listener;
        listener.observe(mLifecycleOwner);
        return true;
    }

    private void unregister(int localFieldId) {
        Object old = mListeners[localFieldId];
        if (old instanceof PropertyListener) {
            ((PropertyListener) old).target.removeOnPropertyChangedCallback((PropertyListener) old);
        } else if (old instanceof LiveDataListener) {
            ((LiveDataListener) old).observe(null);
        }
        mListeners[localFieldId] = null;
    }

    /**
     * The observable it is registered with holds this listener strongly and so keeps the binding
     * reachable, while the library's listeners reach the binding through weak references.
     */
    private final class PropertyListener extends Observable.OnPropertyChangedCallback {
        final int localFieldId;
        final Observable target;

        PropertyListener(int localFieldId, Observable target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(localFieldId, sender, propertyId);
        }
    }

    /**
     * Like PropertyListener, the LiveData it observes holds this listener strongly, unlike the
     * library's weakly referencing listener.
     */
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        @SuppressWarnings("rawtypes")
        final LiveData target;
        private LifecycleOwner observing;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void observe(LifecycleOwner owner) {
            if (observing != null) target.removeObserver(this);
            observing = owner;
            if (owner != null) target.observe(owner, this);
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        if (text != null && text.startsWith("layout/")) {
            if (isRoot) {
                if (bindings[0] == null) bindings[0] = view;
            } else if (includes != null) {
                // The library reads only the include entries of the enclosing view's binding index
                // and can bind an included merge layout that spans several siblings. This code
                // instead looks for the name in every entry and binds one view at a time.
                String name = text.substring("layout/".length(), text.lastIndexOf('_'));
                for (int i = 0; i < includes.layouts.length; i++) {
                    if (includes.layouts[i] == null) continue;
                    for (int k = 0; k < includes.layouts[i].length; k++) {
                        int slot = includes.indexes[i][k];
                        if (includes.layouts[i][k].equals(name) && bindings[slot] == null) {
                            bindings[slot] = DataBindingUtil.bind(component, view, includes.layoutIds[i][k]);
                            return;
                        }
                    }
                }
            }
        } else if (text != null && text.startsWith("binding_")) {
            int slot = Integer.parseInt(text.substring("binding_".length()));
            if (bindings[slot] == null) bindings[slot] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(component, group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    public static boolean safeUnbox(Boolean boxed) { return boxed != null && boxed; }
    public static int safeUnbox(Integer boxed) { return boxed == null ? 0 : boxed; }
    public static long safeUnbox(Long boxed) { return boxed == null ? 0L : boxed; }
    public static float safeUnbox(Float boxed) { return boxed == null ? 0f : boxed; }
    public static double safeUnbox(Double boxed) { return boxed == null ? 0d : boxed; }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
