/*
 * WorkManager worker that takes a latitude and longitude from its input data, fetches nearby
 * geofences from the server and registers them with the platform location API. The constructor
 * resolves the SDK instance from the scheduler-supplied instance id and reads the coordinates.
 * startWork either finishes at once with Success when the instance or the coordinates are missing,
 * or builds a GeofenceClientContext and hands it to NearbyGeofenceFetcher. The network callback
 * then calls registerGeofences, whose add callbacks resolve the worker's future asynchronously.
 */
package com.valranix.appconnect.sdk.location;

import android.app.PendingIntent;
import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.List;

/**
 * A {@link ListenableWorker} implementation which is responsible for registering nearby geofences to the platform API.
 * The latitude and longitude must be specified by using {@link Data}.
 */
public final class GeofenceRegistrationJobService
        extends ListenableWorker {

    public static final String KEY_LOCATION_LAT = "fence.location.lat";

    public static final String KEY_LOCATION_LONG = "fence.location.long";

    private final double latitude;

    private final double longitude;

    private final AppConnect appConnect;

    public static final String UNIQUE_WORK_NAME = "GeofenceRegistrationJobService";

    public GeofenceRegistrationJobService(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Data inputData = workerParams.getInputData();
        // This key is not written by createInputData, so it must come from the scheduler;
        // startWork treats a null appConnect as a reason to skip the work.
        String appConnectInstanceId = inputData.getString("WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID");
        appConnect = AppConnectInstanceRegistry.getRegistry().get(appConnectInstanceId);
        // -256 marks a missing value because it lies outside both valid ranges, latitude -90 to 90
        // and longitude -180 to 180; startWork compares against it.
        latitude = inputData.getDouble(KEY_LOCATION_LAT, -256);
        longitude = inputData.getDouble(KEY_LOCATION_LONG, -256);
    }

    /**
     * Registers the specified geofences to the platform API and completes the completer when operation is done.
     */
    public static void registerGeofences(GeofenceClientContext context,
                                         List geofences,
                                         CallbackToFutureAdapter.Completer completer) {
        // An empty list is not an error: the worker succeeds without calling the platform API.
        if (CollectionUtil.isEmpty(geofences)) {
            context.getLogger().debug("AppConnect received no geofences for the coordinates");
            completer.set(new ListenableWorker.Result.Success());
        } else {
            context.getLogger().debug("AppConnect received the following geofences for the coordinates", geofences);

            PendingIntent pendingIntent = context.getPendingIntent();

            // The completer is settled later by whichever callback the platform invokes: Success
            // after the add, or Failure with the exception.
            context.getLocationApiServices2().addGeofences(geofences, pendingIntent,
                    new GeofenceAddedCallback(context, geofences, completer),
                    new GeofenceAddFailedCallback(context, completer));
        }

    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        // Exact comparison works because the marker is stored and read back unchanged, and a real
        // coordinate can never equal -256.
        boolean hasValidLatLong = latitude != -256 && longitude != -256;

        Logger logger;
        String reason;

        // A missing instance is checked first, so it is the reason reported when both problems
        // apply; both cases log through a tagged common logger because no instance logger is
        // available.
        if (appConnect == null) {
            reason = "Could not retrieve AppConnect instance, nearby geofences will not be registered";
            logger = new ConnectTaggedLog(ConnectCommonLog.getInstance(), "GeofenceRegistrationJobService");
        } else if (!hasValidLatLong) {
            reason = "Invalid location coordinates, nearby geofences will not be registered";
            logger = new ConnectTaggedLog(ConnectCommonLog.getInstance(), "GeofenceRegistrationJobService");
        } else {
            logger = null;
            reason = null;
        }

        if (reason != null && logger != null) {

            logger.error(reason);

            // The job ends with Success even though nothing was registered; only later network or
            // platform errors produce Failure.
            return CallbackToFutureAdapter.getFuture(new GeofenceRegistrationEmptyCompleter());
        } else {

            GeofenceClientContext context = new GeofenceClientContext(appConnect);

            double lat = latitude;
            double lon = longitude;

            context.getLogger().debug("Geofence registration worker started. latitude=" + lat + ", longitude=" + lon);

            // NearbyGeofenceFetcher enqueues the server call, and the returned future stays
            // pending until a callback sets the completer.
            return CallbackToFutureAdapter.getFuture(new NearbyGeofenceFetcher(context, lat, lon));
        }
    }

    /**
     * Creates the input data for the job service.
     *
     * @param lat The latitude of the location.
     * @param lon The longitude of the location.
     * @return The created {@link Data} instance containing the provided data
     */
    public static Data createInputData(double lat,
                                       double lon) {
        // Only the two coordinate keys are written here; the instance id that the constructor also
        // reads is not part of this map.
        HashMap<String, Object> map = new HashMap<>();
        map.put(KEY_LOCATION_LAT, lat);
        map.put(KEY_LOCATION_LONG, lon);
        Data data = new Data(map);
        // The returned bytes are discarded; the call serializes the Data, and WorkManager throws
        // if the result exceeds its size limit.
        Data.toByteArrayInternal(data);
        return data;
    }
}
