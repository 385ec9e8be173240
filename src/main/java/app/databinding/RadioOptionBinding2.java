/*
 * Binds a radio-option row with no binding expressions. Its views go to RadioOptionBinding: an
 * action icon, text and button, a WalletRadioButton and a LinearLayout. Four view ids map to slots
 * 1 through 4. invalidateAll sets the one dirty bit and schedules a rebind, and executeBindings
 * clears it without updating any view; that flag is all hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.radiobutton.WalletRadioButton;

public final class RadioOptionBinding2 extends RadioOptionBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298343, 1);
        sViewsWithIds.put(2131296430, 2);
        sViewsWithIds.put(2131296431, 3);
        sViewsWithIds.put(2131297293, 4);
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int mSoftElevation) {
        // Always false: no observable is registered, so field changes are ignored.
        return false;
    }

    public RadioOptionBinding2(Object obj, View view, ImageView actionIcon, TextView actionText, WalletButton actionButton, WalletRadioButton optionView, LinearLayout optionLayout) {
        super(obj, view, actionIcon, actionText, actionButton, optionView, optionLayout);
    }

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
            // Replaces any pending value with 1 before scheduling, so hasPendingBindings stays
            // true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

}
