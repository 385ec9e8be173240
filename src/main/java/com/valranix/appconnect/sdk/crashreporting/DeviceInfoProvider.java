/*
 * Builds one instance of each device-information provider and hands them out through getters, so
 * CrashReporter reaches memory, disk, battery, build, CPU, root and font data through a single
 * object. The providers that need Android services share the application context provider passed
 * in; the others take no arguments. Every getter returns the same instance for the life of this
 * object.
 */
package com.valranix.appconnect.sdk.crashreporting;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

final class DeviceInfoProvider {

    private final CpuInfoProvider cpuInfoProvider;

    private final BatteryInfoProvider batteryInfoProvider;

    private final BuildInfoProvider2 buildInfoProvider;

    private final DiskInfoProvider diskInfoProvider;

    private final FontInfoProvider fontInfoProvider;

    private final MemoryInfoProvider memoryInfoProvider;

    private final RootInfoProvider rootInfoProvider;

    /**
     * Providers are created eagerly, but none of them queries the device until one of its methods
     * is called.
     */
    public DeviceInfoProvider(final ApplicationContextProvider applicationContextProvider) {
        memoryInfoProvider = new MemoryInfoProvider(applicationContextProvider);
        diskInfoProvider = new DiskInfoProvider();
        batteryInfoProvider = new BatteryInfoProvider(applicationContextProvider);
        buildInfoProvider = new BuildInfoProvider2();
        cpuInfoProvider = new CpuInfoProvider();
        rootInfoProvider = new RootInfoProvider();
        fontInfoProvider = new FontInfoProvider(applicationContextProvider);
    }

    public CpuInfoProvider getCpuInfoProvider() {
        return cpuInfoProvider;
    }

    public BatteryInfoProvider getBatteryInfoProvider() {
        return batteryInfoProvider;
    }

    public BuildInfoProvider2 getBuildInfoProvider() {
        return buildInfoProvider;
    }

    public DiskInfoProvider getDiskInfoProvider() {
        return diskInfoProvider;
    }

    public FontInfoProvider getFontInfoProvider() {
        return fontInfoProvider;
    }

    public MemoryInfoProvider getMemoryInfoProvider() {
        return memoryInfoProvider;
    }

    public RootInfoProvider getRootInfoProvider() {
        return rootInfoProvider;
    }
}
