/*
 * When the observed flag turns TRUE, opens a dialog with a title, a message and a single button
 * that starts the digital journey screen; FALSE or null does nothing.
 */
package app.creditcard;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import io.codevo.wallet.common.fragment.AlertDialogFragment;

public final class OptionsSheetObserver implements Observer {
    public final OnlineDebitCardSummaryFragment fragment;

    public OptionsSheetObserver(OnlineDebitCardSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        if (Boolean.TRUE.equals(bool)) {
            ArrayList arrayList = new ArrayList();
            AlertDialogFragment optionsSheetFragment = new AlertDialogFragment();
            optionsSheetFragment.titleRes = Integer.valueOf(R.string.option_selection_sheet_title);
            optionsSheetFragment.message = this.fragment.getString(R.string.option_selection_sheet_message);
            optionsSheetFragment.buttons = arrayList;
            // The listener gets the dialog itself, so SwitchClickListener type 0 starts the
            // activity from the dialog's own activity. The list was already assigned to buttons,
            // so adding to it afterwards still shows the button.
            arrayList.add(new AlertDialogFragment.DialogButton(R.string.digital_journey_btn, new SwitchClickListener(optionsSheetFragment, 0)));
            this.fragment.openHome(optionsSheetFragment);
        }
    }
}
