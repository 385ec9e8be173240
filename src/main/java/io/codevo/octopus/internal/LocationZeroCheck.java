package io.codevo.octopus.internal;

import app.telemetry.AbstractResult;
import app.telemetry.ApiLevelRange;
import app.telemetry.CollectionUtils;
import app.telemetry.JsonValueField;
import app.telemetry.ListResult;
import app.telemetry.NumberPair;
import app.telemetry.Periodic;
import app.telemetry.StringKeys;
import app.telemetry.TaskResultCallback;

import android.location.Location;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Sets a location to 0,0 with zero accuracy and reports every value that reads back differently
 */
@ApiLevelRange()
@Periodic(interval = 10, timeUnit = TimeUnit.SECONDS)
public class LocationZeroCheck extends AbstractResult<NumberPair<?>> {

    /**
     * Lat and long points of 0,0
     */
    private static final double DEFAULT_LATITUDE_AND_LONGITUDE = 0D;

    @Override
    public final void check(TaskResultCallback callback) {
        // The provider name is empty; the location is only built and read back, never delivered.
        Location location = new Location("");
        location.setLatitude(DEFAULT_LATITUDE_AND_LONGITUDE);
        location.setLongitude(DEFAULT_LATITUDE_AND_LONGITUDE);
        location.setAccuracy(0);

        final double lat = location.getLatitude();
        final double lon = location.getLongitude();
        final float acc = location.getAccuracy();
        final List<JsonValueField<NumberPair<?>>> detected = new LinkedList<>();

        // Exact comparisons. A Location whose getters return what was set gives no entries, so any
        // entry means a value read back differently.
        if (DEFAULT_LATITUDE_AND_LONGITUDE != lat) {
            final String k = StringKeys.latitudeKey.a();
            // Each pair holds the value that was set, then the value read back.
            final NumberPair<Double> v = new NumberPair<>(DEFAULT_LATITUDE_AND_LONGITUDE, lat);
            detected.add(new JsonValueField<>(k, null, v));
        }

        if (DEFAULT_LATITUDE_AND_LONGITUDE != lon) {
            final String k = StringKeys.longitudeKey.a();
            final NumberPair<Double> v = new NumberPair<>(DEFAULT_LATITUDE_AND_LONGITUDE, lon);
            detected.add(new JsonValueField<>(k, null, v));
        }

        // The float accuracy is widened to double for the comparison; 0F equals 0D.
        if (DEFAULT_LATITUDE_AND_LONGITUDE != acc) {
            final String k = StringKeys.accuracyKey.a();
            final NumberPair<Float> v = new NumberPair<>(0F, acc);
            detected.add(new JsonValueField<>(k, null, v));
        }

        if (CollectionUtils.isEmpty(detected)) {
            callback.onResult(empty());
        } else {
            callback.onResult(new ListResult<>(detected, false));
        }
    }

    @Override
    public final String getId() {
        return StringKeys.zeroLocationKey.a();
    }
}
