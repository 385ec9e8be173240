package app.geofence.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;

import app.geofence.factory.UpdateFenceFactory;

import com.google.android.gms.location.Geofence;
import com.google.gson.Gson;

import geofence.GeofenceData;
import geofence.VenueType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the fence update rests on: nearest fences first, the in-range filter, the "parent" fence. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FenceRulesTest {

    private static GeofenceData fence(String json) {
        return new Gson().fromJson(json, GeofenceData.class);
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void fencesFromTheServerSortNearestFirstAndFilterByRadius() {
        GeofenceData far = fence("{\"fenceId\":\"1\",\"fenceType\":\"AVM\",\"radius\":500,\"location\":{\"latitude\":41.10,\"longitude\":29.00}}");
        GeofenceData near = fence("{\"fenceId\":\"2\",\"fenceType\":\"HORECA\",\"location\":{\"latitude\":41.0005,\"longitude\":29.0}}");
        GeofenceData noCentre = fence("{\"fenceId\":\"3\",\"fenceType\":\"AVM\"}");
        assertEquals(VenueType.HORECA, near.getFenceType());
        Location here = at(41.0, 29.0);

        List<GeofenceData> fences = new ArrayList<>(Arrays.asList(noCentre, far, near));
        Collections.sort(fences, new DistanceComparator(here));
        assertEquals(Arrays.asList(near, far, noCentre), fences);

        // near is about 56 m away and gets the default 150 m radius; far is about 11 km away.
        assertTrue(FenceUtil.isInRange(near, here));
        assertFalse(FenceUtil.isInRange(far, here));
        assertFalse(FenceUtil.isInRange(noCentre, here));
        assertFalse(FenceUtil.isInRange(near, null));
    }

    @Test
    public void theUpdateFenceIsTheParentExitFenceAndNeedsALocation() {
        Geofence parent = UpdateFenceFactory.create(at(41.0, 29.0), 40000.0f);
        assertEquals("parent", parent.getRequestId());
        assertEquals(41.0, parent.getLatitude(), 1e-9);
        assertEquals(40000.0f, parent.getRadius(), 0f);
        assertEquals(Geofence.GEOFENCE_TRANSITION_EXIT, parent.getTransitionTypes());
        assertNull(UpdateFenceFactory.create(null, 100.0f));
        assertNull(UpdateFenceFactory.create(at(41.0, 29.0), 0f));
    }
}
