/*
 * Handles a returned integrity token. It clears the pending timeout on the shared Handler, calls
 * the CompletionListener only if no other path completed the attestor first, and then sets
 * completed.
 */
package app.safetynet;

import android.os.Handler;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SafetyNetSuccessCallback implements OnSuccessListener<Object> {
    public final Handler handler;
    public final SafetyNetAttestor attestor;
    public final CompletionListener callback;

    public SafetyNetSuccessCallback(SafetyNetAttestor attestor,
                                     Handler handler,
                                     CompletionListener callback) {
        this.attestor = attestor;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        SafetyNetAttestor attestor = this.attestor;
        handler.removeCallbacksAndMessages(null);

        if (!attestor.isCompleted()) {
            // The completion listener opens the trace screen.
            this.callback.onComplete();
        }

        // Written under the attestor's lock to pair with the synchronized isCompleted() read.
        synchronized (attestor) {
            attestor.completed = true;
        }
    }
}
