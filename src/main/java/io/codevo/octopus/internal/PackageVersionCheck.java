package io.codevo.octopus.internal;

import rules.RuleProvider;
import app.telemetry.ApkSignatureReader;
import app.telemetry.AppInfoSnapshot;
import app.telemetry.ConfigKeys3;
import app.telemetry.DataProvider;
import app.telemetry.DeviceInfoPayload3;
import app.telemetry.DispatchCallback;
import app.telemetry.JsonValueField;
import app.telemetry.ListSnapshot;
import telemetry.PackageRule;
import app.telemetry.Periodic;
import app.telemetry.RegisteredEvents;
import app.telemetry.SealedStrings;
import app.telemetry.SuccessCase;
import app.telemetry.TaskResultCallback;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Checks if any suspected packages with suspicious package info such as version names and version numbers exists
 * among the installed applications
 */
@RegisteredEvents(DispatchCallback.class)
@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class PackageVersionCheck extends SuccessCase<DeviceInfoPayload3> {

    public final Context context;

    public final DataProvider<List<PackageRule>> provider;

    public PackageVersionCheck(Context context, RuleProvider.Impl datasrc) {
        this.context = context;
        this.provider = datasrc;
    }

    @Override
    public final void check(TaskResultCallback callback) {
        // Rules are keyed by package name, so a later rule for the same package replaces an
        // earlier one.
        final List<PackageRule> rules = this.provider.getData();
        if (ConfigKeys3.hasItems(rules)) {
            final Map<String, PackageRule> thepckg = new HashMap<>();
            for (PackageRule rule : rules) {
                thepckg.put(rule.packageName, rule);
            }

            final Context ct = this.context;
            final List<PackageInfo> pls = PackageUtils.getPackageInfos(ct, thepckg.keySet());
            if (ConfigKeys3.hasItems(pls)) {
                final List<JsonValueField<DeviceInfoPayload3>> packageList = new ArrayList<>();

                for (PackageInfo packageInfo : pls) {
                    final DeviceInfoPayload3 dipayl = AppInfoSnapshot.fromPackageInfo(packageInfo).toModel();
                    final PackageRule r = thepckg.get(dipayl.packageName);

                    // When version names are given, the installed versionName must equal one of
                    // them after the versionPrefix marker is removed; otherwise the package is
                    // skipped. With no names, every version name passes.
                    if (ConfigKeys3.hasItems(r.versionNames)) {
                        final String marker = ApkSignatureReader.versionPrefix.a();
                        boolean foundMatch = false;
                        for (final String n : r.versionNames) {
                            final String normalizedName = n.replace(marker, "");
                            if (dipayl.versionName.equals(normalizedName)) {
                                foundMatch = true;
                                break;
                            }
                        }
                        if (!foundMatch) {
                            continue;
                        }
                    }

                    final long versionCode = packageInfo.versionCode;

                    // Both bounds are compared against the installed versionCode and are inclusive,
                    // and a null bound is skipped. With min 100 and max 200, a version of
                    // 200 is kept and 201 is skipped.
                    if (r.minVersion != null && versionCode < r.minVersion) {
                        continue;
                    }

                    if (r.maxVersion != null && versionCode > r.maxVersion) {
                        continue;
                    }

                    // The snapshot is rebuilt with file info and accessibility state only for
                    // packages that pass every filter.
                    final AppInfoSnapshot info = AppInfoSnapshot.fromPackageInfo(packageInfo);
                    info.loadFileInfo(packageInfo, true);
                    info.checkAccessibilityEnabled(ct, packageInfo.packageName);

                    final DeviceInfoPayload3 payload = info.toModel();

                    final JsonValueField<DeviceInfoPayload3> qAppendix = new JsonValueField<>(packageInfo.packageName, packageInfo.packageName + " with version " + versionCode + " exists", payload);
                    packageList.add(qAppendix);
                }

                // If every package was filtered out, control falls through to the success result.
                if (ConfigKeys3.hasItems(packageList)) {
                    callback.onResult(new ListSnapshot<>(packageList, false));
                    return;
                }
            }
        }
        callback.onResult(successResult());
    }

    @Override
    public final String getId() {
        return SealedStrings.sealedKey70.a();
    }
}
