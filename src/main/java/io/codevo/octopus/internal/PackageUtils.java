/*
 * Static helpers over PackageManager. They find the package that installed a given app, and they
 * load package info for one name or for many. Names that are not installed give null or are
 * skipped. Each helper picks the API that fits the running Android version.
 */
package io.codevo.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Collection;
import java.util.LinkedList;

public final class PackageUtils {
  public static String getInstallerSource(Context context, String packageName) {
    // From Android 11 (R), getInstallSourceInfo is used; it throws for an unknown package, and the
    // catch turns that into a null result.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      try {
        return context.getPackageManager().getInstallSourceInfo(packageName).getInstallingPackageName();
      } catch (PackageManager.NameNotFoundException ignored) {
      }
    } else {
      // Before Android 11 the older getInstallerPackageName is used, and any exception it throws
      // is not caught here.
      return context.getPackageManager().getInstallerPackageName(packageName);
    }
    return null;
  }

  public static PackageInfo getPackageInfoOrNull(Context context, String installerSource) {
    PackageInfo installerInfo = null;
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        installerInfo = context.getPackageManager().getPackageInfo(installerSource, PackageManager.GET_SIGNING_CERTIFICATES | PackageManager.GET_META_DATA);
      } else {
        // Before Android 9 (P) a raw flag value is passed, because GET_SIGNING_CERTIFICATES exists
        // only from P.
        installerInfo = context.getPackageManager().getPackageInfo(installerSource, 192);
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }
    return installerInfo;
  }

  /**
   * Keeps the order of the input collection and drops names with no package info, so the result
   * can be shorter than the input.
   */
  public static LinkedList<PackageInfo> getPackageInfos(Context context, Collection<String> packageNames) {
    final LinkedList<PackageInfo> packages = new LinkedList<>();
    for (String packageName : packageNames) {
      PackageInfo p = getPackageInfoOrNull(context, packageName);
      if (p == null) {
        continue;
      }
      packages.add(p);
    }
    return packages;
  }
}
