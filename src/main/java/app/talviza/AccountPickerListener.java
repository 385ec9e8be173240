/*
 * Relays account-picker events from the manual assessment screen into its view model, or opens a
 * new picker when the selection is cleared.
 */
package app.talviza;

import java.util.ArrayList;

import payment.qr.PaymentCardSelectionFragment;
import app.payment.picker.AccountItem;
import app.payment.picker.AccountSelectCallback;

public final class AccountPickerListener extends AccountSelectCallback {
    public final TalviZaManualAssessmentFragment fragment;

    public AccountPickerListener(TalviZaManualAssessmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object activity, AccountItem account) {
        // A null account is ignored, so the previous selection and color stay as they were.
        if (account != null) {
            fragment.viewModel.setColor(account.accountColor);
            fragment.viewModel.getSelectedAccount().setValue(account.accountId);
        }
    }

    @Override
    public void onSelectionCleared() {
        // Builds a new picker with an empty card list and the assessment's accounts, so assessment
        // must already be set by the fragment's load observers.
        PaymentCardSelectionFragment f = PaymentCardSelectionFragment.newInstanceWithCardsAndAccounts(new ArrayList<>(), this.fragment.assessment.getAccountList(), null, null);
        f.mode = this.fragment.sourceType;
        f.sectionListener = new AccountPickerCallback(this.fragment);
        this.fragment.navigateTo(f, 1);
    }
}
