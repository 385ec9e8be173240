/*
 * Turns a payment destination picked in the card selection screen into the account shown in the
 * manual assessment screen's payment method picker. onDestinationSelected copies the destination's
 * fields into one DebitAccount and wraps it in a one-entry CallbackAdapter on the picker. It then
 * selects that entry and updates the fragment's view model: the account number goes to sendEmail,
 * the installment is stored and the contracts are reset.
 */
package app.talviza;

import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import java.util.ArrayList;

import app.card.DebitAccount;
import wallet.callback.CallbackAdapter;
import payment.qr.PaymentCardSelectionFragment;
import app.payment.picker.AccountItem;

public final class AccountPickerCallback implements PaymentCardSelectionFragment.DestinationCallback {

    private final TalviZaManualAssessmentFragment fragment;

    public AccountPickerCallback(final TalviZaManualAssessmentFragment fragment) {

        this.fragment = fragment;

    }



    @Override
    public void onDestinationSelected(final PaymentQRDestinationDTO dest, final Integer installment) {

        // Raw list that holds just the account built below, so the adapter has exactly one entry.
        final ArrayList accounts = new ArrayList<>();

        final DebitAccount d = new DebitAccount();
        d.setAccountName(dest.getAccountName());
        d.setAccountType(dest.getAccountType());
        d.setAccountNo(dest.getAccountNo());
        d.setCurr(dest.getCurr());
        d.setBranchName(dest.getBranchName());
        d.setBranchCode(dest.getBranchCode());
        d.setUsableBalance(dest.getUsableBalance());
        d.setKrmvBalance(dest.getKrmvBalance());
        // The current balance comes from getAccountCurrentBalance, the only source getter here
        // whose name differs from its setter.
        d.setCurrentBalance(dest.getAccountCurrentBalance());
        d.setIban(dest.getIban());
        d.setAccountStatusDescr(dest.getAccountStatusDescr());
        accounts.add(d);
        final CallbackAdapter adapter = new CallbackAdapter(fragment.binding.paymentMethodPicker, accounts);

        fragment.binding.paymentMethodPicker.setPaymentMethodAccountAdapter(adapter);
        fragment.viewModel.sendEmail(dest.getAccountNo());
        // The installment is stored as given and may be null.
        fragment.viewModel.getInstallment().setValue(installment);
        // Reads entry 0 of the adapter's delegate, which must be an ArrayList whose first item is
        // an AccountItem, or the casts throw.
        fragment.binding.paymentMethodPicker.setSelectedAccount((AccountItem) ((ArrayList) adapter.delegate).get(0));
        fragment.viewModel.resetContracts();

    }

}
