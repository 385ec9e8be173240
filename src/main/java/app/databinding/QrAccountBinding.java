/*
 * Binding for a QR account layout with an account view and three labelled inputs for IBAN, number
 * and hint. It binds no data, so executeBindings only clears its flag. Eight views are mapped: the
 * seven child views are found by id through VIEW_IDS and slot 0 is the root LinearLayout. The
 * child views are cast into locals, and only the root's tag is cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.pay.paymentviaqrcode.view.QRAccountView;

public final class QrAccountBinding extends PlainBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so a pass is pending until the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.account_view, 1);
        VIEW_IDS.put(R.id.iban_input, 2);
        VIEW_IDS.put(R.id.iban_text, 3);
        VIEW_IDS.put(R.id.number_input, 4);
        VIEW_IDS.put(R.id.number_text, 5);
        VIEW_IDS.put(R.id.hint_input, 6);
        VIEW_IDS.put(R.id.hint_text, 7);
    }

    public QrAccountBinding(
            final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private QrAccountBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] views) {
        // Zero observable slots; nothing is observed.
        super(bindingComponent, root, 0);
        // Each cast checks the view type at its slot; a layout that does not match fails here with
        // a ClassCastException.
        final QRAccountView accountView = (QRAccountView) views[1];
        final TextView ibanText = (TextView) views[3];
        final WalletLabelLayout ibanLayout = (WalletLabelLayout) views[2];
        final TextView numberText = (TextView) views[5];
        final WalletLabelLayout numberLayout = (WalletLabelLayout) views[4];
        final TextView hintText = (TextView) views[7];
        final WalletLabelLayout hintLayout = (WalletLabelLayout) views[6];
        final LinearLayout container = (LinearLayout) views[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes hasPendingBindings return true until the scheduled pass clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int type, final Object source, final int fieldId) {
        // No LiveData or observable is registered, so no field change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work done, and it ends the pending state.
            this.dirtyFlags = 0;
        }
    }
}
