package io.codevo.wallet.fence.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import io.codevo.wallet.fence.service.GeofenceTransitionsIntentService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A geofence transition broadcast is handed to the transitions service as job 420. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeofenceBroadcastReceiverTest {

    @Test
    public void aTransitionIsQueuedForTheTransitionsService() {
        Application app = RuntimeEnvironment.getApplication();

        new GeofenceBroadcastReceiver().onReceive(app, new Intent("geofence.TRANSITION"));

        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(420, jobs.get(0).getId());
        assertEquals(GeofenceTransitionsIntentService.class.getName(), jobs.get(0).getService().getClassName());
    }
}
