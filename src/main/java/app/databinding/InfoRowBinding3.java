/*
 * Binding for a row layout with a RelativeLayout root and two TextViews. It has no binding
 * expressions, so it observes nothing and a rebind only clears its flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.codevo.wallet.R;

public final class InfoRowBinding3 extends IndexedBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_text, 1);
        // Places first_text and second_text at slots 1 and 2 of the 3-entry array built by
        // mapBindings; slot 0 is the root.
        sViewsWithIds.put(R.id.second_text, 2);
    }

    public InfoRowBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private InfoRowBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // the text views are not bound; they are only cast to their view type
        android.widget.TextView firstText = (android.widget.TextView) bindings[1];
        android.widget.TextView secondText = (android.widget.TextView) bindings[2];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, then marks it dirty so hasPendingBindings reports true
        // until the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag completes a rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones until the constructor's invalidateAll sets 0x1, because field initializers
     * run after super but before the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
