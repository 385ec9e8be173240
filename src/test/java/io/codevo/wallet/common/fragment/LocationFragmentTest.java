package io.codevo.wallet.common.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Location updates of a screen fragment: the first batch is marked, and a missing fix calls the timeout hook after 5 s. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationFragmentTest {

    public static class MapScreen extends LocationFragment {
        final List<String> events = new ArrayList<>();

        @Override
        public void onLocationUpdate(Location location, boolean firstUpdate) {
            super.onLocationUpdate(location, firstUpdate);
            events.add((location == null ? "none" : location.getProvider()) + " " + firstUpdate);
        }

        @Override
        public void onLocationTimeout() {
            events.add("timeout");
        }
    }

    private static Location fix(String provider) {
        Location location = new Location(provider);
        location.setLatitude(41.0);
        location.setLongitude(29.0);
        return location;
    }

    @Test
    public void theLastFixOfEachBatchIsDeliveredAndOnlyTheFirstBatchIsMarked() {
        MapScreen screen = new MapScreen();
        LocationFragment.LocationUpdateCallback callback = new LocationFragment.LocationUpdateCallback(screen);
        callback.onLocationResult(LocationResult.create(List.of(fix("a"), fix("b"))));
        callback.onLocationResult(LocationResult.create(List.of(fix("c"))));
        assertEquals(List.of("b true", "c false"), screen.events);
    }

    @Test
    public void noFixWithinFiveSecondsCallsTheTimeoutHook() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MapScreen waiting = new MapScreen();
        MapScreen served = new MapScreen();
        activity.getSupportFragmentManager().beginTransaction().add(waiting, "waiting").add(served, "served").commitNow();

        waiting.startLocationUpdates();
        served.startLocationUpdates();
        new LocationFragment.LocationUpdateCallback(served).onLocationResult(LocationResult.create(List.of(fix("gps"))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(List.of("timeout"), waiting.events);
        assertEquals(List.of("gps true"), served.events);
    }
}
