/*
 * Completes an upload request started by an intent. If the service host accepts the start id, the
 * id and the completion are logged and the service is stopped with the same intent.
 */
package app.measurement;

import android.content.Intent;

public final class UploadIntentRunnable implements Runnable {
    public final com.sylatix.mpsdk.implementation.c_2 service;

    public final int startId;

    public final ArchiveConfirmCallback logger;

    public final Intent intent;

    public UploadIntentRunnable(com.sylatix.mpsdk.implementation.c_2 service, int startId, ArchiveConfirmCallback logger, Intent intent) {
        this.service = service;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        com.sylatix.mpsdk.implementation.c_2 service = this.service;
        ServiceHost host = (ServiceHost) service.b;
        int startId = this.startId;
        // When handleStartId returns false, nothing is logged and stopService is not called.
        if (host.handleStartId(startId)) {
            this.logger.verbose.logValue(startId, "Local AppMeasurementService processed last upload request. StartId");
            service.f().verbose.log("Completed wakeful intent.");
            host.stopService(this.intent);
        }
    }
}
