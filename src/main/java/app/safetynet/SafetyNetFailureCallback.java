package app.safetynet;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;

import io.codevo.wallet.cards.digitaljourney.activity.NonSecureCreditCardApplicationTraceActivity;
import io.codevo.wallet.common.security.safetynet.models.SafetyNetAttestationError;
import io.codevo.sealmfa.NfcHolderParams;
import io.codevo.sealmfa.SealMfaClient;
import io.codevo.sealmfa.SealOutcome;
import io.codevo.sealmfa.SealResultConsumer;

import app.mfa.AuthParams;
import app.tasks.FailureListener;

/**
 * The three Object fields mean different things per interface. For accept they are a
 * SealMfaClient, NfcHolderParams and AuthParams. For onFailure they are a SafetyNetAttestor,
 * Handler and AttestationCallback. Building with the wrong set throws ClassCastException on the
 * cast.
 */
public final class SafetyNetFailureCallback implements FailureListener, SealResultConsumer {
    public final Object handler;
    public final Object attestor;
    public final Object callback;

    public SafetyNetFailureCallback(Object attestor,
                                    Object handler,
                                    Object callback) {
        this.attestor = attestor;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void accept(SealOutcome outcome) {
        SealMfaClient client = (SealMfaClient) attestor;
        NfcHolderParams params = (NfcHolderParams) handler;
        AuthParams authParams = (AuthParams) callback;

        client.startNfcDetection(params, authParams, outcome);
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        SafetyNetAttestor attestor = (SafetyNetAttestor) this.attestor;
        Handler handler = (Handler) this.handler;

        // Cancels the pending timeout task posted by requestAttestation.
        handler.removeCallbacksAndMessages(null);

        if (!attestor.isCompleted()) {
            SafetyNetAttestationError safetyNetAttestationError = new SafetyNetAttestationError();
            // The status code is copied only from ApiException; other exceptions leave the
            // default.
            if (exception instanceof ApiException) {
                safetyNetAttestationError.setStatusCode(((ApiException) exception).a.a);
            }

            ((NonSecureCreditCardApplicationTraceActivity.AttestationCallback) this.callback).onComplete();
        }
    }
}
