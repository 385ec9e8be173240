/*
 * Reads the global ADB_ENABLED setting on each run and reports through the callback whether it is
 * switched on. A zero setting yields an empty ListResponse flagged true. Any nonzero value yields
 * one "ADB" evidence entry flagged false. The Periodic annotation schedules a run every minute.
 */
package io.codevo.octopus.internal;

import app.telemetry.BaseResultTask;
import app.telemetry.ConfigKeys2;
import app.telemetry.JsonValueField;
import app.telemetry.ListResponse;
import app.telemetry.Periodic;
import app.telemetry.TaskResultCallback;

import android.content.Context;
import android.provider.Settings;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class AdbEnabledCheck extends BaseResultTask<String> {

    public final Context context;

    public AdbEnabledCheck(Context context) {
        this.context = context;
    }

    @Override
    public final void run(TaskResultCallback callback) {
        // The default of 0 means a device where this setting is absent is treated as having ADB
        // off.
        final int adbEnabled = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        if (adbEnabled == 0) {
            callback.deliver(new ListResponse<JsonValueField<String>>(
                    null,
                    true
            ));
            return;
        }

        callback.deliver(new ListResponse<>(
                Collections.singletonList(new JsonValueField<>(
                        "ADB",
                        "ADB is enabled",
                        "enabled"
                )),
                false
        ));
    }

    @Override
    public final String getId() {
        return (String) ConfigKeys2.KEY_A.decode();
    }
}
