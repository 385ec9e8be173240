package io.codevo.wallet.pay.mobilepayment.broadcastreceivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.valranix.appconnect.sdk.TestWorkManager;

import hce.HceReceiverHelper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** After a boot or an app update the replenish worker of the HCE cards is scheduled, on devices that can emulate a card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BootCompletedReceiverTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestWorkManager.install(app);
    }

    private List<WorkInfo> replenishWork() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(HceReceiverHelper.WORK_NAME).get();
        for (int i = 0; i < 40 && infos.isEmpty(); i++) {
            Thread.sleep(25);
            infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(HceReceiverHelper.WORK_NAME).get();
        }
        return infos;
    }

    @Test
    public void bootAndUpdateOnAnHceDeviceScheduleTheReplenishWorkerOnce() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);

        new BootCompletedReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        new MyPackageReplacedReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));

        List<WorkInfo> infos = replenishWork();
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
        assertTrue(infos.get(0).getTags().contains(HceReplenishWorker.class.getName()));
    }

    @Test
    public void withoutCardEmulationNothingIsScheduled() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, false);

        new BootCompletedReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        new MyPackageReplacedReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));

        assertTrue(replenishWork().isEmpty());
    }
}
