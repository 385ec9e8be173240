/*
 * Concrete binding with no bound expressions, keeping a single dirty bit. invalidateAll sets that
 * bit and requests a rebind, executeBindings clears it without touching any view, and
 * onFieldChange ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import io.codevo.wallet.R;

public final class SimpleIdBinding extends CommonBindingBase {

    /**
     * Maps title_confirmation and message_confirmation to slots 1 and 2; this class never reads
     * those slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title_confirmation, 1);
        viewIdMap.put(R.id.message_confirmation, 2);
    }

    /**
     * Starts at zero and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until a caller does.
     */
    public long mDirtyFlags;

    /**
     * numBindings goes straight to the base class as its observable-slot count.
     */
    public SimpleIdBinding(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int observableFieldId) {
        return false;
    }

}
