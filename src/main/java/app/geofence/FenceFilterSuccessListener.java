/*
 * Runs once addGeofences succeeds and reports to the provider's listener the fences that
 * FenceUtil.isInRange accepts for the location captured at fetch time. With no listener it does
 * nothing.
 */
package app.geofence;

import java.util.ArrayList;
import java.util.List;

import geofence.GeofenceData;
import app.geofence.util.FenceUtil;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FenceFilterSuccessListener
implements OnSuccessListener<Object> {
    public final FenceUpdateTask task;

    public FenceFilterSuccessListener(FenceUpdateTask fenceUpdateTask) {
        this.task = fenceUpdateTask;
    }

    @Override
    public final void onSuccess(Object result) {
        FenceUpdateTask updateTask = this.task;
        if (updateTask.provider.listener != null) {
            ArrayList list = new ArrayList<>();
            // Walks the whole server list, not only the 99 registered fences. FenceUpdateTask has
            // already sorted that list in place, so the result keeps its order and may be empty.
            for (GeofenceData geofenceData : updateTask.fences) {
                if (FenceUtil.isInRange(geofenceData, updateTask.location)) {
                    list.add(geofenceData);
                }
            }
            updateTask.provider.listener.onFencesLoaded(list);
        }
    }
}
