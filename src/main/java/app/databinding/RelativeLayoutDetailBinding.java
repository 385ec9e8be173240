/*
 * Concrete binding for a pair of relative layouts that binds no variables. Its only dirty bit,
 * 0x1, is set by invalidateAll and cleared by executeBindings, which writes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import io.codevo.wallet.R;

public final class RelativeLayoutDetailBinding extends RelativeLayoutPairBinding {

    /**
     * Maps ten view ids to binding-array indices 1 through 10.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toggleLayout, 1);
        viewIds.put(R.id.levelText, 2);
        viewIds.put(R.id.detailLayout, 3);
        viewIds.put(R.id.termLayout, 4);
        viewIds.put(R.id.discountText, 5);
        viewIds.put(R.id.detailText, 6);
        viewIds.put(R.id.checkboxInfo, 7);
        viewIds.put(R.id.categoryText, 8);
        viewIds.put(R.id.checkText, 9);
        viewIds.put(R.id.termText, 10);
    }

    public RelativeLayoutDetailBinding(Object bindingComponent, View root, RelativeLayout layoutFirst,
                                       RelativeLayout layoutSecond) {
        super(bindingComponent, root, layoutFirst, layoutSecond);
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
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
