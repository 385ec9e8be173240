/*
 * Handles a failed addGeofences task from FenceUpdateTask. It logs the exception and calls onError
 * on the provider's listener as read at failure time, skipping the call when the listener is null.
 */
package app.geofence;

import app.log3.ErrorLogger;

import com.google.android.gms.tasks.OnFailureListener;

public final class AddFencesFailureListener
implements OnFailureListener {
    public final FenceUpdateTask task;

    public AddFencesFailureListener(FenceUpdateTask fenceUpdateTask) {
        this.task = fenceUpdateTask;
    }

    @Override
    public final void onFailure(Exception exception) {
        ErrorLogger.logError("FenceProvider", "addGeofences failed", exception);
        FenceProvider.FenceListener listener = this.task.provider.listener;
        if (listener != null) {
            listener.onError();
        }
    }
}
