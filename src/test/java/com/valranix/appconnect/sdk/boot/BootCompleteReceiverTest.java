package com.valranix.appconnect.sdk.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.work.WorkManager;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;
import com.valranix.appconnect.sdk.core.event.AppConnectEventDispatchJobService;
import com.valranix.appconnect.sdk.core.event.Attributes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * After a boot the receiver has the events stored before it dispatched, however few they are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BootCompleteReceiverTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestWorkManager.install(app);
    }

    @Test
    public void bootSchedulesTheDispatchOfStoredEvents() throws Exception {
        final AppConnect appConnect = new AppConnect.Builder(app, "boot-key")
                .withUrl("http://localhost/analytics/")
                .build();
        appConnect.collectEvent("SECURITY_ERROR", new Attributes().put("SECURITY_ERROR_ACTION", "SECURITY_ERROR_SHOW"));
        for (int i = 0; i < 200 && appConnect.getAppConnectDatabase().getEventDB().getTopRecordsSync(10).isEmpty(); i++) {
            Thread.sleep(25);
        }
        final String workName = AppConnectEventDispatchJobService.UNIQUE_WORK_NAME + appConnect.getConfig().getInstanceId();

        // One event is below the minimum batch, and other broadcasts are ignored.
        new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        Thread.sleep(200);
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(workName).get().isEmpty());

        new BootCompleteReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, TestWorkManager.awaitUniqueWork(app, AppConnectEventDispatchJobService.UNIQUE_WORK_NAME, appConnect).size());
    }
}
