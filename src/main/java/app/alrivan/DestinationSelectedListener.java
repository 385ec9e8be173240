/*
 * Applies an account picked in the selection screen to AlriVanCardFragment. It turns the
 * destination into a one-item DebitAccount list for the picker and records the choice for the
 * account tab (step 1). It also clears any card choice, then asks the fragment to load the account
 * card.
 */
package app.alrivan;

import app.card.DebitAccount;

import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import java.util.ArrayList;

import payment.qr.PaymentCardSelectionFragment;

import wallet.callback.CallbackAdapter;

public final class DestinationSelectedListener implements PaymentCardSelectionFragment.DestinationCallback {
    @Override
    public final void onDestinationSelected(PaymentQRDestinationDTO paymentQrDestinationDTO, Integer index) {
        PaymentQRDestinationDTO paymentQrDestinationDTO2 = paymentQrDestinationDTO;
        // The list is also kept as filteredCardItems so TabSelectedListener can rebuild the same
        // adapter when the user comes back to the account tab.
        ArrayList<DebitAccount> arrayList = new ArrayList<>();
        DebitAccount debitAccount = new DebitAccount();
        debitAccount.setAccountName(paymentQrDestinationDTO2.getAccountName());
        debitAccount.setAccountType(paymentQrDestinationDTO2.getAccountType());
        debitAccount.setAccountNo(paymentQrDestinationDTO2.getAccountNo());
        debitAccount.setCurr(paymentQrDestinationDTO2.getCurr());
        // Branch and balance fields are copied only when logged in; otherwise those DebitAccount
        // fields keep whatever values a new instance has.
        if (this.owner.isLoggedIn) {
            debitAccount.setBranchName(paymentQrDestinationDTO2.getBranchName());
            debitAccount.setBranchCode(paymentQrDestinationDTO2.getBranchCode());
            debitAccount.setUsableBalance(paymentQrDestinationDTO2.getUsableBalance());
            debitAccount.setKrmvBalance(paymentQrDestinationDTO2.getKrmvBalance());
            debitAccount.setCurrentBalance(paymentQrDestinationDTO2.getAccountCurrentBalance());
        }
        debitAccount.setIban(paymentQrDestinationDTO2.getIban());
        debitAccount.setAccountStatusDescr(paymentQrDestinationDTO2.getAccountStatusDescr());
        arrayList.add(debitAccount);
        this.owner.filteredCardItems = arrayList;
        this.owner.secondaryQrDestination = paymentQrDestinationDTO2;
        this.owner.binding.pickerView.setPaymentMethodAccountAdapter(new CallbackAdapter(this.owner.binding.pickerView, arrayList));
        this.owner.viewModel.getSelectedDestinationAccount().setValue(paymentQrDestinationDTO2);
        this.owner.viewModel.digitalEnabledLiveData.setValue(Boolean.FALSE);
        this.owner.viewModel.cardSelectedLiveData.setValue(Boolean.TRUE);
        // Type "A" and this index are what DetailSubmitListener puts into the detail request.
        this.owner.selectedCardType = "A";
        this.owner.selectedCardIndex = index;
        // pendingCount holds the account index and pendingIndex is cleared, so ConfirmTask and
        // ResultClickListener reopen the selection on this account.
        this.owner.pendingCount = index;
        this.owner.pendingIndex = null;
        this.owner.selectionOffset = 1;
        this.owner.viewModel.stepLiveData.setValue(1);
        this.owner.viewModel.getSelectedDestinationCard().setValue(null);
        this.owner.viewModel.clearErrors();
        this.owner.loadAccountCard();
    }
    public DestinationSelectedListener(AlriVanCardFragment owner) {
        this.owner = owner;
    }
    public final AlriVanCardFragment owner;
}
