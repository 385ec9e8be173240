/*
 * Handles the reply to PaymentViewModel.selectAccount. On success it publishes a CardInfo to
 * cardProduct; on failure it marks the payment screen as failed.
 */
package fuel.payment;

import io.codevo.wallet.common.network.exception.InterceptionIOException;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetCommissionResponseDTO;

import app.viewmodel3.BaseViewModel2;

import model4.LoadState;

public final class CommissionCallback extends BaseViewModel2.BaseCallback<GetCommissionResponseDTO> {

    public final PaymentViewModel viewModel;

    public CommissionCallback(final PaymentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final GetCommissionResponseDTO getCommissionResponseDTO) {
        // A null body publishes nothing. With a related card, both number and product id are kept.
        // Otherwise only a non-empty product id is kept: for example, hasRelatedCard false with
        // product id "" gives CardInfo(null, null).
        if (getCommissionResponseDTO != null) {
            if (Boolean.TRUE.equals(getCommissionResponseDTO.getHasRelatedCard())) {
                viewModel.cardProduct.setValue(new CardInfo(getCommissionResponseDTO.getCardNumber(), getCommissionResponseDTO.getCardProductId()));
            } else {
                if (getCommissionResponseDTO.getCardProductId() != null && !getCommissionResponseDTO.getCardProductId().isEmpty()) {
                    viewModel.cardProduct.setValue(new CardInfo(null, getCommissionResponseDTO.getCardProductId()));
                } else viewModel.cardProduct.setValue(new CardInfo(null, null));
            }
        }
    }

    @Override
    public final void onError(final Throwable t) {
        // Any failure sets FAILED and disables submit. Only an InterceptionIOException also
        // publishes its message, falling back to the text Error when the message is null.
        viewModel.loadState.setValue(LoadState.FAILED);
        viewModel.submitEnabled.setValue(false);
        if (t instanceof InterceptionIOException) {
            String message = t.getMessage();

            if (message == null) {
                message = "Error";
            }
            viewModel.errorMessage.setValue(message);
        }
    }

}
