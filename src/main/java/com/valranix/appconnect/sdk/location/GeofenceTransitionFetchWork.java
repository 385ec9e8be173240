/*
 * Resolver that starts one push-event request per triggered geofence id, using the device id,
 * language and job name taken from the GeofenceJobContext. All requests are enqueued together in
 * the loop. Each request gets the same tracker, which wraps the worker's completer, plus its own
 * index, so GeofenceEventsCallBack can tell which id a response belongs to.
 */
package com.valranix.appconnect.sdk.location;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.valranix.appconnect.sdk.util.logging.Logger;

final class GeofenceTransitionFetchWork
        implements
        CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    final GeofenceJobContext jobContext;

    public GeofenceTransitionFetchWork(GeofenceJobContext jobContext) {
        this.jobContext = jobContext;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        GeofenceJobContext context = jobContext;
        GeofenceTransitionJobService.Completer tracker =
                new GeofenceTransitionFetchWorkCompleter(completer);

        Logger logger = context.getLogger();
        // With zero ids nothing would be enqueued and the completer would never be set;
        // GeofenceTransitionJobService rejects empty id arrays before this point.
        for (int index = 0; index < context.getGeofenceIds().length; index++) {
            final String jobName = context.getJobName();
            context.getGeofenceService().getPushEventForGeofence(
                    context.getGeofenceIds()[index],
                    context.getDeviceManager().getDevice().getDeviceId(),
                    jobName,
                    context.getDeviceManager().getLanguage())
                    .enqueue(new GeofenceEventsCallBack(logger,
                            logger, jobName, context,
                            index,
                            tracker));
        }

        return "GeoFence transition job service";
    }
}
