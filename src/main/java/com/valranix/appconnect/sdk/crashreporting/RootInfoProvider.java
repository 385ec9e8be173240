/*
 * Guesses from build properties and two fixed file paths whether the device is rooted and whether
 * it is an emulator. The test-keys tag and the su binary count only on non-emulators, while
 * Superuser.apk counts on both.
 */
package com.valranix.appconnect.sdk.crashreporting;

import android.os.Build;

import java.io.File;

final class RootInfoProvider {

    public final DeviceRootInfo getRootInfo() {
        final boolean isProbablyEmulator = Build.PRODUCT.contains("sdk") ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu");
        final String buildTags = Build.TAGS;
        // a build signed with test keys indicates a custom build
        if (!isProbablyEmulator && buildTags != null && buildTags.contains("test-keys")) {
            return new DeviceRootInfo(true, false);
        }
        if (new File("/system/app/Superuser.apk").exists()) {
            return new DeviceRootInfo(true, isProbablyEmulator);
        }
        final File suFile = new File("/system/xbin/su");
        if (!isProbablyEmulator && suFile.exists()) {
            return new DeviceRootInfo(true, false);
        }

        // E.g. an emulator image signed with test keys and without Superuser.apk ends here,
        // reported as not rooted but as an emulator.
        return new DeviceRootInfo(false, isProbablyEmulator);
    }
}
