package com.valranix.appconnect.sdk.crashreporting;

/**
 * The memory of the device when a crash is reported, in MiB, and the free part in percent.
 */
public final class DeviceMemoryInfo {

    private final long total;

    private final long free;

    private final int freePercentage;

    public DeviceMemoryInfo(final long total, final long free, final int freePercentage) {
        this.total = total;
        this.free = free;
        this.freePercentage = freePercentage;
    }

    public long getTotal() {
        return total;
    }

    public long getFree() {
        return free;
    }

    public int getFreePercentage() {
        return freePercentage;
    }
}
