package io.codevo.octopus.internal;

import app.telemetry.AppInfoSnapshot;
import app.telemetry.ConfigConstants;
import app.telemetry.ConfigKeys3;
import app.telemetry.DeviceInfoPayload3;
import app.telemetry.DispatchCallback;
import telemetry.Exported;
import app.telemetry.JsonValueField;
import app.telemetry.ListResponse;
import app.telemetry.Periodic;
import app.telemetry.RegisteredEvents;
import app.telemetry.ResultBase;
import app.telemetry.StringKeys;
import app.telemetry.TaskResultCallback;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Exported
@Periodic(interval = 2, timeUnit = TimeUnit.MINUTES)
@RegisteredEvents(DispatchCallback.class)
public class PermissionPackageCheck extends ResultBase<DeviceInfoPayload3> {

    public final Context context;

    public PermissionPackageCheck(Context context) {
        this.context = context;
    }

    @Override
    public final void check(TaskResultCallback callback) {
        final List<PackageInfo> packageInfoList = new ArrayList<>();
        PackageManager packageManager = this.context.getPackageManager();
        int flags = PackageManager.GET_PERMISSIONS;
        // GET_PERMISSIONS is required; without it requestedPermissions is null for every package.
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(flags);
        for (PackageInfo packageInfo : installedPackages) {
            String[] rp = packageInfo.requestedPermissions;
            if (rp != null) {
                // There is no break after a match, so a package that lists the permission more
                // than once is added more than once.
                for (String requestedPermission : rp) {
                    String accProviderPerm = ConfigConstants.setting35.a();
                    if (requestedPermission.equals(accProviderPerm)) {
                        packageInfoList.add(packageInfo);
                    }
                }
            }
        }
        if (ConfigKeys3.hasItems(packageInfoList)) {
            ArrayList<JsonValueField<DeviceInfoPayload3>> values = new ArrayList<>();
            for (PackageInfo info : packageInfoList) {
                DeviceInfoPayload3 dw = AppInfoSnapshot.fromPackageInfo(info).toModel();
                String c36 = ConfigConstants.setting36.a();
                String c37 = ConfigConstants.setting37.a();
                // The text is built from the package name, setting36, the first install time and
                // setting37, in that order.
                String content = info.packageName + c36 + dw.firstInstallTime + c37;
                JsonValueField<DeviceInfoPayload3> qAppendix = new JsonValueField<>(info.packageName, content, dw);
                values.add(qAppendix);
            }
            callback.onResult(new ListResponse(values, false));
        } else {
            // No matching package gives the default result.
            callback.onResult(createDefaultResult());
        }
    }

    @Override
    public final String getId() {
        return StringKeys.permissionPackageKey.a();
    }
}
