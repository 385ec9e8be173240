package com.valranix.appconnect.sdk.crashreporting;

/**
 * The CPU architectures a crash report names, with the Android ABI names of each.
 */
enum CpuArchitecture {

    ARM("arm", "armeabi", "armeabi-v7a"),
    ARM64("arm64", "arm64-v8a"),
    X86("x86", "x86"),
    X86_64("x86_64", "x86_64"),
    UNKNOWN("unknown");

    private final String architectureInfo;

    private final String[] abiNames;

    CpuArchitecture(final String architectureInfo, final String... abiNames) {
        this.architectureInfo = architectureInfo;
        this.abiNames = abiNames;
    }

    public String getArchitectureInfo() {
        return architectureInfo;
    }

    public String[] getAbiNames() {
        return abiNames;
    }
}
