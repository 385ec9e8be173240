/*
 * Binds a validated form layout whose only expression sets the label of termsSwitch from a fixed
 * string resource. sViewsWithIds records which view ids land in which slots when the views are
 * mapped. The constructor hands every view to ValidatedFormBinding. In this class only
 * invalidateAll sets a dirty bit. requestRebind then schedules executeBindings, which reads and
 * clears the flags under the lock and rebinds the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovia.turkiye.view.MPText;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.validation.WrappedValidationView;

import app.support.StaticHelpers;

public final class CardDetailsBinding extends ValidatedFormBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298710, 2);
        sViewsWithIds.put(2131297610, 3);
        sViewsWithIds.put(2131298711, 4);
        sViewsWithIds.put(2131299068, 5);
        sViewsWithIds.put(2131296786, 6);
        sViewsWithIds.put(2131297759, 7);
        sViewsWithIds.put(2131299069, 8);
        sViewsWithIds.put(2131297382, 9);
        sViewsWithIds.put(2131297758, 10);
        sViewsWithIds.put(2131299067, 11);
        sViewsWithIds.put(2131296783, 12);
        sViewsWithIds.put(2131299070, 13);
        sViewsWithIds.put(2131296373, 14);
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int mSoftElevation) {
        // Always false: nothing in this binding registers an observable, so no field change can
        // request a rebind.
        return false;
    }

    public CardDetailsBinding(Object obj, View target, WalletButton submitButton, EditText nameInput, MPText masterPassText, EditText emailInput, WalletSwitchView masterPassSwitch, LinearLayout container, TextView errorText, WrappedValidationView nameLayout, WrappedValidationView emailLayout, WrappedValidationView phoneLayout, WrappedValidationView cardLayout) {
        super(obj, target,submitButton, nameInput, masterPassText, emailInput, masterPassSwitch, container, errorText, nameLayout, emailLayout, phoneLayout, cardLayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. An invalidateAll racing with this pass
        // is either seen now or left pending for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers the values 1 and 2. invalidateAll stores 2, and 2 & 3 = 2, so every full
        // invalidation rebinds the switch label. With flags at 0 nothing runs.
        if ((dirtyFlags & 3) != 0) {
            StaticHelpers.bindSwitchLabel(this.termsSwitch, 2131822128, this.termsSwitch, null);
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
            // Assigns rather than ORs, so any pending value is replaced by 2. requestRebind then
            // schedules executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

}
