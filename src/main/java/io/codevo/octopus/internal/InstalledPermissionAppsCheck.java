/*
 * Scans installed packages and reports those that pass InstallerUtils.isUntrustedInstall and
 * request either of two decoded permissions. For each such package it builds a snapshot with file
 * info, signature digest, label, signature hash, first install time and installer name. It then
 * adds the snapshot's model as a field keyed by package name. The package list is loaded with
 * permissions and signing data, so the signature helpers have what they need. A non-empty list is
 * reported as a list snapshot; otherwise the success result is reported.
 */
package io.codevo.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.telemetry.AppInfoSnapshot;
import app.telemetry.ApkSignatureHash;
import app.telemetry.ConfigKeys3;
import telemetry.DataContract;
import app.telemetry.DeviceInfoPayload3;
import app.telemetry.DispatchCallback;
import telemetry.InstallerUtils;
import app.telemetry.JsonValueField;
import app.telemetry.ListSnapshot;
import app.telemetry.ProtoSignatureReader;
import app.telemetry.SealedStrings;
import app.telemetry.ServiceContainer;
import app.telemetry.SignatureHasher;
import app.telemetry.SuccessCase;
import telemetry.SuccessPayload;
import app.telemetry.TaskResultCallback;
import app.telemetry.TypeBinding;

import java.util.ArrayList;
import java.util.List;

@TypeBinding
@SuccessPayload(DispatchCallback.class)
@DataContract
public class InstalledPermissionAppsCheck extends SuccessCase<DeviceInfoPayload3> {
  public final Context context;
  /**
   * Its config field is handed to the signature digest helper for each reported package.
   */
  public final ServiceContainer config;

  public InstalledPermissionAppsCheck(Context context,
                                      ServiceContainer config) {
    this.context = context;
    this.config = config;
  }

  @Override
  public final String getId() {
    return SealedStrings.installedPermissionAppsCheckId.decode();
  }

  @Override
  public final void check(TaskResultCallback callback) {
    final Context context = this.context;
    final PackageManager pm = context.getPackageManager();
    // GET_SIGNING_CERTIFICATES exists only from Android 9 (P), so older versions load permissions
    // with GET_SIGNATURES instead.
    final int flags = PackageManager.GET_PERMISSIONS
        | (Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? PackageManager.GET_SIGNATURES : PackageManager.GET_SIGNING_CERTIFICATES);
    List<PackageInfo> packageInfoList = pm.getInstalledPackages(flags);
    List<JsonValueField> pks = new ArrayList<>();
    for (PackageInfo packageInfo: packageInfoList) {
      // The flag is true for a package when isUntrustedInstall returns true for that package name.
      final boolean isSystem = InstallerUtils.isUntrustedInstall(context, packageInfo.packageName);
      // requestedPermissions is null for packages that request no permissions, so those packages
      // are skipped.
      if (isSystem && (packageInfo.requestedPermissions != null)) {
        for (String permission : packageInfo.requestedPermissions) {
          // Permission names are compared exactly, and both references are decoded again for each
          // entry.
          if (permission.equals(ProtoSignatureReader.permissionOne.decode())
              || permission.equals(ProtoSignatureReader.permissionTwo.decode())) {
            // The snapshot is filled step by step from the same PackageInfo before it is turned
            // into a model.
            final AppInfoSnapshot modifiedPackageInfo = AppInfoSnapshot.fromPackageInfo(packageInfo);
            modifiedPackageInfo.loadFileInfo(packageInfo, false);
            modifiedPackageInfo.signature = ApkSignatureHash.getSignatureDigestWithStore(packageInfo, this.config.config);
            modifiedPackageInfo.loadLabel(context);
            modifiedPackageInfo.signatureHash = SignatureHasher.getSignatureHash(packageInfo);
            modifiedPackageInfo.firstInstallTime = packageInfo.firstInstallTime;
            modifiedPackageInfo.installer = InstallerUtils.getInstallerName(this.context, packageInfo.packageName);
            pks.add(new JsonValueField(packageInfo.packageName, packageInfo.packageName, modifiedPackageInfo.toModel()));
            // Stops at the first matching permission, so a package that requests both is added
            // only once.
            break;
          }
        }
      }
    }
    // When hasItems finds nothing in the list, the code falls through to successResult.
    if (ConfigKeys3.hasItems(pks)) {
      callback.report(new ListSnapshot<>(pks, false));
      return;
    }
    callback.report(successResult());
  }
}
