package app.geofence;

import app.log3.ErrorLogger;

public final class AddFencesFailureListener
implements y3.d_2 {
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
