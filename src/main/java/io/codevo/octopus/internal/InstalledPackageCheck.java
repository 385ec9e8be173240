package io.codevo.octopus.internal;

import app.telemetry.AppInfoSnapshot;
import app.telemetry.BaseSource;
import app.telemetry.ConfigKeys3;
import app.telemetry.ConfigStrings;
import app.telemetry.DeviceInfoPayload3;
import app.telemetry.ItemList;
import app.telemetry.JsonValueField;
import app.telemetry.Periodic;
import app.telemetry.SealedStrings;
import app.telemetry.TaskResultCallback;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Reports which of the configured packages are installed on the device.
 */
@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public final class InstalledPackageCheck extends BaseSource<DeviceInfoPayload3> {

    public final Context context;

    public InstalledPackageCheck(Context context) {
        this.context = context;
    }

    @Override
    public final void check(TaskResultCallback callback) {
        final String[] packages = SealedStrings.sealedKey51.a();

        // Arrays.asList gives a fixed-size view over the sealed array.
        List<String> packageList = Arrays.asList(packages);
        // Only the packages that PackageUtils returns are reported; an empty or missing list gives
        // the empty result.
        List<PackageInfo> pg = PackageUtils.getPackageInfos(this.context, packageList);
        if (ConfigKeys3.hasItems(pg)) {
            ArrayList<JsonValueField<DeviceInfoPayload3>> values = new ArrayList<>();
            for (PackageInfo info : pg) {
                // Each package is reported under its own name, with its snapshot model as the
                // value.
                DeviceInfoPayload3 dw = AppInfoSnapshot.fromPackageInfo(info).toModel();
                JsonValueField<DeviceInfoPayload3> qAppendix = new JsonValueField<>(
                        info.packageName,
                        info.packageName + " with version " + dw.firstInstallTime + " exists",
                        dw);
                values.add(qAppendix);
            }
            callback.onResult(new ItemList(values, false));
        } else {
            callback.onResult(emptyResult());
        }
    }

    @Override
    public final String getId() {
        return ConfigStrings.encryptedConstant32.a();
    }
}
