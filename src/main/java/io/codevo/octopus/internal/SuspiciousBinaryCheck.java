package io.codevo.octopus.internal;

import app.telemetry.BaseSource;
import app.telemetry.ConfigStrings;
import app.telemetry.ItemList;
import app.telemetry.JsonUtils;
import app.telemetry.JsonValueField;
import app.telemetry.Periodic;
import app.telemetry.SealedStrings;
import app.telemetry.SerializedValue;
import app.telemetry.TaskResultCallback;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class SuspiciousBinaryCheck extends BaseSource<String> {

    @Override
    public final void check(TaskResultCallback callback) {
        final SerializedValue e = SealedStrings.sealedKey47;
        // One field is reported when fileExistsInDirs finds the sealedKey47 name under the
        // sealedKey53 value; otherwise the empty result is sent.
        if (ConfigStrings.fileExistsInDirs((String) e.a(), SealedStrings.sealedKey53.a())) {
            final String addt = JsonUtils.binaryDescription.a();
            final JsonValueField<String> field = new JsonValueField<>((String) e.a(), addt, "true");
            callback.onResult(new ItemList(Collections.singletonList(field), false));
        } else {
            callback.onResult(emptyResult());
        }
    }

    @Override
    public final String getId() {
        return ConfigStrings.encryptedConstant39.a();
    }
}
