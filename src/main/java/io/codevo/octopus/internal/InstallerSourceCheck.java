/*
 * Looks up the package that installed this app, loads that installer's package info and reports it
 * with a flag. The installer name comes from PackageUtils and is turned into a snapshot model. The
 * model's package name is then classified by InstallerProbe.ProbeKind. NULL or UNKNOWN kinds
 * report false and any other kind reports true, always with the model attached.
 */
package io.codevo.octopus.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.telemetry.AbstractResultSource;
import app.telemetry.AppInfoSnapshot;
import app.telemetry.ConfigKeys3;
import app.telemetry.ConfigStrings;
import app.telemetry.DeviceInfoPayload3;
import app.telemetry.TaskResultCallback;

public final class InstallerSourceCheck extends AbstractResultSource {

  public final Context context;

  public InstallerSourceCheck(Context context) {
    this.context = context;
  }

  @Override
  public final String getId() {
    return ConfigKeys3.installerCheckId.decode();
  }

  @Override
  public final void check(TaskResultCallback callback) {
    // external installer
    String externalInstaller = PackageUtils.getInstallerSource(context, context.getPackageName());
    // A null or empty installer name is replaced by an empty string, so getPackageInfoOrNull
    // always gets a non-null name.
    if(ConfigStrings.isEmptySequence(externalInstaller)) {
      externalInstaller = "";
    }
    PackageInfo externalInstallerInfo = PackageUtils.getPackageInfoOrNull(context, externalInstaller);
    // externalInstallerInfo is null when the lookup fails, and it is passed to fromPackageInfo as
    // is.
    AppInfoSnapshot copy = AppInfoSnapshot.fromPackageInfo(externalInstallerInfo);
    DeviceInfoPayload3 model = copy.toModel();

    // fromCode is called twice on the same package name, once for each of the two rejected kinds.
    if (InstallerProbe.ProbeKind.fromCode(model.packageName)
        == InstallerProbe.ProbeKind.NULL || InstallerProbe.ProbeKind.fromCode(model.packageName)
        == InstallerProbe.ProbeKind.UNKNOWN) {
      callback.report(new InstallerProbe(false, model));
      return;
    }
    callback.report(new InstallerProbe(true, model));
  }
}
