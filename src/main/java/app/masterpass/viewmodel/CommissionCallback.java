/*
 * Handles the result of a commission request for a QR payment by writing into the LiveData fields
 * of the PaymentQrViewModel it was built with. On success it publishes the response and derives
 * the authorized and transactionCompleted flags from the related-card flag and the card product
 * id. On error it resets those flags and the other payment fields to false or null.
 */
package app.masterpass.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetCommissionResponseDTO;

public final class CommissionCallback
extends BaseViewModel2.BaseCallback<GetCommissionResponseDTO> {
    public final PaymentQrViewModel viewModel;

    public CommissionCallback(PaymentQrViewModel paymentQrViewModel) {
        // BaseCallback is an inner class of BaseViewModel2, so it has to be created bound to an
        // enclosing view model; the same instance is also kept in viewModel.
        paymentQrViewModel.super();
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public final void onError(Throwable throwable) {
        // Uses setValue, so this must run on the main thread; every field it touches goes back to
        // false or null, leaving no commission or card selection on screen.
        PaymentQrViewModel paymentQrViewModel = this.viewModel;
        paymentQrViewModel.hasPendingPayment.setValue(false);
        paymentQrViewModel.errorCode.setValue(null);
        paymentQrViewModel.qrReference.setValue(null);
        paymentQrViewModel.finished.setValue(false);
        paymentQrViewModel.processing.setValue(false);
        PaymentQrViewModel.peekDestinationAccount(paymentQrViewModel).setValue(null);
        PaymentQrViewModel.peekDestinationCard(paymentQrViewModel).setValue(null);
        paymentQrViewModel.authorized.setValue(false);
        paymentQrViewModel.transactionCompleted.setValue(false);
    }

    @Override
    public final void onSuccess(GetCommissionResponseDTO getCommissionResponseDTO) {
        PaymentQrViewModel paymentQrViewModel = this.viewModel;
        paymentQrViewModel.commissionResult.setValue(getCommissionResponseDTO);
        paymentQrViewModel.totalAmount.setValue(getCommissionResponseDTO.getCommissionAmount());
        paymentQrViewModel.subtitle.setValue(getCommissionResponseDTO.getCardType());
        paymentQrViewModel.qrReference.setValue(getCommissionResponseDTO.getCardNumber());
        // The raw Boolean is passed through, so hasPendingPayment can become null when the
        // response omits it.
        paymentQrViewModel.hasPendingPayment.setValue(getCommissionResponseDTO.getHasRelatedCard());
        Boolean hasRelatedCard = getCommissionResponseDTO.getHasRelatedCard();
        MutableLiveData transactionCompleted = paymentQrViewModel.transactionCompleted;
        MutableLiveData authorized = paymentQrViewModel.authorized;
        // Three cases: hasRelatedCard TRUE gives authorized false and completed true; otherwise a
        // null or empty cardProductId gives both false; otherwise, e.g. hasRelatedCard null and
        // cardProductId "12", both become true.
        if (hasRelatedCard != null && Boolean.TRUE.equals(getCommissionResponseDTO.getHasRelatedCard())) {
            authorized.setValue(false);
            transactionCompleted.setValue(true);
        } else if (getCommissionResponseDTO.getCardProductId() == null || getCommissionResponseDTO.getCardProductId().isEmpty()) {
            authorized.setValue(false);
            transactionCompleted.setValue(false);
        } else {
            authorized.setValue(true);
            transactionCompleted.setValue(true);
        }
    }
}
