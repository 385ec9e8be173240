/*
 * Scans the manifest metadata of installed applications for keys that match configured regular
 * expressions, and reports each hit as evidence. Patterns come from TypedConfig.metadataPatterns.
 * Each match becomes one field keyed by the package name, whose value joins the metadata key, the
 * configured separator and the metadata value. With no hits the default from DefaultResultSource
 * is delivered; otherwise a Transformer2 over the list, flagged false.
 */
package io.codevo.octopus.internal;

import app.telemetry.DefaultResultSource;
import app.telemetry.JsonUtils;
import app.telemetry.JsonValueField;
import app.telemetry.ProfileSettings;
import app.telemetry.TaskResultCallback;
import app.telemetry.Transformer2;
import app.telemetry.TypeBinding;
import app.telemetry.TypedConfig;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

@TypeBinding
public class AppMetadataCheck extends DefaultResultSource {

    public final Context context;

    public AppMetadataCheck(Context context) {
        this.context = context;
    }

    @Override
    public final void run(TaskResultCallback callback) {
        final List<Pattern> patterns = JsonUtils.compilePatterns(
                0,
                (String[]) TypedConfig.metadataPatterns.decode()
        );

        final ArrayList<JsonValueField<String>> evidence = new ArrayList<>();
        try {
            // GET_META_DATA is needed for metaData to be filled in at all; apps that declare no
            // metadata leave it null and are skipped below.
            for (ApplicationInfo appInfo : context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)) {
                if (appInfo.metaData == null) {
                    continue;
                }

                for (String metaDataKey : appInfo.metaData.keySet()) {
                    // A key that matches several patterns is added once per matching pattern, so a
                    // key matching two patterns produces two identical entries.
                    for (Pattern pattern : patterns) {
                        // matches() requires the whole key to fit the pattern, not just a
                        // substring of it.
                        if (pattern.matcher(metaDataKey).matches()) {
                            evidence.add(new JsonValueField<>(
                                    appInfo.packageName,
                                    null,
                                    String.format(
                                            "%s %s %s",
                                            metaDataKey,
                                            TypedConfig.metadataSeparator.decode(),
                                            appInfo.metaData.get(metaDataKey)
                                    )
                            ));
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // Any exception during the scan is swallowed, so hits gathered before the failure are
        // still reported, and a failure before any hit gives the default result.
        if (evidence.isEmpty()) {
            callback.deliver(DefaultResultSource.createDefault());
        } else {
            callback.deliver(new Transformer2(
                    evidence,
                    false
            ));
        }
    }

    @Override
    public final String getId() {
        return (String) ProfileSettings.cipherF.decode();
    }
}
