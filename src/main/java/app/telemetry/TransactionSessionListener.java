package app.telemetry;

import app.forgotpassword.ForgotPasswordPasswordFragment;
import device.TrustedDevice;
import io.codevo.sealmfa.SealListener;
import result.SealResult;

/**
 * Result of the Seal V3 password definition of the forgot-password screen (ChangeObserver sends the new
 * password with SealMfaHandler as the PIN step). A success goes on with the user's GUID the result carries,
 * as the PIN step's INVALID branch does (ForgotPasswordPasswordFragment.lookupCard); a failure ends the
 * setup as failed, as its PIN_OPERATION_FAILED branch does.
 */
public final class TransactionSessionListener implements SealListener<SealResult> {

    public final ForgotPasswordPasswordFragment fragment;
    // The password definition the step signs with (SealMfaHandler reads it as the TrustedDevice).
    public final TrustedDevice definition;

    public TransactionSessionListener(ForgotPasswordPasswordFragment fragment, TrustedDevice definition) {
        this.fragment = fragment;
        this.definition = definition;
    }

    @Override
    public void onComplete(SealResult result) {
        if (result.isSuccess() && result.getExtras() != null) {
            fragment.lookupCard((String) result.getExtras().get("GUID"));
            return;
        }
        fragment.viewModel.onPinOperationFailed();
    }
}
