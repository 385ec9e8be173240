package app.masterpass.viewmodel;

import androidx.lifecycle.LiveData;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetCommissionResponseDTO;

public final class CommissionCallback
extends BaseViewModel2.BaseCallback<GetCommissionResponseDTO> {
    public final PaymentQrViewModel viewModel;

    public CommissionCallback(PaymentQrViewModel paymentQrViewModel) {
        // Qualified super call: binds this inner-class callback to that view model instance.
        paymentQrViewModel.super();
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public final void onError(Throwable throwable) {
        // On failure, flags get false and references get null. totalAmount and subtitle keep their
        // previous values.
        PaymentQrViewModel paymentQrViewModel = this.viewModel;
        paymentQrViewModel.hasPendingPayment.l(false);
        paymentQrViewModel.errorCode.l(null);
        paymentQrViewModel.qrReference.l(null);
        paymentQrViewModel.finished.l(false);
        paymentQrViewModel.processing.l(false);
        PaymentQrViewModel.peekDestinationAccount(paymentQrViewModel).l(null);
        PaymentQrViewModel.peekDestinationCard(paymentQrViewModel).l(null);
        paymentQrViewModel.authorized.l(false);
        paymentQrViewModel.transactionCompleted.l(false);
    }

    @Override
    public final void onSuccess(GetCommissionResponseDTO getCommissionResponseDTO) {
        PaymentQrViewModel paymentQrViewModel = this.viewModel;
        paymentQrViewModel.totalAmount.l(getCommissionResponseDTO.getCommissionAmount());
        paymentQrViewModel.subtitle.l(getCommissionResponseDTO.getCardType());
        paymentQrViewModel.qrReference.l(getCommissionResponseDTO.getCardNumber());
        // Receives the raw Boolean, which may be null.
        paymentQrViewModel.hasPendingPayment.l(getCommissionResponseDTO.getHasRelatedCard());
        Boolean hasRelatedCard = getCommissionResponseDTO.getHasRelatedCard();
        LiveData transactionCompleted = paymentQrViewModel.transactionCompleted;
        LiveData authorized = paymentQrViewModel.authorized;
        // A related card takes precedence over the product id: authorized false, completed true. A
        // null hasRelatedCard counts as no related card.
        if (hasRelatedCard != null && Boolean.TRUE.equals(getCommissionResponseDTO.getHasRelatedCard())) {
            authorized.l(false);
            transactionCompleted.l(true);
        } else if (getCommissionResponseDTO.getCardProductId() == null || getCommissionResponseDTO.getCardProductId().isEmpty()) {
            authorized.l(false);
            transactionCompleted.l(false);
        } else {
            authorized.l(true);
            transactionCompleted.l(true);
        }
    }
}
