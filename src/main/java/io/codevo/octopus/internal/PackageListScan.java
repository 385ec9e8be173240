/*
 * Reports installed packages from a decoded name list, like InstalledPackageScan. Here, though,
 * each item carries the full DeviceInfoPayload3 model as its value and the text message as its
 * description.
 */
package io.codevo.octopus.internal;

import app.telemetry.AppInfoSnapshot;
import app.telemetry.ConfigKeys3;
import app.telemetry.DeviceInfoPayload3;
import app.telemetry.DispatchCallback;
import app.telemetry.EncryptedKeys;
import telemetry.ItemKeys;
import app.telemetry.JsonValueField;
import app.telemetry.ListResponse;
import app.telemetry.Periodic;
import app.telemetry.RegisteredEvents;
import app.telemetry.ResultBase;
import app.telemetry.TaskResultCallback;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RegisteredEvents(DispatchCallback.class)
@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class PackageListScan extends ResultBase<DeviceInfoPayload3>
{

  public final Context context;

  public PackageListScan(final Context context)
  {
    this.context = context;
  }

  @Override
  public final void check(
    final TaskResultCallback callback)
  {
    final List<String> installed = Arrays.asList(EncryptedKeys.sealedKeyC.decode());
    final List<PackageInfo> packageInfos = PackageUtils.getPackageInfos(context, installed);
    // When no package from the list is installed, control falls through to the default result
    // below.
    if (ConfigKeys3.hasItems(packageInfos)) {
      final List<JsonValueField<DeviceInfoPayload3>> items = new ArrayList<>();
      for (final PackageInfo pkgInfo : packageInfos) {
        final AppInfoSnapshot loader = AppInfoSnapshot.fromPackageInfo(pkgInfo);
        final DeviceInfoPayload3 load = loader.toModel();

        // Each item is keyed by pkgInfo.packageName, the name from the package manager entry, and
        // the message repeats that name together with firstInstallTime.
        items.add(new JsonValueField<DeviceInfoPayload3>(
            pkgInfo.packageName,
            pkgInfo.packageName + " with version " + load.firstInstallTime + " exists", load));
      }
      // This return keeps the default result from also being sent after a list result.
      callback.run(new ListResponse(items, false));
      return;
    }
    callback.run(ResultBase.<DeviceInfoPayload3>createDefaultResult());
  }

  @Override
  public final String getId() {
    return ItemKeys.packageListKey.decode();
  }
}
