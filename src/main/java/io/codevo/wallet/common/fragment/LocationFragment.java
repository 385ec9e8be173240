/*
 * Base fragment that drives a one-shot location lookup. checkLocationSettings asks Play services
 * whether the request's settings are met; on success, and only with location permission, it starts
 * updates, and on a resolvable failure it passes the exception to onResolutionRequired.
 * startLocationUpdates registers a callback on the main looper and posts a 5000 ms timeout that
 * calls onLocationTimeout unless a location has arrived by then. The callbacks and tasks hold the
 * fragment weakly, and onDestroy unregisters the update callback.
 */
package io.codevo.wallet.common.fragment;

import annotations.packagevalues.KeyboardUtils;

import app.actionmode.ActionHandler;


import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.codevo.wallet.common.util.PermissionUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LocationFragment extends VisibilityAwareFragment {

    /**
     * Created lazily, by startLocationUpdates or by onDestroy.
     */
    public FusedLocationProviderClient locationClient;
    /**
     * Reused across calls to startLocationUpdates until onDestroy removes and clears it.
     */
    public LocationUpdateCallback locationCallback;

    /**
     * Main-looper handler for the timeout task. It hides the field of the same name in
     * VisibilityAwareFragment, so the two post to separate handler objects.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first onLocationUpdate and never reset in this class, so a timeout from a later
     * startLocationUpdates call does not call onLocationTimeout.
     */
    public boolean locationReceived = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationCallback != null) {
            // Creates a client if none exists, so removal can still be made whenever a callback
            // exists.
            if (locationClient == null) {
                locationClient = LocationServices.getFusedLocationProviderClient(getContext());
            }
            locationClient.removeLocationUpdates(locationCallback);
            // Cleared so that a later startLocationUpdates builds a fresh callback.
            locationCallback = null;
        }
    }

    /**
     * Runs the action only while Fragment.isVisible is true; otherwise the action is dropped, not
     * queued.
     */
    public final void runIfVisible(ActionHandler action) {
        if (isVisible()) {
            action.onAction();
        }
    }

    public final void checkLocationSettings() {
        SettingsSuccessListener successListener = new SettingsSuccessListener(this);
        SettingsFailureListener failureListener = new SettingsFailureListener(this);
        // Holds the single request from createLocationRequest, since the settings builder takes a
        // collection of requests.
        ArrayList locationRequestArray = new ArrayList();
        locationRequestArray.add(createLocationRequest());
        // With no activity, nothing is checked and neither listener ever fires.
        if (getActivity() != null) {
            Context context = getContext();
            SettingsClient settingsClient = LocationServices.getSettingsClient(context);
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequestArray).build();
            FragmentActivity activity = getActivity();
            Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingsRequest);
            // Both listeners are scoped to the activity, so Play services removes them when that
            // activity stops.
            task.addOnSuccessListener(activity, successListener);
            task.addOnFailureListener(getActivity(), failureListener);
        }
    }

    /**
     * Empty hook for subclasses. Unless it is overridden, unmet settings lead to no further
     * action.
     */
    public void onResolutionRequired(ResolvableApiException exception) {
    }

    public final void startLocationUpdates() {
        if (this.locationCallback == null) {
            this.locationCallback = new LocationUpdateCallback(this);
        }
        if (this.locationClient == null) {
            this.locationClient = LocationServices.getFusedLocationProviderClient(getContext());
        }
        // Results are delivered on the main looper, so onLocationUpdate runs on the UI thread.
        this.locationClient.requestLocationUpdates(createLocationRequest(), this.locationCallback, Looper.getMainLooper());
        // Each call posts another timeout task instead of replacing an earlier one.
        this.handler.postDelayed(new LocationTimeoutTask(this), 5000L);
    }

    /**
     * Empty hook that subclasses override to react when no location arrived within 5000 ms.
     */
    public void onLocationTimeout() {
    }

    /**
     * The base version marks a location as received, including when location is null because the
     * result batch was empty.
     */
    public void onLocationUpdate(Location location, boolean isFirstUpdate) {
        LatLng latLng;
        if (location != null) {
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            latLng = null;
        }
        if (latLng != null) {
            latLng.toString();
        }
        this.locationReceived = true;
    }

    /**
     * 300000 ms is 5 minutes; the fastest interval becomes 300000 / 6.0 = 50000 ms; 900000 ms
     * is 15 minutes.
     */
    public LocationRequest createLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(102);
        locationRequest.setInterval(300000L);
        locationRequest.setMaxWaitTime(900000L);
        // With setNumUpdates(1), a single delivery ends the request, which makes each
        // startLocationUpdates call a one-shot lookup.
        locationRequest.setSmallestDisplacement(100.0F);
        locationRequest.setNumUpdates(1);
        return locationRequest;
    }

    public final void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    public final void showKeyboard(View view) {
        KeyboardUtils.showKeyboard(view);
    }

    /**
     * Set to true after the first delivered result and never reset in the shown code, so only that
     * first result is reported with isFirstUpdate true.
     */
    public boolean hasFirstUpdate = false;

    public static final class LocationUpdateCallback extends LocationCallback {

        /**
         * A weak reference keeps a pending callback from holding a destroyed fragment in memory.
         */
        public final WeakReference<LocationFragment> fragmentRef;

        public LocationUpdateCallback(LocationFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void onLocationResult(LocationResult locationResult) {
            LocationFragment fragment = fragmentRef.get();
            if (fragment != null) {
                List<Location> locations = locationResult.getLocations();
                int size = locations.size();

                fragment.onLocationUpdate(size == 0 ? null : locations.get(size - 1), !fragment.hasFirstUpdate);
                fragment.hasFirstUpdate = true;
            }
        }
    }

    public static final class LocationTimeoutTask implements Runnable {

        public final WeakReference<LocationFragment> fragmentRef;

        public LocationTimeoutTask(LocationFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void run() {
            LocationFragment fragment = this.fragmentRef.get();
            // Skipped if any location has already arrived or the fragment has been collected.
            if (fragment != null && !fragment.locationReceived) {
                fragment.onLocationTimeout();
            }
        }
    }

    public static final class SettingsSuccessListener implements OnSuccessListener<LocationSettingsResponse> {

        public final WeakReference<LocationFragment> fragmentRef;

        public SettingsSuccessListener(LocationFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void onSuccess(LocationSettingsResponse response) {
            LocationFragment fragment = this.fragmentRef.get();
            // Updates start only with a live context and location permission; otherwise the
            // successful settings check is ignored.
            if (fragment != null && fragment.getContext() != null && PermissionUtil.hasLocationPermission(fragment.getContext())) {
                fragment.startLocationUpdates();
            }
        }
    }

    public static final class SettingsFailureListener implements OnFailureListener {

        public final WeakReference<LocationFragment> fragmentRef;

        public SettingsFailureListener(LocationFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void onFailure(Exception exception) {
            // Failures that cannot be resolved are dropped without any callback.
            if (exception instanceof ResolvableApiException) {
                LocationFragment fragment = this.fragmentRef.get();
                if (fragment != null) {
                    fragment.onResolutionRequired((ResolvableApiException) exception);
                }
            }
        }
    }
}
