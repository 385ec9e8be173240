package app.creditcard;

import android.view.View;

import app.alrivan.AlriVanCardFragment;
import app.card.application.PhoneNumberViewModel;
import app.email.SearchableListFragment;
import app.limit3.CancelAutoIncreaseFragment;
import app.talviza.LoanConfirmFragment;
import app.wallet.home.WorldPayHomeFragment;

import io.codevo.wallet.common.util.DialogUtils;

import model4.SelectionItem;
import model4.SelectionOption;

/**
 * Confirm and pick callbacks of several screens; kind selects what the target is.
 * 0: SuppCardApplicationFragment's phone picker: the picked number is selected.
 * 2: OK of LoanConfirmFragment's error dialog: the confirmation screen is left.
 * 4: WorldPayHomeFragment's MP001 (credit card update needed) dialog: the home data is reloaded,
 *    as CallbackDispatcher does for MP002.
 * 11: OK of AlriVanCardFragment's Etisan agreement text: it only closes, as the KVKK text's OK.
 * 12: CancelAutoIncreaseFragment's "turn off" confirmation: the switch change is sent (its cancel,
 *    CancelCallback 1, turns the switch back on).
 */
public final class ActionClickListener implements DialogUtils.ConfirmListener, SearchableListFragment.OnItemSelectedListener<SelectionItem> {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.codevo.wallet.common.util.DialogUtils.ConfirmListener
    public void onConfirm() {
        switch (kind) {
            case 2:
                ((LoanConfirmFragment) target).popBack();
                return;
            case 4:
                new CallbackDispatcher(4, (WorldPayHomeFragment) target).onConfirm();
                return;
            case 11:
                ((AlriVanCardFragment) target).getClass();
                return;
            case 12:
                ((CancelAutoIncreaseFragment) target).vm.submitAutoLimitSwitch();
                return;
            default:
                return;
        }
    }

    @Override // app.email.SearchableListFragment.OnItemSelectedListener
    public void onItemSelected(View view, SelectionOption<SelectionItem> option) {
        PhoneNumberViewModel viewModel = ((SuppCardApplicationFragment) target).viewModel;
        viewModel.selectPhoneNumber(option);
    }
}
