/*
 * Implements a PaymentSigner that turns the given bytes into a Play Integrity nonce and returns
 * the resulting integrity token, or null. isAvailable requires Play services status 0, while
 * isEnabled also accepts statuses 2 and 3. sign blocks the calling thread for up to 30 seconds and
 * logs progress and timing through the logger, which must be a SafetyNetClient. Every exception is
 * logged and turned into a null result.
 */
package integrity;

import limits.ByteLimits;

import com.google.android.gms.common.GoogleApiAvailability;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import app.task2.AttestationLogger;
import app.task2.PaymentSigner;

import app.attestation.SafetyNetClient;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PlayIntegrityAttestor implements PaymentSigner {
    @Override
    public final String getProviderName() {
        return "PlayIntegrity";
    }

    @Override
    public final boolean isAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0;
    }

    @Override
    public final boolean isEnabled(Context context) {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        return status == 0 || status == 2 || status == 3;
    }

    @Override
    public final String sign(Context context, AttestationLogger attestationLogger, byte[] data) {
        try {
            IntegrityManager integrityClient = IntegrityManagerFactory.create(context);
            // A pending interrupt stops the call before any request is made, and is logged as
            // $ATT7$.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            long currentTimeMillis = System.currentTimeMillis();
            int length = data.length;
            int maxLength = ByteLimits.limitFor(3);
            // Input longer than ByteLimits.limitFor(3) is cut to that length before encoding. For
            // a limit of N, an input of N+10 bytes keeps its first N.
            if (length > maxLength) {
                data = Arrays.copyOf(data, maxLength);
            }
            String encodeToString = Base64.encodeToString(data, 10);
            // A null encoding throws NullPointerException, which the catch-all below turns into
            // null.
            if (encodeToString == null) {
                throw new NullPointerException("Null nonce");
            }
            IntegrityTokenRequest tokenRequest = IntegrityTokenRequest.builder().setNonce(encodeToString).build();
            Task<IntegrityTokenResponse> tokenTask = integrityClient.requestIntegrityToken(tokenRequest);
            ((SafetyNetClient) attestationLogger).logMessage("$ATT0$30000");
            Tasks.await(tokenTask, 30000L, TimeUnit.MILLISECONDS);
            SafetyNetClient safetyNetClient = (SafetyNetClient) attestationLogger;
            safetyNetClient.logMessage("$ATT1$" + (System.currentTimeMillis() - currentTimeMillis));
            IntegrityTokenResponse tokenResponse = tokenTask.getResult();
            // A missing or empty token counts as failure and returns null after logging $ATT2$.
            if (tokenResponse == null || tokenResponse.token() == null || tokenResponse.token().equals("")) {
                safetyNetClient.logMessage("$ATT2$");
                return null;
            }
            return tokenResponse.token();
        } catch (ExecutionException e) {
            ((SafetyNetClient) attestationLogger).logError("$ATT6$", e);
            // Each exception type has its own log code: task failure $ATT6$, interrupt $ATT7$,
            // timeout after 30 s $ATT9$, anything else $ATT10$. All of them return null.
            return null;
        } catch (InterruptedException e) {
            ((SafetyNetClient) attestationLogger).logError("$ATT7$", e);
            return null;
        } catch (TimeoutException e) {
            ((SafetyNetClient) attestationLogger).logError("$ATT9$", e);
            return null;
        } catch (Exception e) {
            ((SafetyNetClient) attestationLogger).logError("$ATT10$", e);
            return null;
        } finally {
            // Clears the thread's interrupt flag on every exit, so an interrupt during the wait is
            // not passed on to the caller.
            Thread.interrupted();
        }
    }
}
