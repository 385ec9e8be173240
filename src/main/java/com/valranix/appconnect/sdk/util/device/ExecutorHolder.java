/*
 * Holds no state or behaviour; DeviceManager stores an instance as deviceIdGuard.
 */
package com.valranix.appconnect.sdk.util.device;

public final class ExecutorHolder {
    public ExecutorHolder() {
    }
}
