package app.creditcard;

import app.telemetry.AppLogger;
import app.telemetry.ConfigStrings;
import app.telemetry.IntegrityChecker;
import app.telemetry.IntegrityStatus;
import io.codevo.sealmfa.SealListener;
import io.codevo.sealmfa.SealMfaClient;
import result.SealResult;
import wallet.platform.ResultCallback;

/**
 * The members of CallbackDispatcher that belong to the SDKs (kind 5: the Octopus integrity
 * checker's provider failure callback, built only by app.telemetry.IntegrityChecker; the Seal MFA
 * SDK's forgot-PIN result): moved here verbatim; this file stays out of the build with the SDKs.
 */
public final class CallbackDispatcherInternals implements ResultCallback {
    public final int   kind;
    public final Object target;

    public CallbackDispatcherInternals(int kind, Object target) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        // The result must be an Exception. Status becomes FAIL before the message is built, so it
        // is set even if logging throws.
        Throwable error = (Exception) result;
        ((IntegrityChecker) target).status = IntegrityStatus.FAIL;
        // Example: a 150-character message is logged as "#IAS02#: " followed by its first 100
        // characters.
        StringBuilder builder = new StringBuilder("#IAS02#: ");
        String message = error.getMessage();
        // the logged message is cut to 100 characters
        AppLogger.log(builder.append(!ConfigStrings.isEmpty(message) && message.length() > 100 ? message.substring(0, 100) : message)
                .toString(), null);
    }

    public void onComplete(Object result) {
        switch (kind) {
            default:
                SealMfaClient.handleForgotPinResult((SealListener) target, (SealResult) result);
                return;
        }
    }
}
