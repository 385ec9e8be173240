// Stand-in for the HMS instance id client (Huawei's repository is not reachable here): there is no
// HMS Core on this machine, so asking for a token fails as it does on a device without HMS.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(1, "HMS Core is not available");
    }
}
