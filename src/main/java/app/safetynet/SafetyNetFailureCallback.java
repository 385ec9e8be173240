/*
 * Handles failure of the integrity token task. It clears the shared Handler's pending timeout and,
 * if the attestor is not yet completed, calls the CompletionListener. Unlike the success and
 * cancel paths, it does not set completed. Its fields are typed Object and are cast back on each
 * call.
 */
package app.safetynet;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.tasks.OnFailureListener;

import io.codevo.wallet.common.security.safetynet.models.SafetyNetAttestationError;

/**
 * The three Object fields are a SafetyNetAttestor, Handler and CompletionListener. (The Seal MFA
 * NFC consumer that R8 merged in here is in SafetyNetFailureCallbackInternals.)
 */
public final class SafetyNetFailureCallback implements OnFailureListener {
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
    public void onFailure(@NonNull Exception exception) {
        SafetyNetAttestor attestor = (SafetyNetAttestor) this.attestor;
        Handler handler = (Handler) this.handler;

        // Dropping every pending callback removes the timeout task, so a failure that arrives
        // before the timeout keeps that task from firing later.
        handler.removeCallbacksAndMessages(null);

        // If a timeout, success or cancel already marked the attestor completed, the listener is
        // not called again.
        if (!attestor.isCompleted()) {
            SafetyNetAttestationError safetyNetAttestationError = new SafetyNetAttestationError();
            if (exception instanceof ApiException) {
                safetyNetAttestationError.setStatusCode(((ApiException) exception).getStatusCode());
            }

            ((CompletionListener) this.callback).onComplete();
        }
    }
}
