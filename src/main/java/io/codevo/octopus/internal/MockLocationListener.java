package io.codevo.octopus.internal;

import app.telemetry.AbstractResult;
import app.telemetry.EncodedKeys;
import app.telemetry.JsonValueField;
import app.telemetry.ListResult;
import app.telemetry.TaskResultCallback;

import android.location.Location;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import tasks.SuccessListener;

public final class MockLocationListener implements SuccessListener {

    public final LocationCheck checker;

    public final DetectionCheck.TypedMarker callback;

    public MockLocationListener(LocationCheck checker, TaskResultCallback callback) {
        this.checker = checker;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object object) {
        // Assumes the task yields a Location; null, meaning no fix, gives the empty result.
        Location location = (Location) object;
        if (location == null) {
            ListResult<JsonValueField<Boolean>> empty = AbstractResult.empty();
            ((TaskResultCallback) callback).onResult(empty);
        } else {
            final int apiVersion = Build.VERSION.SDK_INT;
            List<JsonValueField<Boolean>> detected = new ArrayList<>();
            // isFromMockProvider is checked at every API level.
            if (location.isFromMockProvider()) {
                final String k = EncodedKeys.encodedKey11.a();
                detected.add(new JsonValueField<>(k, location.getProvider(), true));
            }
            // From API 31 isMock adds a second field, so one mocked fix can produce two entries.
            if (apiVersion >= Build.VERSION_CODES.S) {
                if (location.isMock()) {
                    final String k = EncodedKeys.encodedKey10.a();
                    detected.add(new JsonValueField<>(k, location.getProvider(), true));
                }
            }
            if (detected.isEmpty()) {
                ListResult<JsonValueField<Boolean>> empty = AbstractResult.empty();
                ((TaskResultCallback) callback).onResult(empty);
            } else {
                ListResult<JsonValueField<Boolean>> populated = new ListResult<>(detected, false);
                ((TaskResultCallback) callback).onResult(populated);
            }
        }
    }

}
