package ui;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.masterpass.model.MasterpassCardAndAccountListModel;
import app.models.card.CardActivationModel;
import app.models.card.CreditCardOverview;
import app.state.SessionManager;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetPaymentDetailsByQRRequestDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetPaymentDetailsByQRResponseDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO;

/**
 * Activity-scoped view model of the mobile payment screens. The card selection screen puts the
 * card of the selected pager page in selectedCard (the pager binding shows it in the card
 * section, with loading as its overlay), and the HCE card list request (ValueChangeObserver kind
 * 2, answered by FetchCallback) hands the opened card list back through screenEvent.
 */
public final class CardDetailViewModel extends BaseViewModel2 {

    public final MutableLiveData<PaymentBaseCardDTO> selectedCard = new MutableLiveData<>();

    public final MutableLiveData<List<CardForHceDTO>> screenEvent = new MutableLiveData<>();

    /**
     * The payment details of a scanned or handed-over QR code (app-to-app and QR payment screens of
     * the same activity). paymentDetailsData is the QR scanner screen's name for the same holder.
     */
    public final MutableLiveData<GetPaymentDetailsByQRResponseDTO> qrPaymentDetails = new MutableLiveData<>();

    public final MutableLiveData<GetPaymentDetailsByQRResponseDTO> paymentDetailsData = qrPaymentDetails;

    /** Asks the bank for the payment details of qrCode; the reply lands in qrPaymentDetails, null when refused. */
    public final void getQrPaymentDetails(String qrCode) {
        // None is asked without a code: the app-to-app activity's own page, shown again when the
        // pay link's page closes, has none.
        if (qrCode == null) {
            return;
        }
        GetPaymentDetailsByQRRequestDTO request = new GetPaymentDetailsByQRRequestDTO();
        request.setQrCode(qrCode);
        enqueue2(storage.getOfferService().getPaymentDetailsByQR(request), false,
                new BaseCallback<GetPaymentDetailsByQRResponseDTO>() {
                    @Override
                    public void onSuccess(GetPaymentDetailsByQRResponseDTO response) {
                        qrPaymentDetails.setValue(response);
                    }

                    @Override
                    public void onError(Throwable error) {
                        qrPaymentDetails.setValue(null);
                    }
                });
    }

    /** The session whose payment account (its login profile) the QR scanner reloads cards for. */
    public final SessionManager config = SessionManager.instance;

    /** The cards and Masterpass accounts that loadCards brings (QR result 10001); RegistrationObserver reads them. */
    public final MutableLiveData<MasterpassCardAndAccountListModel> registrationData = new MutableLiveData<>();

    /** Limit-set details of a digital debit card: the QR scanner opens the debit limit screen with them. */
    public final MutableLiveData<CardActivationModel> cardListData = new MutableLiveData<>();

    /** Limit-set details of a virtual credit card: the QR scanner opens the credit limit screen with them. */
    public final MutableLiveData<CreditCardOverview> errorData = new MutableLiveData<>();

    /**
     * Reloads the customer's card list (cards, debit and prepaid cards, Masterpass accounts) for the
     * payment account accountNumber; the bank's card list call takes the account from the session,
     * so it is not sent. The reply goes to callback.
     */
    public final void loadCards(String accountNumber, boolean showBlocking, BaseCallback<? super MasterpassCardAndAccountListModel> callback) {
        enqueue2(storage.getCardProfileService().accountInquiryWithCardList(), showBlocking, callback);
    }

    /** Asks for the limit-set details of the digital debit card; the reply lands in cardListData. */
    public final void loadDebitLimitInfo() {
        enqueue2(storage.getAlertService().enterLimitInfo(), false, new BaseCallback<CardActivationModel>() {
            @Override
            public void onSuccess(CardActivationModel model) {
                cardListData.setValue(model);
            }
        });
    }

    /** Asks for the limit-set details of the virtual credit card; the reply lands in errorData. */
    public final void loadCreditLimitInfo() {
        enqueue2(storage.getAlertService().getLimitSetInfo(), false, new BaseCallback<CreditCardOverview>() {
            @Override
            public void onSuccess(CreditCardOverview model) {
                errorData.setValue(model);
            }
        });
    }
}
