/*
 * Retrying request that runs a Huawei SafetyDetect system-integrity check. execute builds the
 * request from the app id and nonce, asks for a PS256-signed result, and attaches
 * IntegrityResultListener instances for both success and failure. shouldRetry decides which
 * failures get another attempt.
 */
package huawei.safetydetect;

import wallet.platform.RetryingRequest;

import android.content.Context;
import android.util.Base64;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityRequest;
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityResp;
import com.huawei.hms.support.api.safetydetect.SafetyDetect;
import com.huawei.hms.support.api.safetydetect.SafetyDetectClient;

import com.huawei.hmf.tasks.Task;

public final class SafetyDetectCheck extends RetryingRequest {
    public SafetyDetectCheck(Context context, String appId, String nonce) {
        super(context, appId, nonce);
    }

    @Override
    public final void execute() {
        SafetyDetectClient client = SafetyDetect.getClient(context);
        SysIntegrityRequest request = new SysIntegrityRequest();
        request.setAppId(appId);
        // The nonce string must be URL-safe Base64 without padding; Android's Base64.decode throws
        // IllegalArgumentException on malformed input.
        request.setNonce(Base64.decode(sessionId, Base64.URL_SAFE | Base64.NO_PADDING));
        request.setAlg("PS256");
        Task<SysIntegrityResp> task = client.sysIntegrity(request);
        task.addOnSuccessListener(new IntegrityResultListener(this));
        task.addOnFailureListener(new IntegrityResultListener(this));
    }

    @Override
    public final boolean shouldRetry(Exception e) {
        // Only an ApiException whose status code is in this list is retried. For example, status
        // 19800 returns true, while any other code, another exception type or null returns false.
        int[] retryableCodes = {19002, 19800, 19801, 19830, 19831};
        if (e instanceof ApiException) {
            int statusCode = ((ApiException) e).getStatusCode();
            for (int code : retryableCodes) {
                if (code == statusCode) {
                    return true;
                }
            }
        }
        return false;
    }
}
