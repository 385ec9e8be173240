/*
 * Obtains a Huawei SafetyDetect system-integrity result for a caller's challenge and returns it as
 * a string, acting as a PaymentSigner only on Huawei-made devices where HMS reports itself
 * available. isEnabled checks the manufacturer first and then isAvailable. sign builds the
 * request, blocks for the answer and reports each step through the logger, which it casts to
 * SafetyNetClient. Each failure path (a null response, an error field in the parsed payload, or a
 * thrown exception) logs its own tag and returns null, so null is the single failure signal.
 */
package app.integrity;

import security.CipherState;

import limits.ByteLimits;

import android.content.Context;
import android.os.Build;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityResp;
import com.huawei.hms.support.api.safetydetect.SafetyDetect;
import com.huawei.hms.support.api.safetydetect.SafetyDetectClient;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

import app.task2.AttestationLogger;
import app.task2.PaymentSigner;

import app.attestation.SafetyNetClient;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public final class HuaweiIntegrityChecker implements PaymentSigner {
    /**
     * Sent unchanged as the app id argument of every sysIntegrity request.
     */
    public final String appId = "YOUR_HUAWEI_APP_ID";

    @Override
    public final boolean isAvailable(Context context) {
        // Only a status code of 0 from HuaweiApiAvailability counts as available; any other code
        // gives false.
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0;
    }

    @Override
    public final String getProviderName() {
        return "Huawei";
    }

    @Override
    public final boolean isEnabled(Context context) {
        // The comparison ignores case, so "HUAWEI" and "Huawei" both pass; any other manufacturer
        // returns false without querying HMS.
        if (!"huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            return false;
        }
        return isAvailable(context);
    }

    @Override
    public final String sign(Context context, AttestationLogger logger, byte[] challenge) {
        try {
            SafetyDetectClient client = SafetyDetect.getClient(context);
            // Thread.interrupted() both tests and clears the flag, so a pending interrupt stops
            // the call before any request is sent and is reported under the interruption tag.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            long startTime = System.currentTimeMillis();
            int segmentCount = 2;
            int maxChunkSize = ByteLimits.limitFor(segmentCount);
            // Challenges no longer than the limit are sent as the caller's own array; only longer
            // ones are copied by Arrays.copyOf, keeping their first maxChunkSize bytes.
            int presentResult = challenge.length;
            // Longer challenges are cut to the allowed length.
            byte[] nonce = presentResult > maxChunkSize ? Arrays.copyOf(challenge, maxChunkSize) : challenge;
            Task<SysIntegrityResp> task = client.sysIntegrity(nonce, this.appId);
            // The logger is expected to be a SafetyNetClient.
            SafetyNetClient notifier = (SafetyNetClient) logger;
            notifier.logMessage("$ATT0$30000");
            // Blocks the calling thread for up to 30 seconds; a timeout, a failed task or an
            // interrupt goes to its matching catch block below.
            Tasks.await(task, 30000L, TimeUnit.MILLISECONDS);
            // The logged figure is the elapsed milliseconds since startTime, so it includes the
            // client setup and the wait above.
            notifier.logMessage("$ATT1$" + (System.currentTimeMillis() - startTime));
            SysIntegrityResp response = task.getResult();
            if (response == null) {
                notifier.logMessage("$ATT2$");
                return null;
            }
            // The raw result string is parsed only so it can be inspected; the unparsed string is
            // what gets returned.
            JSONObject jwsObject = CipherState.parsePayload(response.getResult());
            // optString yields an empty string when the key is absent, so only a present,
            // non-empty error field rejects the result.
            if (!jwsObject.optString("error").equals("")) {
                notifier.logMessage("$ATT4$" + jwsObject.getString("error"));
                return null;
            }
            // basicIntegrity is only logged here; whatever its value, the result string is
            // returned.
            notifier.logMessage("$ATT5$" + jwsObject.optString("basicIntegrity"));
            return response.getResult();
        } catch (ExecutionException e) {
            ((SafetyNetClient) logger).logError("$ATT6$", e);
            return null;
        } catch (InterruptedException e) {
            ((SafetyNetClient) logger).logError("$ATT7$", e);
            return null;
        } catch (TimeoutException e) {
            ((SafetyNetClient) logger).logError("$ATT9$", e);
            return null;
        } catch (Exception e) {
            ((SafetyNetClient) logger).logError("$ATT10$", e);
            return null;
        } finally {
            // Clears the thread's interrupt status on every exit, including the normal return and
            // each catch path.
            Thread.interrupted();
        }
    }
}
