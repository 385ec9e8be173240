// Stand-in for HMS SafetyDetect (Huawei's repository is not reachable here): the entry point that
// hands out the client of the device-integrity check. There is no HMS Core on this machine.
package com.huawei.hms.support.api.safetydetect;

import android.content.Context;

public final class SafetyDetect {
    private SafetyDetect() {
    }

    public static SafetyDetectClient getClient(Context context) {
        return new SafetyDetectClient(context);
    }
}
