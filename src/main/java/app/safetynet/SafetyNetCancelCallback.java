/*
 * Handles cancellation of the integrity token task. It drops the pending timeout on the shared
 * Handler, calls the CompletionListener unless the attestor is already completed, and then marks
 * the attestor completed so that later paths skip the listener. The fields are typed Object and
 * are cast back on each call.
 */
package app.safetynet;

import android.os.Handler;

import com.google.android.gms.tasks.OnCanceledListener;

import io.codevo.wallet.common.security.safetynet.models.SafetyNetAttestationError;
import io.codevo.wallet.common.security.safetynet.models.SafetyNetAttestationErrorType;

/**
 * The fields are a SafetyNetAttestor, Handler and CompletionListener. (The in-app message callback
 * that R8 merged in here is in SafetyNetCancelCallbackInternals.)
 */
public final class SafetyNetCancelCallback implements OnCanceledListener {
    public final Object handler;
    public final Object attestor;
    public final Object callback;

    public SafetyNetCancelCallback(Object attestor,
                                   Object handler,
                                   Object callback) {
        this.attestor = attestor;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onCanceled() {
        SafetyNetAttestor attestor = (SafetyNetAttestor) this.attestor;
        Handler handler = (Handler) this.handler;

        // A null token removes every pending callback and message on the Handler, including the
        // timeout task.
        handler.removeCallbacksAndMessages(null);

        if (!attestor.isCompleted()) {
            SafetyNetAttestationError safetyNetAttestationError =
                    new SafetyNetAttestationError(SafetyNetAttestationErrorType.CANCELLED
                            .getStatusCode());

            ((CompletionListener) this.callback).onComplete();
        }

        // Set even when onComplete was skipped, so completed stays true from here on.
        synchronized (attestor) {
            attestor.completed = true;
        }
    }
}
