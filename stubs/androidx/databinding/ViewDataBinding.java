// Stand-in for androidx.databinding runtime, written from this app's callers.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Base of the generated binding classes: finds the bound views of a layout, watches the
 * Observable and LiveData fields a binding reads, and runs executeBindings again after a change.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /** The view tag key of a root's binding (the app's id dataBinding, also set by LabelBinding). */
    static final int BINDING_TAG_KEY = 2131297172;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Which layouts are included in which bound view groups of a layout. */
    public static class IncludedLayouts {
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

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    /** The binding that includes this one; it runs this binding's rebinds. */
    public ViewDataBinding mContainingBinding;
    private final Object[] localFields;
    private final Object[] localListeners;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver startObserver;
    private boolean pendingRebind;
    private boolean registering;
    private boolean executing;
    private final Runnable rebind = () -> {
        synchronized (this) {
            if (!pendingRebind) {
                return;
            }
            pendingRebind = false;
        }
        executePendingBindings();
    };
    /** Runs the rebind in the next frame's animation step, before that frame's layout (as the runtime does). */
    private final Choreographer.FrameCallback frameRebind = frameTimeNanos -> rebind.run();

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        localFields = new Object[localFieldCount];
        localListeners = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Applies pending changes to the views now. */
    public void executePendingBindings() {
        if (mContainingBinding != null && !mContainingBinding.executing) {
            mContainingBinding.executePendingBindings();
        } else if (hasPendingBindings()) {
            // An included binding that its container flushes from its own executeBindings runs itself.
            executing = true;
            try {
                executeBindings();
            } finally {
                executing = false;
            }
        }
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executing = true;
            try {
                other.executeBindings();
            } finally {
                other.executing = false;
            }
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Schedules executePendingBindings on the main thread, once the lifecycle owner is started: in
     * the next frame before its layout pass (a layout asked for after a change then sees the bound
     * values), or earlier when the main thread gets to it first; the one that runs second finds
     * nothing pending.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Choreographer.getInstance().postFrameCallback(frameRebind);
        }
        // Asynchronous, so a layout pass that waits for its frame does not hold it back.
        Message message = Message.obtain(MAIN, rebind);
        message.setAsynchronous(true);
        MAIN.sendMessage(message);
    }

    /** The owner set by setLifecycleOwner, or null. */
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** LiveData fields are observed for this owner; rebinds wait until it is started. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            owner.getLifecycle().addObserver(startObserver);
        }
        for (int i = 0; i < localFields.length; i++) {
            if (localFields[i] instanceof LiveData) {
                LiveData<?> liveData = (LiveData<?>) localFields[i];
                unregister(i);
                updateLiveDataRegistration(i, liveData);
            }
        }
    }

    public void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    public void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag(BINDING_TAG_KEY);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (!registering && onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private void unregister(int localFieldId) {
        Object field = localFields[localFieldId];
        Object listener = localListeners[localFieldId];
        if (field instanceof Observable) {
            ((Observable) field).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) listener);
        } else if (field instanceof LiveData && listener != null) {
            @SuppressWarnings("unchecked")
            Observer<Object> observer = (Observer<Object>) listener;
            ((LiveData<?>) field).removeObserver(observer);
        }
        localFields[localFieldId] = null;
        localListeners[localFieldId] = null;
    }

    /** Watches observable as local field localFieldId; returns true when the field changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (localFields[localFieldId] == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    handleFieldChange(localFieldId, sender, propertyId);
                }
            };
            localFields[localFieldId] = observable;
            localListeners[localFieldId] = callback;
            observable.addOnPropertyChangedCallback(callback);
        }
        return true;
    }

    /** Watches liveData as local field localFieldId while the lifecycle owner is active. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (localFields[localFieldId] == liveData) {
            return false;
        }
        unregister(localFieldId);
        if (liveData == null) {
            return true;
        }
        localFields[localFieldId] = liveData;
        if (lifecycleOwner != null) {
            Observer<Object> observer = value -> handleFieldChange(localFieldId, liveData, 0);
            localListeners[localFieldId] = observer;
            @SuppressWarnings("unchecked")
            LiveData<Object> observed = (LiveData<Object>) liveData;
            registering = true;
            try {
                observed.observe(lifecycleOwner, observer);
            } finally {
                registering = false;
            }
        }
        return true;
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /**
     * Collects the bound views of the layout under root: a root tagged "layout/name_N" and views
     * tagged "binding_N" go to slot N, views whose id is in viewsWithIds to the slot it gives, and
     * included layouts are bound to their own binding class.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            slot = trailingNumber(tag);
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = trailingNumber(tag);
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && slot >= 0 ? includes.layouts[slot] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = included == null ? -1 : includeIndex(included, child.getTag());
            if (include >= 0) {
                bindings[includes.indexes[slot][include]] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The position in layouts of the include whose root carries tag "layout/name_0", or -1. */
    private static int includeIndex(String[] layouts, Object tag) {
        for (int i = 0; i < layouts.length; i++) {
            if (("layout/" + layouts[i] + "_0").equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    /** The number after the last '_' of tag, or -1 when there is none. */
    private static int trailingNumber(String tag) {
        try {
            return Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    public static double safeUnbox(Double value) {
        return value == null ? 0d : value;
    }
}
