package app.geofence;

import app.log3.ErrorLogger;

public final class RemoveFencesFailureListener
implements y3.d_2 {
    public final FenceProvider provider;

    public RemoveFencesFailureListener(FenceProvider fenceProvider) {
        this.provider = fenceProvider;
    }

    @Override
    public final void onFailure(Exception exception) {
        ErrorLogger.logError("FenceProvider", "removeGeofences failed", exception);
        FenceProvider.FenceListener listener = this.provider.listener;
        if (listener != null) {
            listener.onError();
        }
    }
}
