/*
 * Keeps one process-wide redigitization flag, set from parsed session data, with null input stored
 * as false.
 */
package com.pelvinex.mcbp.mpsdk.remotemanagement.json.session;

public class VisaContainer {
    public static boolean isRedigitization = false;

    public static boolean isIsRedigitization() {
        return isRedigitization;
    }

    public static void setIsRedigitization(Boolean isRedigitizationFromResponse) {
        VisaContainer.isRedigitization = Boolean.TRUE.equals(isRedigitizationFromResponse);
    }
}
