package huawei.safetydetect;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityResp;

/**
 * Result of a SafetyDetect integrity check: the signed result ends the request with success; an
 * error goes to the request, which retries or reports the failure.
 */
public final class IntegrityResultListener implements OnSuccessListener<SysIntegrityResp>, OnFailureListener {

    public final SafetyDetectCheck request;

    public IntegrityResultListener(SafetyDetectCheck request) {
        this.request = request;
    }

    @Override
    public void onSuccess(SysIntegrityResp response) {
        if (request.finished) {
            return;
        }
        request.finished = true;
        request.onSuccess.onResult(response.getResult());
    }

    @Override
    public void onFailure(Exception exception) {
        request.onError(exception);
    }
}
