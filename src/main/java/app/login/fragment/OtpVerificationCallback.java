/*
 * Receives the outcome of the payment confirmation shown when the user turns OTP on in
 * CardDetailFragment. Cancel turns the switch back off, skip activates the smart assistant, and
 * proceed registers a push device.
 */
package app.login.fragment;

import app.ui.confirm.PaymentConfirmDialogs;
import app.wallet.ui.CardDetailsViewModel;
import app.wallet.ui.SaveResultCallback;
import app.wallet.ui.UpdateResultCallback;
import app.reminder2.PushState;

public final class OtpVerificationCallback implements PaymentConfirmDialogs.PaymentConfirmCallback {
    public final CardDetailFragment fragment;

    public OtpVerificationCallback(CardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        // touched is already cleared, so the OTP observer sees false without sending the
        // passive-assistant request.
        fragment.viewModel.otpRequired.setValue(false);
    }

    @Override
    public void onSkip() {
        // Activation is requested without registering a push device, and UpdateResultCallback
        // handles the answer.
        fragment.viewModel.enqueue2(fragment.viewModel.storage.getFraudService().activateSmartAssistant(),
                false,
                new UpdateResultCallback(fragment.viewModel));
    }

    @Override
    public void onProceed(String challenge) {
        // The challenge from the confirm dialog is sent to addPushDevice as the push id.
        PushState pushState = new PushState();
        pushState.setPushId(challenge);
        CardDetailsViewModel viewModel = fragment.viewModel;
        viewModel.enqueue2(viewModel.storage.getFraudService().addPushDevice(pushState),
                false,
                new SaveResultCallback(viewModel));
    }
}
