package com.valranix.appconnect.sdk.crashreporting;

/**
 * The storage of the device when a crash is reported, in MB, and the available part in percent.
 */
public final class DeviceDiskInfo {

    private final long total;

    private final long available;

    private final int availablePercentage;

    public DeviceDiskInfo(final long total, final long available, final int availablePercentage) {
        this.total = total;
        this.available = available;
        this.availablePercentage = availablePercentage;
    }

    public long getTotal() {
        return total;
    }

    public long getAvailable() {
        return available;
    }

    public int getAvailablePercentage() {
        return availablePercentage;
    }
}
