package app.safetynet;

import android.os.Handler;

import com.valranix.appconnect.sdk.db.InAppEntity;
import com.valranix.appconnect.sdk.iamessaging.DisplayedInAppRecordManager;
import com.valranix.appconnect.sdk.util.Callback;

import io.codevo.wallet.cards.digitaljourney.activity.NonSecureCreditCardApplicationTraceActivity;
import io.codevo.wallet.common.security.safetynet.models.SafetyNetAttestationError;
import io.codevo.wallet.common.security.safetynet.models.SafetyNetAttestationErrorType;

import java.util.concurrent.CountDownLatch;

import app.tasks.CancelListener;

/**
 * The fields change meaning with the entry point. For onCanceled they are a SafetyNetAttestor,
 * Handler and AttestationCallback. For onComplete they are a DisplayedInAppRecordManager, a
 * category string and a CountDownLatch. Mismatched construction fails with ClassCastException.
 */
public final class SafetyNetCancelCallback implements CancelListener, Callback {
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

        // Cancels the pending timeout task so it cannot report a second outcome.
        handler.removeCallbacksAndMessages(null);

        // Reports only if success or timeout has not already finished the attestation.
        if (!attestor.isCompleted()) {
            SafetyNetAttestationError safetyNetAttestationError =
                    new SafetyNetAttestationError(SafetyNetAttestationErrorType.CANCELLED
                            .getStatusCode());

            ((NonSecureCreditCardApplicationTraceActivity.AttestationCallback) this.callback).onComplete();
        }

        // Set whether or not this path reported, so later callbacks skip their work.
        synchronized (attestor) {
            attestor.completed = true;
        }
    }

    @Override
    public void onComplete(Object entities) {
        DisplayedInAppRecordManager displayedInAppRecordManager = (DisplayedInAppRecordManager) this.attestor;
        String category = (String) this.handler;
        CountDownLatch countDownLatch = (CountDownLatch) this.callback;
        InAppEntity[] debugInAppEntities = (InAppEntity[]) entities;

        // Forwards the stored arguments unchanged to the manager's static handler.
        DisplayedInAppRecordManager.d(displayedInAppRecordManager, category, countDownLatch, debugInAppEntities);
    }
}
