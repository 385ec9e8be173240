/*
 * Concrete binding for a layout holding a LinearLayout and a RecyclerView with no binding
 * expressions, so its passes only clear the dirty flags. The views come through the superclass
 * constructor, and the id table registers two view ids at slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class WalletListBinding2 extends ListContainerBinding
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131297175, 1);
        WalletListBinding2.viewIds.put(2131297174, 2);
    }
    
    public WalletListBinding2(final Object bindingComponent, final View view, final LinearLayout linearLayout, final RecyclerView recyclerView) {
        super(bindingComponent, view, linearLayout, recyclerView);
    }
    
    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass just clears the pending flags and hasPendingBindings
        // then reports false.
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
            // Setting bit 4 and requesting a rebind makes the binding report pending work until
            // the next pass clears it.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
