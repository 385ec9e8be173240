package io.codevo.octopus.internal;

import app.telemetry.ConfigKeys3;
import app.telemetry.ConfigPayload2;
import app.telemetry.DefaultResultProvider;
import app.telemetry.JsonValueField;
import app.telemetry.TaskResultCallback;
import app.telemetry.TypedConfig;

import app.creditcard.application.UiHelper;

import android.content.Context;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.List;

public final class VibratorCheck extends DefaultResultProvider {

    public final Context context;

    public VibratorCheck(Context context) {
        this.context = context;
    }

    @Override
    public final void check(TaskResultCallback callback) {
        final List<JsonValueField<String>> detected = new ArrayList<>();

        final Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);

        // A null service leaves this null, and null is never reported; only an explicit false from
        // the device adds a field.
        final Boolean hasVibrator = vibrator == null ? null : vibrator.hasVibrator();

        if (hasVibrator != null && !hasVibrator) {
            final String vibratorKey = TypedConfig.vibratorKey.a();
            final JsonValueField<String> field = new JsonValueField<>(vibratorKey,
                    UiHelper.buildText(new StringBuilder(), vibratorKey, " does not exist"), "false");
            detected.add(field);
        }

        // With no finding, the default result is sent rather than an empty payload.
        if (detected.size() == 0) {
            callback.onResult(DefaultResultProvider.createDefault());
        } else {
            callback.onResult(new ConfigPayload2(false, false, detected));
        }
    }

    @Override
    public final String getId() {
        return ConfigKeys3.encodedValue57.a();
    }
}
