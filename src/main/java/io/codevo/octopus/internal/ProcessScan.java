/*
 * Matches one decoded text against a set of decoded patterns. Each string that filterMatching
 * returns is reported as an item whose value is the text true.
 */
package io.codevo.octopus.internal;

import app.telemetry.ConfigStrings;
import app.telemetry.DefaultResultSource;
import app.telemetry.ItemList;
import app.telemetry.JsonUtils;
import app.telemetry.JsonValueField;
import app.telemetry.Periodic;
import app.telemetry.ShellRunner;
import app.telemetry.TaskResultCallback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class ProcessScan extends DefaultResultSource {

    @Override
    public final void check(final TaskResultCallback callback) {
        // compilePatterns takes 0 and the decoded pattern source, and the list it returns is
        // passed unchanged to filterMatching.
        final LinkedList compiled = JsonUtils.compilePatterns(0, ConfigStrings.encryptedConstant03.decode());
        final String content = ConfigStrings.encryptedConstant02.decode();
        final List<String> filtered = AdviceReason.filterMatching(content, compiled);
        final List<JsonValueField<String>> results = new ArrayList<>();
        for (final String value : filtered) {
            results.add(new JsonValueField<>(value, null, "true"));
        }
        // When no string matches, the default result is sent rather than an empty item list.
        if (results.isEmpty()) {
            callback.run(DefaultResultSource.createDefault());
        } else {
            callback.run(new ItemList(results, false));
        }
    }
    @Override
    public final String getId() {
        return ShellRunner.cipherC.decode();
    }
}
