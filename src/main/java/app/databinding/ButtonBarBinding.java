/*
 * Concrete binding for a bar of buttons that binds no data. It forwards its views to
 * ButtonContainerBinding and keeps only a dirty flag, so the rebind cycle can query and clear it.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.codevo.wallet.common.view.button.WalletButton;

public final class ButtonBarBinding extends ButtonContainerBinding {

    /**
     * Maps the four bar button ids to slots 1 to 4; this class itself never reads it.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        final var sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.barActionButton, 1);
        sparseIntArray.put(R.id.barDurationButton, 2);
        sparseIntArray.put(R.id.barInstallmentButton, 3);
        sparseIntArray.put(R.id.barSliderButton, 4);
    }

    // fields
    public long dirtyFlags;

    // overridden
    @Override
    public final void executeBindings() {

        // With no views bound, a rebind only clears the flag under the lock, so hasPendingBindings
        // reports false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        final boolean set;

        synchronized (this) {
            // Any nonzero value, such as the 1 set by invalidateAll, counts as pending.
            set = dirtyFlags == 0;
        }
        return !set;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int viewModelField,
                           final Object viewModelValue,
                           final int fieldValue) {

        // No observable fields are registered, so a field change never requests a rebind here.
        return false;
    }

    // constructor
    public ButtonBarBinding(final Object component,
                            final View view,
                            final WalletButton button,
                            final ConstraintLayout layout,
                            final LinearLayout buttonRow) {
        super(component, view, button, layout, buttonRow);
    }

}
