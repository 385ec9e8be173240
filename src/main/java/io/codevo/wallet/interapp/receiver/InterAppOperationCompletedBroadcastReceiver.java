package io.codevo.wallet.interapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the broadcast sent when an inter app operation is completed.
 */
public class InterAppOperationCompletedBroadcastReceiver extends BroadcastReceiver {

    /**
     * Reads the "operation" and "status" extras of the incoming intent.
     *
     * @param context Incoming Context.
     * @param intent  Intent carrying the extras.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing operation extra reads as null. A missing status extra reads as false.
        String interAppOperationId = intent.getStringExtra("operation");
        boolean status = intent.getBooleanExtra("status", false);
    }

}
