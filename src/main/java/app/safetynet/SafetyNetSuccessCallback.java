package app.safetynet;

import android.os.Handler;

import io.codevo.wallet.cards.digitaljourney.activity.NonSecureCreditCardApplicationTraceActivity;

import app.screens.TraceScreen;
import app.tasks.SuccessListener;

/**
 * Handles a successful token request by showing the trace screen, unless a timeout or cancel
 * already finished the attestation.
 */
public final class SafetyNetSuccessCallback implements SuccessListener {
    public final Handler handler;
    public final SafetyNetAttestor attestor;
    public final Credentials callback;

    public SafetyNetSuccessCallback(SafetyNetAttestor attestor,
                                     Handler handler,
                                     NonSecureCreditCardApplicationTraceActivity.AttestationCallback callback) {
        this.attestor = attestor;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        SafetyNetAttestor attestor = this.attestor;
        // Removes the pending SafetyNetTimeoutTask so it cannot run after success.
        handler.removeCallbacksAndMessages(null);

        if (!attestor.isCompleted()) {
            NonSecureCreditCardApplicationTraceActivity activity =
                    ((NonSecureCreditCardApplicationTraceActivity.AttestationCallback) this.callback).activity;
            if (activity != null) {
                TraceScreen screen = new TraceScreen();
                activity.screenNavigator.show(screen, 4);
                activity.onAttestationCompleted();
            }
        }

        // Marks completion so a later cancel callback does nothing.
        synchronized (attestor) {
            attestor.completed = true;
        }
    }
}
