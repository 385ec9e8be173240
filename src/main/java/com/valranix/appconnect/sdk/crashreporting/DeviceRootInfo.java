package com.valranix.appconnect.sdk.crashreporting;

/**
 * Whether the device that reports a crash is rooted, and whether it is probably an emulator.
 */
public final class DeviceRootInfo {

    private final boolean rooted;

    private final boolean emulator;

    public DeviceRootInfo(final boolean rooted, final boolean emulator) {
        this.rooted = rooted;
        this.emulator = emulator;
    }

    public boolean isRooted() {
        return rooted;
    }

    public boolean isEmulator() {
        return emulator;
    }
}
