// Stand-in for the HMS availability check (Huawei's repository is not reachable here): there is no
// HMS Core on this machine, so the check answers SERVICE_MISSING as on a device without HMS.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    /** HMS Core is not installed (the SDK's result code for a missing service). */
    public static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    private HuaweiApiAvailability() {
    }

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
