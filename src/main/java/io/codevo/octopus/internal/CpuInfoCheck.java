package io.codevo.octopus.internal;

import app.telemetry.ConfigKeys3;
import app.telemetry.ConfigPayload2;
import app.telemetry.ConfigStrings;
import app.telemetry.DefaultResultProvider;
import app.telemetry.JsonValueField;
import app.telemetry.TaskResultCallback;
import app.telemetry.TypedConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

public final class CpuInfoCheck extends DefaultResultProvider {

    @Override
    public final void check(TaskResultCallback callback) {
        final HashMap<String, String> props = new HashMap<>();
        try {
            final String cpuInfoPath = TypedConfig.cpuInfoPath.a();
            final Scanner s = new Scanner(new File(cpuInfoPath));
            while (s.hasNextLine()) {
                // Only the first two parts of the split are kept, so a value containing ": " is
                // cut there. Lines without ": " are skipped.
                final String[] vals = s.nextLine().split(": ");

                if (vals.length > 1) {
                    final String key = vals[0];
                    final String value = vals[1];
                    // Duplicate keys overwrite, so the last line with a given key wins.
                    props.put(key.trim(), value.trim());
                }
            }
        } catch (Exception ignored) {
            // ignored
        }

        final List<JsonValueField<String>> values = new ArrayList<>();

        final String cpuModelKey = TypedConfig.cpuModelKey.a();
        // Three keys are tried in order, and the first non-empty value wins.
        String cpuName = props.get(cpuModelKey);
        if (ConfigStrings.isEmptySequence(cpuName)) {
            final String cpuModelKeyAlt = TypedConfig.cpuModelKeyAlt.a();
            cpuName = props.get(cpuModelKeyAlt);
        }
        if (ConfigStrings.isEmptySequence(cpuName)) {
            final String cpuModelKeyFallback = TypedConfig.cpuModelKeyFallback.a();
            cpuName = props.get(cpuModelKeyFallback);
        }

        if (ConfigStrings.isNotEmptySequence(cpuName)) {
            final String marker1 = TypedConfig.cpuMarkerA.a();
            final String marker2 = TypedConfig.cpuMarkerB.a();

            // Only the name is lowercased, so the markers match only in the form they are stored.
            if (cpuName.toLowerCase().contains(marker1) || cpuName.toLowerCase().contains(marker2)) {
                final JsonValueField<String> cpuField = new JsonValueField<>("CPU", "CPU name is " + cpuName, cpuName);
                values.add(cpuField);
            }
        }

        if (values.size() == 0) {
            callback.onResult(DefaultResultProvider.createDefault());
        } else {
            callback.onResult(new ConfigPayload2(false, false, values));
        }
    }

    @Override
    public final String getId() {
        return ConfigKeys3.encodedValue55.a();
    }
}
