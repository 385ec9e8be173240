package io.codevo.octopus.internal;

import app.telemetry.DefaultResultSource;
import app.telemetry.JsonUtils;
import app.telemetry.JsonValueField;
import app.telemetry.NetworkConfig;
import app.telemetry.Periodic;
import app.telemetry.ProfileSettings;
import app.telemetry.TaskResultCallback;
import app.telemetry.Transformer2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class MatchedEntriesCheck extends DefaultResultSource {

    @Override
    public final void run(TaskResultCallback callback) {
        final LinkedList<Pattern> serviceNames = JsonUtils.compilePatterns(0, (String[]) NetworkConfig.obfuscatedAi.decode());
        final String prefix = (String) NetworkConfig.obfuscatedAh.decode();
        final List<String> privilegedGroups = AdviceReason.listWithPrefix(prefix, serviceNames);
        final ArrayList<JsonValueField<String>> evidence = new ArrayList<>();
        for (String privilegedGroup : privilegedGroups) {
            evidence.add(new JsonValueField<>(privilegedGroup, null, "true"));
        }

        // Evidence holds exactly one entry per returned name, so this test is the same as asking
        // whether listWithPrefix returned anything.
        if (evidence.isEmpty()) {
            callback.deliver(DefaultResultSource.createDefault());
            return;
        }

        callback.deliver(new Transformer2(evidence, false));
    }

    @Override
    public final String getId() {
        return (String) ProfileSettings.cipherD.decode();
    }
}
