/*
 * Turns the fetched fence list into Play services geofences once the old ones are removed.
 * onSuccess sorts the list by distance and keeps the nearest 99. It builds a geofence and a
 * FenceRecord for each kept fence that has a location, and stores the records on a background
 * thread. It then adds one update fence around the current location and registers everything in a
 * single addGeofences call. The fields carry the fetch state on to FenceFilterSuccessListener and
 * AddFencesFailureListener, which receive this task.
 */
package app.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;

import androidx.work.WorkManager;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import location.GeoLocation;
import geofence.GeofenceData;
import geofence.VenueType;
import app.geofence.factory.UpdateFenceFactory;
import app.geofence.util.DistanceComparator;
import app.persistence.DatabaseRunnable;
import model.FenceRecord;
import app.secure.AppUtils;

import io.codevo.wallet.common.util.GeoUtils;
import io.codevo.wallet.common.util.PermissionUtil;
import io.codevo.wallet.fence.receiver.GeofenceBroadcastReceiver;
import io.codevo.wallet.persistence.database.WalletFenceDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FenceUpdateTask
implements OnSuccessListener<Object> {
    public final FenceProvider provider;
    public final Context context;
    public final Location location;
    public final List<GeofenceData> fences;
    /**
     * Server maximum distance. It sizes the update fence only when no fence is kept, and 40000 is
     * used when it is null.
     */
    public final Float radius;
    public final GeofencingClient client;

    public FenceUpdateTask(FenceProvider fenceProvider, Context context, Location location, List<GeofenceData> list, Float radius, GeofencingClient client) {
        this.provider = fenceProvider;
        this.context = context;
        this.location = location;
        this.fences = list;
        this.radius = radius;
        this.client = client;
    }

    @Override
    public final void onSuccess(Object result) {
        Context context = this.context;
        // Permission is checked again at this point. Without it nothing is registered, nothing is
        // stored and the listener is not called.
        if (PermissionUtil.hasLocationPermission(context)) {
            ArrayList requestFences = new ArrayList<>();
            Location location = this.location;
            List<GeofenceData> fenceList = this.fences;
            ArrayList nearestFences;
            // keep at most the 99 nearest fences
            if (fenceList != null && !fenceList.isEmpty()) {
                // Sorts the server list in place, so FenceFilterSuccessListener later walks it in
                // this same order.
                Collections.sort(fenceList, new DistanceComparator(location));
                nearestFences = new ArrayList<>();
                // 99 fences plus the update fence make 100 geofences, the per-app limit of the
                // geofencing API. For 150 fences, entries 0 to 98 are kept; for 40 fences, all are
                // kept.
                if (99 < fenceList.size()) {
                    nearestFences.addAll(fenceList.subList(0, 99));
                } else {
                    nearestFences.addAll(fenceList);
                }
            } else {
                nearestFences = new ArrayList<>();
            }
            ArrayList geofences = new ArrayList<>();
            ArrayList records = new ArrayList<>();
            for (GeofenceData geofenceData : (ArrayList<GeofenceData>) nearestFences) {
                GeoLocation point = geofenceData.getLocation();
                Geofence geofence;
                // A fence without a location yields neither a geofence nor a record. geofences and
                // records therefore stay parallel and in sorted order.
                if (point != null) {
                    // Defaults apply when the server leaves a value null: radius 150 in metres
                    // (the unit setCircularRegion takes), a loitering delay of 0, and
                    // responsiveness of 120000 ms.
                    float fenceRadius = geofenceData.getRadius() == null ? 150.0f : geofenceData.getRadius().floatValue();
                    int loiteringDelay;
                    if (geofenceData.getLoiteringDelay() == null) {
                        loiteringDelay = 0;
                    } else {
                        loiteringDelay = geofenceData.getLoiteringDelay();
                    }
                    long expirationDuration;
                    // A null, zero or negative duration becomes -1.
                    if (geofenceData.getExpirationDuration() != null && geofenceData.getExpirationDuration() > 0L) {
                        expirationDuration = geofenceData.getExpirationDuration();
                    } else {
                        expirationDuration = -1L;
                    }
                    // enter and dwell when a loitering delay is set, otherwise enter only
                    int transitionTypes = loiteringDelay > 0 ? 5 : 1;
                    int responsiveness = geofenceData.getNotificationResponsiveness() == null ? 120000 : geofenceData.getNotificationResponsiveness().intValue();
                    Geofence.Builder builder = new Geofence.Builder();
                    String fenceId = geofenceData.getFenceId();
                    VenueType fenceType = geofenceData.getFenceType();
                    // The request id combines the fence id and the venue type name, and it is
                    // stored as FenceRecord.requestId next to the fence data. A located fence with
                    // a null type throws NullPointerException here.
                    builder.setRequestId(AppUtils.newBuilder(fenceId, ",").append(fenceType.name()).toString());
                    double latitude = point.getLatitude();
                    double longitude = point.getLongitude();
                    builder.setCircularRegion(latitude, longitude, fenceRadius);
                    // The builder turns the relative duration into an absolute elapsed-realtime
                    // deadline; -1 never expires.
                    builder.setExpirationDuration(expirationDuration);
                    builder.setLoiteringDelay(loiteringDelay);
                    builder.setTransitionTypes(transitionTypes);
                    builder.setNotificationResponsiveness(responsiveness);
                    geofence = builder.build();
                } else {
                    geofence = null;
                }
                if (geofence != null) {
                    FenceRecord fenceRecord = new FenceRecord();
                    fenceRecord.requestId = geofence.getRequestId();
                    fenceRecord.fence = geofenceData;
                    geofences.add(geofence);
                    records.add(fenceRecord);
                }
            }
            FenceRecord[] recordArray = new FenceRecord[records.size()];
            records.toArray(recordArray);
            WalletFenceDatabase database = WalletFenceDatabase.getInstance(context);
            if (database != null) {
                // A new single-thread executor runs the write off the main thread, and shutdown
                // releases the thread once that one task ends. The write is not awaited. With no
                // database instance the records are not stored, but the geofences are still added.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new DatabaseRunnable(database, 1, recordArray));
                executor.shutdown();
            }
            // fence around the current location, reaching the farthest registered fence
            Geofence updateFence;
            // With no located fences, the update radius is the server's maximum distance, or 40000 when
            // that is null. Otherwise it is the distance to the last located fence in the sorted list.
            if (records.isEmpty()) {
                // Example: with no located fence and a server maximum of 5000, the update fence
                // gets radius 5000; with a null maximum it gets 40000.
                Float maxRadius = this.radius;
                updateFence = UpdateFenceFactory.create(location, maxRadius != null ? maxRadius.floatValue() : 40000.0f);
            } else {
                // The last record is the farthest kept fence because records follow the sorted
                // order. If GeoUtils.distanceBetween puts it 2500 from the current location, the
                // update fence gets radius 2500.
                GeofenceData farthest = ((FenceRecord) records.get(records.size() - 1)).fence;
                updateFence = UpdateFenceFactory.create(location, GeoUtils.distanceBetween(farthest.getLocation().getLatitude(), farthest.getLocation().getLongitude(), location.getLatitude(), location.getLongitude()));
            }
            // UpdateFenceFactory may return null, in which case only the venue fences are
            // registered.
            if (updateFence != null) {
                requestFences.add(updateFence);
            }
            // The update fence goes in ahead of the venue fences. INITIAL_TRIGGER_ENTER makes any
            // fence that already contains the device fire an enter event right after registration.
            GeofencingRequest request = new GeofencingRequest.Builder()
                    .addGeofences(requestFences)
                    .addGeofences(geofences)
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                    .build();
            // Any pending unique work under this name is cancelled before the new registration is
            // sent.
            WorkManager.getInstance(context).cancelUniqueWork("OneOffUpdateGeofenceJobService");
            Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
            // FLAG_MUTABLE on Android 12+, FLAG_UPDATE_CURRENT before
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE)
                    : PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Registers under the same PendingIntent that FenceProvider removes, so the next fetch
            // replaces this whole set. On success, in-range fences are reported on the main
            // thread; on failure, onError is called.
            Task<Void> task = this.client.addGeofences(request, pendingIntent);
            FenceFilterSuccessListener successListener = new FenceFilterSuccessListener(this);
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            task.addOnFailureListener(new AddFencesFailureListener(this));
        }
    }
}
