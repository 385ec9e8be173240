/*
 * Once a minute, asks ConfigStrings.fileExistsInDirs whether the file named by
 * SealedStrings.sealedKey46 exists in the directories listed by sealedKey53. A hit delivers a
 * Transformer2 with one entry keyed by that file name, with value "true", flagged false. A miss
 * delivers BaseResultHolder's default.
 */
package io.codevo.octopus.internal;

import app.telemetry.BaseResultHolder;
import app.telemetry.ConfigStrings;
import app.telemetry.JsonValueField;
import app.telemetry.Periodic;
import app.telemetry.SealedStrings;
import app.telemetry.SerializedValue;
import app.telemetry.TaskResultCallback;
import app.telemetry.Transformer2;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class ConfiguredPackageCheck extends BaseResultHolder<String> {
    @Override
    public final void run(TaskResultCallback callback) {
        // The same SerializedValue is decoded twice, once for the lookup and once as the evidence
        // key, so the reported name is always the one that was searched for.
        final SerializedValue probeFile = SealedStrings.sealedKey46;
        if (ConfigStrings.fileExistsInDirs((String) probeFile.decode(), (String[]) SealedStrings.sealedKey53.decode())) {
            callback.deliver(new Transformer2(
                    Collections.singletonList(new JsonValueField<>(
                            (String) probeFile.decode(),
                            (String) ConfigStrings.encryptedConstant01.decode(),
                            "true"
                    )),
                    false
            ));
            return;
        }

        callback.deliver(BaseResultHolder.<JsonValueField<String>>createDefault());
    }

    @Override
    public final String getId() {
        return (String) ConfigStrings.encryptedConstant34.decode();
    }
}
