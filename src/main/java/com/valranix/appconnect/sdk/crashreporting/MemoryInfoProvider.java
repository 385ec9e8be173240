/*
 * Queries the activity manager for a fresh memory snapshot on every call and passes it through a
 * converter to produce DeviceMemoryInfo. The one-argument constructor uses MemoryInfoConverter,
 * while the two-argument form accepts any converter.
 */
package com.valranix.appconnect.sdk.crashreporting;

import android.app.ActivityManager;
import android.content.Context;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.Converter;

final class MemoryInfoProvider {

    private final ApplicationContextProvider applicationContextProvider;

    private final Converter<ActivityManager.MemoryInfo, DeviceMemoryInfo> memoryInfoConverter;

    public MemoryInfoProvider(final ApplicationContextProvider applicationContextProvider) {
        this(applicationContextProvider, new MemoryInfoConverter());
    }

    public MemoryInfoProvider(final ApplicationContextProvider applicationContextProvider, final Converter<ActivityManager.MemoryInfo, DeviceMemoryInfo> memoryInfoConverter) {
        this.applicationContextProvider = applicationContextProvider;
        this.memoryInfoConverter = memoryInfoConverter;
    }

    public final DeviceMemoryInfo getMemoryInfo2() {
        // A new MemoryInfo is created per call and filled in place by getMemoryInfo, so no
        // snapshot is shared between reports.
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        final ActivityManager activityManager = (ActivityManager) applicationContextProvider.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        // The converter's null result, for a snapshot without usable totals, passes straight to
        // CrashReporter, which then omits memory info.
        return memoryInfoConverter.convert(memoryInfo);
    }
}
