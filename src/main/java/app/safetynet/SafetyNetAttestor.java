/*
 * Requests a Play Integrity token for a nonce and notifies a CompletionListener when a success,
 * failure, cancellation or timeout arrives. The success, failure, cancel and timeout objects share
 * this attestor and one Handler. Each result listener first clears the Handler's pending timeout,
 * then calls onComplete only while isCompleted() is false. The success, cancel and timeout paths
 * set completed afterwards, so whichever of them runs first keeps the others from calling the
 * listener again.
 */
package app.safetynet;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import io.codevo.wallet.common.security.safetynet.models.SafetyNetAttestationError;
import io.codevo.wallet.common.security.safetynet.models.SafetyNetAttestationErrorType;

public final class SafetyNetAttestor {
    /**
     * Read under the instance lock by isCompleted(), and written under the same lock by the
     * callbacks, which reach it directly because it is public.
     */
    public boolean completed = false;
    public boolean testMode;

    public synchronized boolean isCompleted() {
        return completed;
    }

    public void requestAttestation(@NonNull Context context, @Nullable byte[] nonce, @Nullable Long timeout, @NonNull CompletionListener callback) {

        // With a null nonce the method returns at once, and neither the request nor the callback
        // happens.
        if (nonce == null) {
            return;
        }

        // Without available Play services, no token is requested and onComplete is called
        // immediately in the else branch.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (resultCode == com.google.android.gms.common.ConnectionResult.SUCCESS) {

            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The timeout task is posted to this Handler, and the result listeners
            // cancel it through the same Handler.
            Handler handler = new Handler();
            if (timeout != null) {
                // postDelayed takes milliseconds; a null timeout means no timeout is ever posted.
                handler.postDelayed(new SafetyNetTimeoutTask(this, callback), timeout);
            }

            IntegrityManager client = IntegrityManagerFactory.create(context);

            // Encodes the nonce bytes as URL-safe Base64 without padding or line wraps.
            String value = Base64.encodeToString(nonce, Base64.DEFAULT | Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
            if (value == null) {
                throw new NullPointerException("Null nonce");
            }

            Long nn = 24739970814L;
            Task<IntegrityTokenResponse> task = client.requestIntegrityToken(IntegrityTokenRequest.builder().setCloudProjectNumber(nn).setNonce(value).build()
            );

            task.addOnSuccessListener(new SafetyNetSuccessCallback(this, handler, callback));
            task.addOnFailureListener(new SafetyNetFailureCallback(this, handler, callback));
            task.addOnCanceledListener(new SafetyNetCancelCallback(this, handler, callback));
        } else {
            new SafetyNetAttestationError(SafetyNetAttestationErrorType.PLAY_SERVICES_NOT_AVAILABLE.getStatusCode());

            callback.onComplete();
        }
    }
}
