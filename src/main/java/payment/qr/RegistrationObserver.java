package payment.qr;

import androidx.lifecycle.Observer;

import app.masterpass.model.MasterpassCardAndAccountListModel;

/**
 * Next step of the QR scanner after result 10001 reloaded the card list (registrationData): the
 * selected card must get its limit first. A digital debit card ("D") asks for the debit limit
 * details (cardListData), a virtual credit card ("V") for the credit ones (errorData); the
 * scanner's observers of those open the limit screens. Any other card resumes scanning.
 */
public final class RegistrationObserver implements Observer<MasterpassCardAndAccountListModel> {

    public final QrPaymentFragment fragment;

    public RegistrationObserver(QrPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(MasterpassCardAndAccountListModel model) {
        if (model == null) {
            return;
        }
        String selectedCardType = model.getSelectedCardType();
        if ("D".equals(selectedCardType)) {
            fragment.viewModel.loadDebitLimitInfo();
        } else if ("V".equals(selectedCardType)) {
            fragment.viewModel.loadCreditLimitInfo();
        } else {
            fragment.startScanning();
        }
    }
}
