/*
 * Concrete binding for a header layout whose only bound reference is a TextView passed up to
 * TextBinding2. It has no binding expressions, so it observes nothing and a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.codevo.wallet.R;

public final class HeaderBinding4 extends TextBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives name_text slot 1 in the array mapBindings fills; slot 0 holds the root
        // LinearLayout.
        sViewsWithIds.put(R.id.name_text, 1);
    }

    public HeaderBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 2-entry array, root at index 0 and name_text at index 1, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private HeaderBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, then marks it dirty so hasPendingBindings reports
        // true until the first executeBindings.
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
            // With no expressions there is nothing to write to views; clearing the flags is enough
            // to make hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super call but before the constructor body, whose
     * invalidateAll then narrows the value to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
