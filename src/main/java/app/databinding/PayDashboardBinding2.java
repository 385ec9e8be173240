/*
 * Supplies the views of a pay dashboard layout to its superclass and has no data expressions, so
 * executeBindings just clears the dirty bits. Construction maps the views into a five-slot array
 * and passes slots 4, 2 and 1 to the superclass. It then clears the root's tag and requests a
 * first rebind.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.pay.paydashboard.view.PayDashboardTableView;

public final class PayDashboardBinding2 extends PayDashboardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this class uses; hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public PayDashboardBinding2(DataBindingComponent dataBindingComponent, View root) {
        // Five slots: slot 0 holds the root and slots 1 through 4 hold the ids in the static
        // block.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PayDashboardBinding2(DataBindingComponent dataBindingComponent, View root, Object[] mapBindings) {
        // Each cast must match the view type at that id in the layout, or construction fails with
        // a ClassCastException.
        super(dataBindingComponent, root, (WalletButton) mapBindings[4], (LinearLayout) mapBindings[2], (PayDashboardTableView) mapBindings[1]);
        // All bits stay set until invalidateAll() below narrows them to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardHeaderLayout, 1);
        sViewsWithIds.put(R.id.cardTransactionLayout, 2);
        sViewsWithIds.put(R.id.includePaymentInformation, 3);
        sViewsWithIds.put(R.id.textView8, 4);
    }
}
