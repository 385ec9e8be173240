/*
 * Holds no state or behaviour; DeviceManager stores an instance as systemFeatureChecker.
 */
package com.valranix.appconnect.sdk.util.device;

public final class DeviceIdGuard {
    public DeviceIdGuard() {
    }
}
