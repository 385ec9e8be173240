/*
 * Concrete binding wrapping a single TextView that binds no expressions; each pass only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class WalletTextBinding extends SingleTextBinding3
{
    /**
     * One view id is registered at slot 1.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131298283, 1);
    }
    
    public WalletTextBinding(final Object bindingComponent, final View view, final TextView textView) {
        super(bindingComponent, view, textView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the invalidate-all flag here; it stays set, and hasPendingBindings stays
            // true, until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
