/*
 * Reports which of the packages named by a decoded key are installed. Each installed package
 * becomes a string item whose key is its package name and whose value is a message. When none of
 * the packages is found, the default result is sent.
 */
package io.codevo.octopus.internal;

import app.telemetry.AppInfoSnapshot;
import app.telemetry.ConfigKeys3;
import app.telemetry.DefaultResultSource;
import app.telemetry.DeviceInfoPayload3;
import app.telemetry.EncodedKeys;
import app.telemetry.ItemList;
import app.telemetry.JsonValueField;
import app.telemetry.ShellRunner;
import app.telemetry.TaskResultCallback;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class InstalledPackageScan extends DefaultResultSource {
    public final Context context;

    public InstalledPackageScan(final Context context) {
        this.context = context;
    }

    @Override
    public final void check(final TaskResultCallback callback) {
        final List<String> installed = Arrays.asList(EncodedKeys.encodedKey33.decode());
        final List<PackageInfo> packageInfos = PackageUtils.getPackageInfos(context, installed);
        if (ConfigKeys3.hasItems(packageInfos)) {
            final List<JsonValueField<String>> items = new ArrayList<>();
            for (final PackageInfo pkgInfo : packageInfos) {
                // Only fromPackageInfo and toModel are used, so no label, signature or
                // verification state is loaded, unlike in ConfiguredPackageScan.
                final AppInfoSnapshot loader = AppInfoSnapshot.fromPackageInfo(pkgInfo);
                final DeviceInfoPayload3 load = loader.toModel();
                // The description is null and the value is text such as com.example.app with
                // version 1700000000000 exists, where the number is firstInstallTime.
                items.add(new JsonValueField<String>(load.packageName, null,
                        load.packageName + " with version " + load.firstInstallTime + " exists"));
            }
            callback.run(new ItemList(items, false));
        } else {
            callback.run(DefaultResultSource.createDefault());
        }
    }

    @Override
    public final String getId() {
        return ShellRunner.cipherE.decode();
    }
}
