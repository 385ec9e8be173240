package com.valranix.appconnect.sdk.util.device;

/**
 * Holds no state; DeviceManager only stores the instance in its deviceIdGuard field.
 */
final class ExecutorHolder {
    public ExecutorHolder() {
    }
}
