/*
 * Once a minute, takes app records from the injected DataProvider, finds which of their package
 * names are installed, and reports each one found with its version. The names go to
 * PackageUtils.getPackageInfos. Each returned PackageInfo becomes a DeviceInfoPayload3 through
 * AppInfoSnapshot and then one evidence entry. An empty provider list, or no installed matches,
 * gives ResultBase's default result.
 */
package io.codevo.octopus.internal;

import app.octopus.CardListViewModelBase.DataProviderImpl;
import app.telemetry.AppInfoSnapshot;
import app.telemetry.ConfigKeys3;
import app.telemetry.DataProvider;
import app.telemetry.DeviceInfoPayload3;
import app.telemetry.DispatchCallback;
import app.telemetry.JsonValueField;
import app.telemetry.ListResponse;
import app.telemetry.Periodic;
import app.telemetry.RegisteredEvents;
import app.telemetry.ResultBase;
import app.telemetry.StringKeys;
import app.telemetry.TaskResultCallback;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RegisteredEvents(DispatchCallback.class)
@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class PackageVersionCheck3 extends ResultBase<DeviceInfoPayload3> {

    public final Context context;
    public final DataProvider<List<DeviceInfoPayload3>> dataProvider;

    public PackageVersionCheck3(
            Context context,
            DataProviderImpl dataProvider
    ) {
        this.context = context;
        this.dataProvider = dataProvider;
    }

    @Override
    public final void run(TaskResultCallback callback) {
        final List<DeviceInfoPayload3> appInfos = dataProvider.getData();
        if (ConfigKeys3.hasItems(appInfos)) {
            final ArrayList<String> packageNames = new ArrayList<>();
            for (DeviceInfoPayload3 appInfo : appInfos) {
                packageNames.add(appInfo.packageName);
            }
            // Only packages for which info comes back are reported, and the evidence follows the
            // order and length of this returned list, not of appInfos.
            final List<PackageInfo> packageInfos = PackageUtils.getPackageInfos(context, packageNames);
            if (ConfigKeys3.hasItems(packageInfos)) {
                final ArrayList<JsonValueField<DeviceInfoPayload3>> evidence = new ArrayList<>();
                for (PackageInfo info : packageInfos) {
                    final AppInfoSnapshot appInfoSnapshot = AppInfoSnapshot.fromPackageInfo(info);
                    final String packageName = info.packageName;
                    // The model is rebuilt from the installed PackageInfo, so its version is the
                    // one on the device rather than any value in the provider's record.
                    final DeviceInfoPayload3 appInfo = appInfoSnapshot.toModel();
                    evidence.add(new JsonValueField<>(
                            packageName,
                            packageName + " with version " + appInfo.version + " exists",
                            appInfo
                    ));
                }
                callback.deliver(new ListResponse<>(
                        evidence,
                        false
                ));
                return;
            }
        }
        callback.deliver(ResultBase.<JsonValueField<DeviceInfoPayload3>>createDefaultResult());
    }

    @Override
    public final String getId() {
        return (String) StringKeys.PACKAGE_VERSION_CHECK.decode();
    }
}
