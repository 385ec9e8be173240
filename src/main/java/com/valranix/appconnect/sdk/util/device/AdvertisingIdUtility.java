package com.valranix.appconnect.sdk.util.device;

/**
 * Checks the advertising id the system hands out.
 */
final class AdvertisingIdUtility {

    private AdvertisingIdUtility() {
    }

    /**
     * @return true for an empty id, or one of zeros only (what the system gives when the user
     * opted out of ad personalization).
     */
    static boolean isInvalidAdvertisingId(final String advertisingId) {
        if (advertisingId == null || advertisingId.isEmpty()) {
            return true;
        }
        for (int i = 0; i < advertisingId.length(); i++) {
            final char c = advertisingId.charAt(i);
            if (c != '0' && c != '-') {
                return false;
            }
        }
        return true;
    }
}
