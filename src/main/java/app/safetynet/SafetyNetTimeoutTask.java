/*
 * Runs when the timeout posted by SafetyNetAttestor elapses before a result listener removes it.
 * If the attestor is not completed, it calls the CompletionListener, then marks the attestor
 * completed so that a late success or cancel does not call the listener again.
 */
package app.safetynet;

import io.codevo.wallet.common.security.safetynet.models.SafetyNetAttestationError;
import io.codevo.wallet.common.security.safetynet.models.SafetyNetAttestationErrorType;

public final class SafetyNetTimeoutTask implements Runnable {
    public final SafetyNetAttestor attestor;
    public final CompletionListener callback;

    public SafetyNetTimeoutTask(SafetyNetAttestor attestor,
                                 CompletionListener callback) {
        this.attestor = attestor;
        this.callback = callback;
    }

    @Override
    public void run() {
        SafetyNetAttestor attestor = this.attestor;

        if (!attestor.isCompleted()) {
            SafetyNetAttestationError safetyNetAttestationError =
                    new SafetyNetAttestationError(SafetyNetAttestationErrorType.TIMEOUT
                            .getStatusCode());

            callback.onComplete();
        }

        synchronized (attestor) {
            attestor.completed = true;
        }
    }
}
