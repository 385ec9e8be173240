/*
 * Turns the point-details reply of PaymentViewModel.submitPayment into the point-selection state.
 * The reply always goes to submitResult. pointSelectionReady becomes true only when point
 * selection is active and paymentInfo holds payment details. In that case paymentDetails receives
 * a PaymentStatus built from the transaction amount, both point amounts and the multi-sale flag.
 * Errors and empty replies set pointSelectionReady to false.
 */
package fuel.payment;

import io.codevo.wallet.common.network.exception.InterceptionIOException;

import java.math.BigDecimal;

import app.viewmodel3.BaseViewModel2;

import notification.PaymentStatus;

import app.points3.GetPointDetailsResponseDto;
import app.points3.PaymentAccountsState;

import retrofit2.Response;

public final class PaymentSubmitCallback extends BaseViewModel2.BaseCallback<GetPointDetailsResponseDto> {

    public final PaymentViewModel viewModel;

    public PaymentSubmitCallback(final PaymentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(final GetPointDetailsResponseDto data) {
        viewModel.submitResult.setValue(data);
        // A null or false flag counts as inactive.
        if (!Boolean.TRUE.equals(data.getPointSelectionActive())) {
            viewModel.pointSelectionReady.setValue(false);


        } else {
            // A missing brand or world point leaves its amount null in the PaymentStatus.
            BigDecimal brandPoint = null;
            if (data.getBrandPoint() != null)
                brandPoint = data.getBrandPoint().getAmount();
            BigDecimal worldPoint = null;
            if (data.getWorldPoint() != null)
                worldPoint = data.getWorldPoint().getAmount();
            // Relies on PaymentInfoCallback having stored paymentInfo earlier. Without it, or
            // without its details, the flag turns false and paymentDetails is not updated.
            PaymentAccountsState paymentState = viewModel.paymentInfo.getValue();
            if (paymentState == null) {
                viewModel.pointSelectionReady.setValue(false);
                return;
            }
            if (paymentState.getPaymentDetailsModel() == null) {
                viewModel.pointSelectionReady.setValue(false);
                return;
            }
            // A null multi-sale flag is passed as false.
            viewModel.paymentDetails.setValue(new PaymentStatus(paymentState.getPaymentDetailsModel().getTransactionAmount(), brandPoint, worldPoint, data.getMultiSale() != null ? data.getMultiSale() : false));
            viewModel.pointSelectionReady.setValue(true);
        }


    }

    @Override
    public final void onError(final Throwable throwable) {
        if (throwable instanceof InterceptionIOException) {
            String message = throwable.getMessage();

            if (message == null) {
                message = "Error";
            }
            viewModel.errorMessage.setValue(message);
        }

        // Set to false on every error, whatever the throwable type.
        viewModel.pointSelectionReady.setValue(false);

    }

    @Override
    public final void onEmpty(final Response<GetPointDetailsResponseDto> response) {
        viewModel.pointSelectionReady.setValue(false);
    }

}
