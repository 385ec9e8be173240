/*
 * Maps the device's primary ABI string to a CpuArchitecture constant, and falls back to UNKNOWN
 * when the string is empty or matches no listed name.
 */
package com.valranix.appconnect.sdk.crashreporting;

import android.os.Build;

import com.valranix.appconnect.sdk.util.TextUtils;

import java.util.Locale;

final class CpuInfoProvider {

    public final CpuArchitecture detectCpuArchitecture() {
        final String currentDeviceArch = Build.CPU_ABI;
        if (TextUtils.isEmpty(currentDeviceArch)) {
            return CpuArchitecture.UNKNOWN;
        }
        // Lowercasing with a fixed English locale keeps the comparison independent of the device
        // language, e.g. "ARM64-V8A" becomes "arm64-v8a".
        final String normalizedArch = currentDeviceArch.toLowerCase(Locale.ENGLISH);
        // Enum declaration order decides ties: the first constant that lists a matching name wins.
        for (CpuArchitecture supportedArchitecture : CpuArchitecture.values()) {
            for (String supportedArchName : supportedArchitecture.getAbiNames()) {
                if (normalizedArch.equals(supportedArchName)) {
                    return supportedArchitecture;
                }
            }
        }
        return CpuArchitecture.UNKNOWN;
    }
}
