/*
 * Once a minute, with a ten-second limit from the Timeout annotation, passes patterns compiled
 * from AppConfig.sealed07 to AdviceReason.listMatching. Each returned name is reported as evidence
 * with the value "true". An empty list gives DefaultResultSource's default; otherwise a
 * Transformer2 over the entries, flagged false.
 */
package io.codevo.octopus.internal;

import app.telemetry.AppConfig;
import app.telemetry.DefaultResultSource;
import app.telemetry.JsonUtils;
import app.telemetry.JsonValueField;
import app.telemetry.ProfileSettings;
import app.telemetry.Periodic;
import app.telemetry.TaskResultCallback;
import app.telemetry.Timeout;
import app.telemetry.Transformer2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Timeout(duration = 10, timeUnit = TimeUnit.SECONDS)
@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class ListedAppsCheck extends DefaultResultSource {

    @Override
    public final void run(TaskResultCallback callback) {
        final List<String> privilegedGroups = AdviceReason.listMatching(JsonUtils.compilePatterns(0, (String[]) AppConfig.sealed07.decode()));
        final ArrayList<JsonValueField<String>> evidence = new ArrayList<>();
        for (String privilegedGroup : privilegedGroups) {
            // The name serves as the key, "true" marks it as present, and the description is left
            // null.
            evidence.add(new JsonValueField<>(privilegedGroup, null, "true"));
        }

        if (evidence.isEmpty()) {
            callback.deliver(DefaultResultSource.createDefault());
            return;
        }

        callback.deliver(new Transformer2(evidence, false));
    }

    @Override
    public final String getId() {
        return (String) ProfileSettings.cipherA.decode();
    }
}
