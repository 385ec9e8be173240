package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import app.bootstrap.AppUtils;
import io.codevo.wallet.pay.paydashboard.models.WorldPayTransaction;
import io.codevo.wallet.pay.paydashboard.view.PayTransactionUsedPointBadge;

/**
 * Binding of layout view_pay_dashboard_last_transaction_item (txn_detail_row): one pay transaction row, its views
 * found by their tags. A pass writes the transaction's description and amount.
 */
public final class ViewPayDashboardLastTransactionItemBinding extends PayTransactionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public ViewPayDashboardLastTransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ViewPayDashboardLastTransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (PayTransactionUsedPointBadge) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setTransaction(WorldPayTransaction transaction) {
        mTransaction = transaction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (mTransaction != null) {
            labelText.setText(mTransaction.getTransactionPaymentDescription());
            AppUtils.setAmountText(amountText, mTransaction.getTransactionPaymentAmount());
        }
    }
}
