package io.codevo.octopus.internal;

import app.creditcard.application.UiHelper;
import app.telemetry.ConfigStrings;
import app.telemetry.DispatchCallback;
import app.telemetry.JsonValueField;
import app.telemetry.ListSnapshot;
import app.telemetry.ObfuscatedKeys;
import app.telemetry.Periodic;
import app.telemetry.RegisteredEvents;
import app.telemetry.SealedStrings;
import app.telemetry.SerializedValue;
import app.telemetry.SuccessCase;
import app.telemetry.TaskResultCallback;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RegisteredEvents(DispatchCallback.class)
@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class ConfiguredValueCheck extends SuccessCase<String> {
    @Override
    public final void run(TaskResultCallback callback) {
        // probeFile is decoded twice: once for the lookup in the sealedKey53 directories and once
        // for the message. Both therefore name the same file.
        final SerializedValue probeFile = SealedStrings.sealedKey48;
        if (ConfigStrings.fileExistsInDirs((String) probeFile.decode(), (String[]) SealedStrings.sealedKey53.decode())) {
            // One field per run is enough: the file in any listed directory counts, and the value
            // is the literal "true".
            callback.deliver(new ListSnapshot<>(
                    Collections.singletonList(new JsonValueField<>(
                            (String) ObfuscatedKeys.keyJ.decode(),
                            UiHelper.appendAll(new StringBuilder(), (String) probeFile.decode(), " exists"),
                            "true"
                    )),
                    false
            ));
            return;
        }
        // If the file is in none of the directories, the success result goes out with no evidence.
        callback.deliver(SuccessCase.<JsonValueField<String>>successResult());
    }

    @Override
    public final String getId() {
        return (String) SealedStrings.sealedKey68.decode();
    }
}
