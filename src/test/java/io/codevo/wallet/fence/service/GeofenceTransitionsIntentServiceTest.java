package io.codevo.wallet.fence.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.location.Geofence;
import com.valranix.appconnect.sdk.TestWorkManager;

import io.codevo.wallet.fence.works.GeofenceWorker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Leaving the "parent" fence makes the transitions service schedule a fence update around the exit point. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeofenceTransitionsIntentServiceTest {

    private static byte[] marshall(Geofence geofence) {
        Parcel parcel = Parcel.obtain();
        ((Parcelable) geofence).writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void leavingTheParentFenceSchedulesAFenceUpdateAtTheExitPoint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestWorkManager.install(app);
        Geofence parent = new Geofence.Builder().setRequestId("parent").setCircularRegion(41.0, 29.0, 500f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT).build();
        ArrayList<byte[]> fences = new ArrayList<>();
        fences.add(marshall(parent));
        Location exit = new Location("fused");
        exit.setLatitude(41.01);
        exit.setLongitude(29.02);
        Intent transition = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_EXIT)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", exit);

        Robolectric.buildService(GeofenceTransitionsIntentService.class).create().get().onHandleWork(transition);

        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("OneOffUpdateGeofenceJobService").get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains(GeofenceWorker.class.getName()));
        Data input = WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(work.get(0).getId().toString()).input;
        assertEquals(41.01, input.getDouble("location_latitude_key", 0), 1e-9);
        assertEquals(29.02, input.getDouble("location_longitude_key", 0), 1e-9);
    }
}
