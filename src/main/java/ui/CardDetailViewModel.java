package ui;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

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

    /** Asks the bank for the payment details of qrCode; the reply lands in qrPaymentDetails. */
    public final void getQrPaymentDetails(String qrCode) {
        GetPaymentDetailsByQRRequestDTO request = new GetPaymentDetailsByQRRequestDTO();
        request.setQrCode(qrCode);
        enqueue2(storage.getOfferService().getPaymentDetailsByQR(request), false,
                new BaseCallback<GetPaymentDetailsByQRResponseDTO>() {
                    @Override
                    public void onSuccess(GetPaymentDetailsByQRResponseDTO response) {
                        qrPaymentDetails.setValue(response);
                    }
                });
    }
}
