/*
 * WorkManager worker scheduled by the geofence broadcast receiver with a transition type and the
 * ids of the triggered geofences. createInputData packs the transition into Data and joins the ids
 * into one string with StringArrayTransformer; the constructor reverses that and resolves the SDK
 * instance. startWork validates the three inputs. It then either ends through
 * GeofenceTransitionErrorCompleter or builds a GeofenceJobContext for GeofenceTransitionFetchWork,
 * which requests push events for each id.
 */
package com.valranix.appconnect.sdk.location;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;

/**
 * A {@link ListenableWorker} implementation which is responsible for scheduling triggered geofence actions.
 * The triggered geofence information must be specified by using {@link Data}.
 */
public final class GeofenceTransitionJobService
        extends ListenableWorker {

    public static final int FLAG_NONE = 0;

    private final String transitionType;

    private final String[] geofenceIds;

    private final AppConnect appConnect;

    public GeofenceTransitionJobService(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        final Data inputData = workerParams.getInputData();
        final String appConnectInstanceId = inputData.getString("WorkManagerJobScheduler.APPCONNECT_INSTANCE_ID");
        transitionType = inputData.getString("fence.transition.type");
        // from() yields null for a missing or empty string, and startWork reports that case as
        // geofences that could not be retrieved.
        String transitions = inputData.getString("fence.transition.ids");
        appConnect = AppConnectInstanceRegistry.getRegistry().get(appConnectInstanceId);
        final StringArrayTransformer transformer = new StringArrayTransformer();
        geofenceIds = (String[]) transformer.from(transitions);
    }

    public static Data createInputData(AppConnectGeofenceTransition transition) {

        final HashMap<String, Object> map = new HashMap<String, Object>();
        final StringArrayTransformer transformer = new StringArrayTransformer();
        map.put("fence.transition.type", transition.getTransition());
        map.put("fence.transition.ids", transformer.to(transition.getGeofenceIds()));
        final Data data = new Data(map);
        // The bytes are discarded; serializing here makes WorkManager's size check run before the
        // Data is handed to the scheduler.
        Data.toByteArrayInternal(data);
        return data;
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {

        String reason = null;

        // The checks run in order, so only the first missing input is reported, and every such
        // case still ends the work with Success.
        if (appConnect == null) {
            reason = "Could not retrieve AppConnect instance";
        } else if (geofenceIds == null || geofenceIds.length == 0) {
            reason = "Triggered geofences could not be retrieved";
        } else if (transitionType == null) {
            reason = "Geofence transition type could not be retrieved";
        }

        if (reason != null) {
            return CallbackToFutureAdapter.getFuture(new GeofenceTransitionErrorCompleter(reason));
        } else {

            GeofenceJobContext context = new GeofenceJobContext(appConnect, geofenceIds, transitionType);
            context.getLogger().debug("Geofence transition job service started");

            return CallbackToFutureAdapter.getFuture(new GeofenceTransitionFetchWork(context));
        }
    }

    /**
     * Exposing a type for sending async completion signal to the geofence work.
     */
    public interface Completer {
        /**
         * Completes the geofence work successfully
         */
        void complete();
    }
}
