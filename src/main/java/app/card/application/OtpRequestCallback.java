/*
 * Handles the OTP request call for OtpViewModel. On success it posts the InquiryStatusResponse to
 * otpRequestResult. For an ErrorException with errors, it sets isOtpLoading, copies the first
 * error's message into otpMessage, and sets isOtpRequired when that error is marked OTP_PHONE.
 */
package app.card.application;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;

import app.creditcard.application2.InquiryStatusResponse;

import app.viewmodel3.BaseViewModel2;

public final class OtpRequestCallback extends BaseViewModel2.BaseCallback {

    public final OtpViewModel viewModel;

    public OtpRequestCallback(OtpViewModel otpViewModel) {
        otpViewModel.super();
        this.viewModel = otpViewModel;
    }

    @Override
    public final void onSuccess(Object result) {

        InquiryStatusResponse inquiryStatus = (InquiryStatusResponse) result;
        OtpViewModel otpViewModel = this.viewModel;
        otpViewModel.otpRequestResult.setValue(inquiryStatus);

    }

    /**
     * Failures that are not ErrorException, or that have a null or empty error list, leave the
     * view model untouched.
     */
    @Override
    public final void onError(Throwable throwable) {



        if(throwable instanceof ErrorException) {

            ErrorException ex = (ErrorException) throwable;
            boolean doSomething = false;

            if(ex.errors != null) {
                doSomething = !ex.errors.isEmpty();
            }

            if(doSomething) {

                OtpViewModel otpViewModel = this.viewModel;
                Boolean isTrue = Boolean.TRUE;

                otpViewModel.isOtpLoading.setValue(isTrue);
                ErrorItem firstError = ex.errors.get(0);
                otpViewModel.otpMessage.setValue(firstError.getMessage());

                // The null check short-circuits, so get is only called on additional data that
                // exists.
                if(firstError.getAdditionalData() != null && "OTP_PHONE".equals(firstError.getAdditionalData().get("errorType"))) {

                    otpViewModel.isOtpRequired.setValue(isTrue);

                }
            }
        }
    }
}
