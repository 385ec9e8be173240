package app.safetynet;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.zzw;

import app.playservices.PlayServicesAvailability;
import app.playservices.PlayServicesVersion;
import app.tasks2.DimensionUtils;
import app.util5.IntegrityClient;
import app.util5.TokenRequest;

import io.codevo.wallet.cards.digitaljourney.activity.NonSecureCreditCardApplicationTraceActivity;
import io.codevo.wallet.common.security.safetynet.models.SafetyNetAttestationError;
import io.codevo.wallet.common.security.safetynet.models.SafetyNetAttestationErrorType;

/**
 * completed is the one guard shared by the success, cancel and timeout paths. Reads go through
 * synchronized isCompleted, and writes lock this instance.
 */
public final class SafetyNetAttestor {
    public boolean completed = false;

    public synchronized boolean isCompleted() {
        return completed;
    }

    public void requestAttestation(@NonNull Context context, @Nullable byte[] nonce, @Nullable Long timeout, @NonNull NonSecureCreditCardApplicationTraceActivity.AttestationCallback callback) {

        // A null nonce returns without ever calling the callback.
        if (nonce == null) {
            return;
        }

        // When Play services are unavailable, the callback completes at once and no timeout is
        // posted.
        int resultCode = PlayServicesAvailability.INSTANCE.checkAvailability(PlayServicesVersion.MIN_VERSION, context);
        if (resultCode == com.google.android.gms.common.ConnectionResult.SUCCESS) {

            // The no-argument Handler uses the calling thread's Looper, so this must run on a
            // thread that has one.
            Handler handler = new Handler();
            // The timeout is in milliseconds.
            handler.postDelayed(new SafetyNetTimeoutTask(this, callback), timeout);

            IntegrityClient client = DimensionUtils.createIntegrityClient(context);

            // URL-safe, no padding, no line breaks: 16 nonce bytes give 22 characters instead of
            // 24.
            String value = Base64.encodeToString(nonce, Base64.DEFAULT | Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            if (value == null) {
                throw new NullPointerException("Null nonce");
            }

            Long nn = 24739970814L;
            zzw task = client.requestToken(new TokenRequest(nn, value)
            );

            // All three listeners share one handler, so any outcome can cancel the timeout.
            task.u(new SafetyNetSuccessCallback(this, handler, callback));
            task.s(new SafetyNetFailureCallback(this, handler, callback));
            task.q(new SafetyNetCancelCallback(this, handler, callback));
        } else {
            new SafetyNetAttestationError(SafetyNetAttestationErrorType.PLAY_SERVICES_NOT_AVAILABLE.getStatusCode());

            callback.onComplete();
        }
    }
}
