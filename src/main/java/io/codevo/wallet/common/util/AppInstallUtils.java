/*
 * Checks whether one fixed package is installed on the device, and passes that same package name
 * to ByteHelper.openAppStore.
 */
package io.codevo.wallet.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import app.util3.ByteHelper;

public final class AppInstallUtils {

    public static boolean isAppInstalled(final Context context) {
        final PackageManager packageManager;

        // A null context fails at once with IllegalStateException, before any package lookup.
        if (context == null) {
            throw new IllegalStateException("context couldn't be null");
        }

        packageManager = context.getPackageManager();

        // getPackageInfo throws NameNotFoundException when the package is absent, so that
        // exception is the "not installed" answer. Flags 0 asks for no extra package details.
        try {
            packageManager.getPackageInfo("com.ykb.android", 0);

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openApp(final Context context) {
        ByteHelper.openAppStore(context, "com.ykb.android");
    }
}
