/*
 * Every thirty seconds, passes patterns compiled from ConfigKeys3.encodedValue17 to
 * AdviceReason.listMatching, using 2 as the first argument rather than 0. Each returned name
 * becomes an evidence entry keyed by that name, with the value "true". An empty list gives the
 * empty AbstractResult; otherwise a ListResult over the entries, flagged false.
 */
package io.codevo.octopus.internal;

import app.creditcard.application.UiHelper;
import app.telemetry.AbstractResult;
import app.telemetry.ApiLevelRange;
import app.telemetry.ConfigKeys3;
import app.telemetry.JsonUtils;
import app.telemetry.JsonValueField;
import app.telemetry.ListResult;
import app.telemetry.Periodic;
import app.telemetry.StringKeys;
import app.telemetry.TaskResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ApiLevelRange
@Periodic(interval = 30, timeUnit = TimeUnit.SECONDS)
public class PrefixedEntriesCheck extends AbstractResult<String> {

    @Override
    public final void run(TaskResultCallback callback) {
        final List<String> systemPackages = AdviceReason.listMatching(JsonUtils.compilePatterns(2, (String[]) ConfigKeys3.encodedValue17.decode()));
        final ArrayList<JsonValueField<String>> evidence = new ArrayList<>();
        for (String systemPackage : systemPackages) {
            evidence.add(new JsonValueField<>(
                    systemPackage,
                    UiHelper.appendAll(
                            new StringBuilder(),
                            (String) ConfigKeys3.encodedValue16.decode(),
                            systemPackage
                    ),
                    "true"
            ));
        }

        if (evidence.isEmpty()) {
            callback.deliver(AbstractResult.<JsonValueField<String>>empty());
        } else {
            callback.deliver(new ListResult<>(
                    evidence,
                    false
            ));
        }
    }

    @Override
    public final String getId() {
        return (String) StringKeys.PREFIXED_ENTRIES_CHECK.decode();
    }
}
