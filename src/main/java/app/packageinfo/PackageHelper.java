/*
 * Wraps a Context's PackageManager to look up application and package info, and to tell whether
 * the current binder caller is an instant app.
 */
package app.packageinfo;

import platform.VersionChecks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class PackageHelper {

    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    @ResultIgnorabilityUnspecified
    public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @ResultIgnorabilityUnspecified
    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        // Outside a binder call the calling uid equals our own, so the check concerns this app and
        // is handed to CardSdkUtils.isInstantApp2.
        if (callingUid == myUid) {
            return CardSdkUtils.isInstantApp2(context);
        }
        // Looking up isInstantApp by package name needs Android O. On older versions, or when the
        // uid has no package name, the result is false.
        if (VersionChecks.isAtLeastOreo()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}
