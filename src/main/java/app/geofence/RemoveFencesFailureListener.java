/*
 * Handles a failed removeGeofences task started by FenceProvider. It logs the exception and calls
 * onError on the provider's current listener when one is set. FenceUpdateTask then never runs, so
 * no fences are added.
 */
package app.geofence;

import app.log3.ErrorLogger;

import com.google.android.gms.tasks.OnFailureListener;

public final class RemoveFencesFailureListener
implements OnFailureListener {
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
