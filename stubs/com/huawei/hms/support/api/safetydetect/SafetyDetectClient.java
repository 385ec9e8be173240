// Stand-in for the HMS SafetyDetect client (Huawei's repository is not reachable here): without HMS
// Core the integrity check cannot run, so its task fails as on a device without HMS.
package com.huawei.hms.support.api.safetydetect;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityRequest;
import com.huawei.hms.support.api.entity.safetydetect.SysIntegrityResp;

public class SafetyDetectClient {
    private final Context context;

    SafetyDetectClient(Context context) {
        this.context = context;
    }

    public Task<SysIntegrityResp> sysIntegrity(byte[] nonce, String appId) {
        return Task.forException(new ApiException(HuaweiApiAvailability.SERVICE_MISSING, "HMS Core is not available"));
    }

    public Task<SysIntegrityResp> sysIntegrity(SysIntegrityRequest request) {
        return Task.forException(new ApiException(HuaweiApiAvailability.SERVICE_MISSING, "HMS Core is not available"));
    }
}
