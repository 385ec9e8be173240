/*
 * Converts Android's memory snapshot into total and available memory in mebibytes, plus the free
 * share as a whole percentage, or null when any figure is unusable.
 */
package com.valranix.appconnect.sdk.crashreporting;

import android.app.ActivityManager;

import com.valranix.appconnect.sdk.util.Converter;

final class MemoryInfoConverter implements Converter<ActivityManager.MemoryInfo, DeviceMemoryInfo> {

    @Override
    public final DeviceMemoryInfo convert(final ActivityManager.MemoryInfo memoryInfo) {
        // A zero or negative total is treated as missing and stops conversion, as does a zero or
        // negative available amount below.
        final Long totalMemory = memoryInfo.totalMem > 0 ? memoryInfo.totalMem : null;
        if (totalMemory == null) {
            return null;
        }
        long memoryTotal = totalMemory / (1024L * 1024L);
        final Long availMemory = memoryInfo.availMem > 0 ? memoryInfo.availMem : null;
        if (availMemory == null) {
            return null;
        }
        long memoryFree = availMemory / (1024L * 1024L);

        final int memoryFreePercentage;
        try {
            // Example: 4 GiB total and 1 GiB free give 4096 and 1024 MiB, so 25%. A total under 1
            // MiB divides by zero, which is caught here.
            memoryFreePercentage = Math.toIntExact(100 * memoryFree / memoryTotal);
        } catch (final ArithmeticException ignored) {
            return null;
        }
        return new DeviceMemoryInfo(memoryTotal, memoryFree, memoryFreePercentage);
    }
}
