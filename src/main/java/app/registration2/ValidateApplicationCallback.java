/*
 * Routes an application-validation result according to which view model built the callback. On the
 * RegistrationViewModel path it stores the result and then starts an OTP SMS check.
 */
package app.registration2;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoValidateApplicationResponseDTO;

/** Hands the validated application to the RalnoZoRegistrationViewModel or RegistrationViewModel it was built for. */
public final class ValidateApplicationCallback extends BaseViewModel2.BaseCallback {
    /**
     * Exactly one of these two fields is non-null: each constructor sets one and nulls the other,
     * and viewModel.super() throws NullPointerException if its argument is null.
     */
    public final RalnoZoRegistrationViewModel viewModel;

    public final RegistrationViewModel registrationViewModel;

    public ValidateApplicationCallback(RalnoZoRegistrationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
        this.registrationViewModel = null;
    }

    public ValidateApplicationCallback(final RegistrationViewModel viewModel) {
        viewModel.super();
        this.viewModel = null;
        this.registrationViewModel = viewModel;
    }

    /**
     * For a RegistrationViewModel, a failed check fetches a new captcha and clears the typed answer.
     */
    @Override
    public final void onError(final Throwable t) {
        if (registrationViewModel != null) {
            registrationViewModel.refreshCaptcha();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        RalnoZoValidateApplicationResponseDTO response = (RalnoZoValidateApplicationResponseDTO) result;
        // The RalnoZoRegistrationViewModel path publishes the response even when it is null, then
        // returns.
        if (viewModel != null) {
            viewModel.validatedApplication.setValue(response);
            return;
        }
        // On the RegistrationViewModel path a null response does nothing. Otherwise the result is
        // stored on the view model before the OTP SMS check is queued with
        // ApplicationStatusCallback.
        if (response != null) {
            registrationViewModel.validatedApplication = response;
            registrationViewModel.enqueue2(registrationViewModel.storage.getRalnoZoApi().checkOtpSms(),
                    false,
                    new ApplicationStatusCallback(registrationViewModel));
        }
    }
}
