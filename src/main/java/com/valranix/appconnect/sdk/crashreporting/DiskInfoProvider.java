/*
 * Measures the total and free space of the data partition in megabytes of 1,000,000 bytes, plus
 * the free share as a whole percentage.
 */
package com.valranix.appconnect.sdk.crashreporting;

import android.os.Environment;
import android.os.StatFs;

final class DiskInfoProvider {

    public final DeviceDiskInfo getDiskInfo() {
        final StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        final long blockSize = stat.getBlockSizeLong();
        final long availableBlocks = stat.getAvailableBlocksLong();
        final long totalBlocks = stat.getBlockCountLong();
        // A zero in any figure gives null, and CrashReporter then omits disk info.
        if (blockSize == 0 || availableBlocks == 0 || totalBlocks == 0) {
            return null;
        }

        // Example: 4096-byte blocks with 15,000,000 total and 3,000,000 free give 61440 and 12288
        // MB, so 20%.
        final long diskTotal = (totalBlocks * blockSize) / 1000000;
        final long diskFree = (blockSize * availableBlocks) / 1000000;

        final int diskFreePercentage;
        try {
            diskFreePercentage = Math.toIntExact(100 * diskFree / diskTotal);
        } catch (final ArithmeticException ignored) {
            return null;
        }
        return new DeviceDiskInfo(diskTotal, diskFree, diskFreePercentage);
    }
}
