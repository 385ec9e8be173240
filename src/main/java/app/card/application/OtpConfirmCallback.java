/*
 * Handles the card-opening confirmation for OtpViewModel. On success it posts the
 * CardOpeningResponse to otpConfirmResult. When an ErrorException carries at least one error, it
 * sets isOtpLoading to true and puts the first error's message into otpMessage. It also raises
 * isOtpRequired when that error's additional data has the errorType OTP_PHONE.
 */
package app.card.application;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;

import app.creditcard.application2.CardOpeningResponse;

import app.viewmodel3.BaseViewModel2;

public final class OtpConfirmCallback extends BaseViewModel2.BaseCallback {

    public final OtpViewModel viewModel;


    public OtpConfirmCallback(OtpViewModel otpViewModel) {
        otpViewModel.super();
        this.viewModel = otpViewModel;
    }

    @Override
    public final void onSuccess(Object result) {

        CardOpeningResponse response = (CardOpeningResponse) result;
        OtpViewModel otpViewModel = this.viewModel;
        otpViewModel.otpConfirmResult.setValue(response);

    }

    /**
     * Any other throwable, and any ErrorException whose list is null or empty, changes nothing.
     * The emptiness check has to come before get(0).
     */
    @Override
    public final void onError(Throwable throwable) {

        if(throwable instanceof ErrorException) {

            ErrorException ex = (ErrorException) throwable;
            boolean showOtp = false;

            if(ex.errors != null) {
                showOtp = !ex.errors.isEmpty();
            }

            if(showOtp) {

                OtpViewModel otpViewModel = this.viewModel;
                Boolean isTrue = Boolean.TRUE;
                otpViewModel.isOtpLoading.setValue(isTrue);

                ErrorItem firstError = ex.errors.get(0);
                otpViewModel.otpMessage.setValue(firstError.getMessage());

                if(firstError.getAdditionalData() != null) {

                    if("OTP_PHONE".equals(firstError.getAdditionalData().get("errorType"))) {

                        otpViewModel.isOtpRequired.setValue(Boolean.TRUE);

                    }
                }
            }
        }
    }
}
