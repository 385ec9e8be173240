/*
 * Concrete binding for a transfer form that forwards sixteen view references to AmountFormBinding2
 * and binds no expressions. Its id map gives eighteen view ids the slots 1 to 18, but this class
 * reads none of them. Dirty tracking uses one bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without updating any view, and onFieldChange reports every change as
 * ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public final class TransferFormBinding extends AmountFormBinding2 {

    /**
     * Slots run from 1 to 18 in the order the ids are listed.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view_form_label, 1);
        viewIdMap.put(R.id.view_box_label, 2);
        viewIdMap.put(R.id.input_amount, 3);
        viewIdMap.put(R.id.input_fee, 4);
        viewIdMap.put(R.id.check_more, 5);
        viewIdMap.put(R.id.layout_more, 6);
        viewIdMap.put(R.id.switch_repeat, 7);
        viewIdMap.put(R.id.layout_repeat_count, 8);
        viewIdMap.put(R.id.layout_repeat_days, 9);
        viewIdMap.put(R.id.text_total, 10);
        viewIdMap.put(R.id.layout_charge, 11);
        viewIdMap.put(R.id.layout_fee, 12);
        viewIdMap.put(R.id.layout_amount, 13);
        viewIdMap.put(R.id.layout_message, 14);
        viewIdMap.put(R.id.input_time, 15);
        viewIdMap.put(R.id.layout_total, 16);
        viewIdMap.put(R.id.view_form_button, 17);
        viewIdMap.put(R.id.button_submit, 18);
    }

    /**
     * Starts at zero and the constructor does not call invalidateAll, so hasPendingBindings is
     * false until a caller does.
     */
    public long mDirtyFlags;

    public TransferFormBinding(Object bindingComponent, View root, TextView formLabel,
                               WalletLabelLayout formBox, TextView boxLabel,
                               AmountEditText inputAmount, AmountEditText inputFee,
                               WalletLabelLayout check,
                               TextView amountLabel, LinearLayout layoutMore,
                               WalletSwitchView switchRepeat, WalletLabelLayout layoutRepeatCount,
                               TextView repeatDays, WalletLabelLayout layoutRepeatDays,
                               WalletLabelLayout layoutFee, TextView charge,
                               WalletLabelLayout layoutTotal, TextView inputTime) {
        // Arguments are forwarded by position, so their order must match the base constructor's
        // parameter list exactly.
        super(bindingComponent, root, formLabel, formBox, boxLabel, inputAmount, inputFee, check,
                amountLabel, layoutMore, switchRepeat, layoutRepeatCount, repeatDays,
                layoutRepeatDays, layoutFee, charge, layoutTotal, inputTime);
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            // Bit 0x1 is the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int observableFieldId) {
        return false;
    }
}
