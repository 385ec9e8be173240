/*
 * Every ten seconds, checks whether the audio system is in MODE_IN_COMMUNICATION, the mode Android
 * uses for VoIP-style calls. When it is, a one-entry ListResponse is delivered, flagged false,
 * with its label and description from NetworkConfig and a null value. In every other case
 * ResultBase's default result is delivered.
 */
package io.codevo.octopus.internal;

import app.telemetry.DeviceInfoPayload3;
import app.telemetry.JsonValueField;
import app.telemetry.ListResponse;
import app.telemetry.NetworkConfig;
import app.telemetry.Periodic;
import app.telemetry.ResultBase;
import app.telemetry.StringKeys;
import app.telemetry.TaskResultCallback;

import android.content.Context;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Periodic(interval = 10, timeUnit = TimeUnit.SECONDS)
public class AudioModeCheck extends ResultBase<DeviceInfoPayload3> {

    public final Context context;

    public AudioModeCheck(Context context) {
        this.context = context;
    }

    @Override
    public final void run(TaskResultCallback callback) {
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Only the communication mode counts; normal, ringtone and MODE_IN_CALL modes all fall
        // through to the default result.
        if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
            final List<JsonValueField<DeviceInfoPayload3>> evidence = new ArrayList<>();
            evidence.add(new JsonValueField<DeviceInfoPayload3>(
                    (String) NetworkConfig.obfuscatedAk.decode(),
                    (String) NetworkConfig.obfuscatedAl.decode(),
                    null
            ));
            callback.deliver(new ListResponse<>(
                    evidence,
                    false
            ));
            return;
        }
        callback.deliver(ResultBase.<JsonValueField<DeviceInfoPayload3>>createDefaultResult());
    }

    @Override
    public final String getId() {
        return (String) StringKeys.AUDIO_MODE_CHECK.decode();
    }
}
