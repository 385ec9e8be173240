package com.valranix.appconnect.sdk.crashreporting;

/**
 * The battery of the device when a crash is reported: its level in percent and whether power
 * saving is on.
 */
public final class DeviceBatteryInfo {

    private final int level;

    private final boolean powerSaveMode;

    public DeviceBatteryInfo(final int level, final boolean powerSaveMode) {
        this.level = level;
        this.powerSaveMode = powerSaveMode;
    }

    public int getLevel() {
        return level;
    }

    public boolean isPowerSaveMode() {
        return powerSaveMode;
    }
}
