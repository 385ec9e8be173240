/*
 * A binding with no variables for a layout with a title, a subtitle, an action button and a label
 * layout. The views come in through the constructor, and executeBindings only clears the pending
 * flag. invalidateAll sets bit 0, so hasPendingBindings reports true until the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public final class OptionsBinding extends LabelButtonBinding2  {

    /**
     * Pairs four view ids with slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131298069, 1);
        sViewsWithIds.put(2131298068, 2);
        sViewsWithIds.put(2131298003, 3);
        sViewsWithIds.put(2131297065, 4);
    }

    /**
     * Zero at construction, since the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    public OptionsBinding(View root, TextView titleView, TextView subtitleView, WalletButton actionButton, WalletLabelLayout labelLayout, Object bindingComponent) {
        super(root, titleView, subtitleView, actionButton, labelLayout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
            // No view depends on data, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
