/*
 * Runs as a background WorkManager job that finds a device location and then refreshes fences for
 * it. startWork builds a future through CallbackToFutureAdapter with a ViewActionHandler and adds
 * a WorkerTask listener on the main executor. resolveLocation uses a recent location as it is;
 * otherwise it asks the fused provider for a single update. Both paths lead to refreshFences,
 * which records an analytics event, checks permission and passes the location to FenceProvider.
 * Each failure path and each FenceProvider callback finishes the work by setting the shared
 * completer to Success or Failure.
 */
package io.codevo.wallet.fence.works;

import app.creditcard.ViewActionHandler;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.geofence.FenceProvider;
import app.geofence2.WorkerTask;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;
import app.wallet.navigation.TagManagerTracker;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.common.util.concurrent.ListenableFuture;

import io.codevo.wallet.common.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

public class GeofenceWorker extends ListenableWorker {
    /**
     * Holds each LocationCallback that resolveLocation registers, so the worker keeps a reference
     * to the callback after the request is sent.
     */
    public final ArrayList listeners;
    /**
     * Set to true by both FenceProvider callbacks and by the no-permission branch of
     * resolveLocation.
     */
    public boolean hasFailed;
    /**
     * Fused provider client, created once in the constructor and used for the single-update
     * request in resolveLocation.
     */
    public FusedLocationProviderClient locationClient;

    public GeofenceWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.listeners = new ArrayList();
        this.hasFailed = false;
        this.locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * The location must be non-null because its coordinates are read for the event's "lat,lng"
     * parameter. The Fence/BackgroundFetch event is sent before the permission check, so it is
     * recorded even when the work then fails.
     */
    public final void refreshFences(Location location, CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        Objects.toString(location);
        AnalyticsTracker bgAnalyticsTracker = TagManagerTracker.getInstance(getApplicationContext());
        AnalyticsEvent.EventBuilder2 eventBuilderBg = AnalyticsEvent.builder("Fence");
        eventBuilderBg.action = "BackgroundFetch";
        eventBuilderBg.putParam("location", location.getLatitude() + "," + location.getLongitude());
        bgAnalyticsTracker.sendEvent(eventBuilderBg.build());
        if (!PermissionUtil.hasPermission(getApplicationContext())) {
            Log.e("GeofenceWorker", "Location permission not granted.");
            completer.set(new ListenableWorker.Result.Failure());
            return;
        }
        // Completion is asynchronous: the completer is set only when FenceProvider calls back,
        // with Success for loaded fences and Failure for an error.
        new FenceProvider(new FenceProvider.EmptyFenceListener() {
            @Override
            public final void onFencesLoaded(ArrayList list) {
                GeofenceWorker.this.hasFailed = true;
                completer.set(new ListenableWorker.Result.Success());
            }

            @Override
            public final void onError() {
                GeofenceWorker.this.hasFailed = true;
                Log.e("GeofenceWorker", "Fence refresh failed.");
                completer.set(new ListenableWorker.Result.Failure());
            }
        }).fetchFences(getApplicationContext(), location);
    }

    /**
     * A non-null error fails the work at once. Otherwise a fresh location goes straight to
     * refreshFences. With no fresh location, one fused update is requested if permission is held,
     * and the work fails if it is not.
     */
    public final void resolveLocation(Location location, String error, CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        if (error != null) {
            Log.e("GeofenceWorker", "Location listener failed: " + error);
            completer.set(new ListenableWorker.Result.Failure());
            return;
        }
        // a location younger than one hour is used directly
        boolean local = location != null && (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000 < 3600000;
        if (local) {
            refreshFences(location, completer);
        } else if (PermissionUtil.hasPermission(getApplicationContext())) {
            LocationCallback locationCallback = new LocationCallback() {
                @Override
                public final void onLocationResult(LocationResult result) {
                    List<Location> locations = result.getLocations();
                    boolean empty = locations.size() == 0;
                    // The newest location is the last entry in the list. An empty result leaves
                    // the completer unset, because refreshFences is called only for a non-null
                    // location.
                    Location locationOnce = empty ? null : locations.get(locations.size() - 1);
                    if (locationOnce != null) {
                        refreshFences(locationOnce, completer);
                    }
                }
            };
            listeners.add(locationCallback);
            FusedLocationProviderClient client = locationClient;
            // Balanced-power request for exactly one update, with a 1000 ms interval and results
            // batched for up to 3000 ms.
            LocationRequest request = new LocationRequest();
            request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            request.setInterval(1000L);
            request.setMaxWaitTime(3000L);
            // An explicit fastest interval of 0 replaces the one derived from the interval.
            request.setFastestInterval(0L);
            request.setNumUpdates(1);
            client.requestLocationUpdates(request, locationCallback, null);
        } else {
            hasFailed = true;
            Log.e("GeofenceWorker", "Location permission not granted.");
            completer.set(new ListenableWorker.Result.Failure());
        }
    }

    @Override
    public final ListenableFuture<ListenableWorker.Result> startWork() {
        // The future's producer is the ViewActionHandler built with 3 and this worker.
        // WorkerTask(this, 0, future) runs on the main-thread executor once the future completes,
        // whatever the outcome.
        ListenableFuture<ListenableWorker.Result> resultFuture = CallbackToFutureAdapter.getFuture(new ViewActionHandler(3, this));
        resultFuture.addListener(new WorkerTask(this, 0, resultFuture), ContextCompat.getMainExecutor(getApplicationContext()));
        return resultFuture;
    }
}
