package com.valranix.appconnect.sdk.util.packaging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * The host app's package: its name and version.
 */
public final class AppConnectPackageManager {

    private final Context context;

    private final Logger logger;

    AppConnectPackageManager(final Context context, final Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    public String getAppPackageName() {
        return context.getPackageName();
    }

    /**
     * @return the version name, or null when the package can't be read.
     */
    public String getAppVersionName() {
        final PackageInfo info = getPackageInfo();
        return info == null ? null : info.versionName;
    }

    /**
     * @return the version code as text, or null when the package can't be read.
     */
    public String getAppVersionCode() {
        final PackageInfo info = getPackageInfo();
        if (info == null) {
            return null;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? String.valueOf(info.getLongVersionCode())
                : String.valueOf(info.versionCode);
    }

    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            logger.error("Could not read the app's package info", e);
            return null;
        }
    }
}
