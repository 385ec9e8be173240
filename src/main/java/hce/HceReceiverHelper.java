package hce;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import io.codevo.wallet.pay.mobilepayment.broadcastreceivers.HceReplenishWorker;

import java.util.concurrent.TimeUnit;

/**
 * Started by the boot and package-replaced receivers once the device can emulate a card: schedules
 * HceReplenishWorker, which asks for new payment credentials of the default card when they run low.
 */
public final class HceReceiverHelper {

    public static final String WORK_NAME = "HceReplenishWorker";

    private HceReceiverHelper() {
    }

    /**
     * KEEP: a schedule that survived the boot or the update stays as it is.
     */
    public static void initialize(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(HceReplenishWorker.class, 12, TimeUnit.HOURS).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
