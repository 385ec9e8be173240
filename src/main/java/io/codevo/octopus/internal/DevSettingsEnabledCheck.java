package io.codevo.octopus.internal;

import app.telemetry.ConfigKeys2;
import app.telemetry.JsonValueField;
import app.telemetry.ListResponse;
import app.telemetry.BaseResultTask;
import app.telemetry.Periodic;
import app.telemetry.TaskResultCallback;

import android.content.Context;
import android.provider.Settings;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class DevSettingsEnabledCheck extends BaseResultTask<String> {

    public final Context context;

    public DevSettingsEnabledCheck(Context context) {
        this.context = context;
    }

    @Override
    public final void check(TaskResultCallback callback) {
        // A missing setting reads as 0, so an absent key counts as disabled.
        int isDevSettingsEnabled = Settings.Global.getInt(this.context.getContentResolver(), "development_settings_enabled", 0);
        if (isDevSettingsEnabled == 0) {
            // A null list with true is the no-finding result; any nonzero value reports a single
            // field.
            callback.onResult(new ListResponse(null, true));
        } else {
            final JsonValueField<String> field = new JsonValueField<>("Development settings", "Development settings is enabled", "enabled");
            callback.onResult(new ListResponse(Collections.singletonList(field), false));
        }
    }

    @Override
    public final String getId() {
        return ConfigKeys2.KEY_B.a();
    }
}
