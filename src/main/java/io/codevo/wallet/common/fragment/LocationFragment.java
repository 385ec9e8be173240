package io.codevo.wallet.common.fragment;

import annotations.packagevalues.KeyboardUtils;

import R2.C_2;

import app.actionmode.ActionHandler;
import app.masterpass.ui.CardActionsHandler;

import T2.E_2;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.zzw;

import io.codevo.wallet.common.util.PermissionUtil;

import j3.F_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds a location settings check, repeating location updates with a 5-second timeout hook, and a
 * keyboard helper.
 */
public class LocationFragment extends VisibilityAwareFragment {

    public n3.a_2 locationClient;
    public LocationUpdateCallback locationCallback;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean locationReceived = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only when startLocationUpdates created a callback; the client is fetched again if
        // missing, and nulling the callback makes a repeat call a no-op.
        if (locationCallback != null) {
            if (locationClient == null) {
                locationClient = n3.g_2.a(getContext());
            }
            locationClient.d(locationCallback);
            locationCallback = null;
        }
    }

    /**
     * Skips the action while the fragment is not visible; nothing is queued for later.
     */
    public final void runIfVisible(ActionHandler action) {
        if (isVisible()) {
            action.onAction();
        }
    }

    public final void checkLocationSettings() {
        SettingsSuccessListener successListener = new SettingsSuccessListener(this);
        SettingsFailureListener failureListener = new SettingsFailureListener(this);
        ArrayList locationRequestArray = new ArrayList();
        locationRequestArray.add(createLocationRequest());
        // Without an activity no request is made and neither listener fires.
        if (getActivity() != null) {
            Context context = getContext();
            Cl.k_2 exceptionMapper = new Cl.k_2();
            com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> api = n3.g_2.a;
            com.google.android.gms.common.api.GoogleApi settingsClient = new n3.l_2(context, api, exceptionMapper);
            n3.h_2 settingsRequest = new n3.h_2(locationRequestArray, false, false, null);
            C_2 apiClient = settingsClient.h;
            F_2 pendingResult = new F_2(apiClient, settingsRequest);
            apiClient.b(pendingResult);
            final n3.i_2 settingsResponse = new n3.i_2();
            CardActionsHandler converter = new CardActionsHandler(1, settingsResponse);
            y3.h_2 taskSource = new y3.h_2<>();
            pendingResult.addStatusListener(new E_2(pendingResult, taskSource, converter));
            FragmentActivity activity = getActivity();
            zzw task = taskSource.a;
            task.t(activity, successListener);
            task.r(getActivity(), failureListener);
        }
    }

    /**
     * Hook for subclasses; the default ignores failures that could be resolved.
     */
    public void onResolutionRequired(ResolvableApiException exception) {
    }

    public final void startLocationUpdates() {
        // The callback and client are reused, so repeated starts pass the same callback object.
        if (this.locationCallback == null) {
            this.locationCallback = new LocationUpdateCallback(this);
        }
        if (this.locationClient == null) {
            this.locationClient = n3.g_2.a(getContext());
        }
        this.locationClient.e(createLocationRequest(), this.locationCallback, Looper.getMainLooper());
        // Each start posts a fresh 5000 ms check; it fires only if no update has arrived, and
        // locationReceived is never reset in this class.
        this.handler.postDelayed(new LocationTimeoutTask(this), 5000L);
    }

    public void onLocationTimeout() {
    }

    /**
     * Overrides must call super, or locationReceived stays false and the timeout hook still fires.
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
     * 300000 ms is 5 minutes; c becomes 300000 / 6.0 = 50000 ms unless d is already set; 900000 ms
     * is 15 minutes.
     */
    public LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.a = 102;
        LocationRequest.X(300000L);
        locationRequest.b = 300000L;
        if (!locationRequest.d) {
            locationRequest.c = (long) (300000L / 6.0);
        }
        LocationRequest.X(900000L);
        locationRequest.h = 900000L;
        locationRequest.g = 100.0F;
        locationRequest.N(1);
        return locationRequest;
    }

    public final void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    /**
     * Set after the first delivered batch and never reset, so isFirstUpdate is true only once per
     * fragment.
     */
    public boolean hasFirstUpdate = false;

    public static final class LocationUpdateCallback extends n3.f_2 {

        public final WeakReference<LocationFragment> fragmentRef;

        public LocationUpdateCallback(LocationFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void a(LocationResult locationResult) {
            LocationFragment fragment = fragmentRef.get();
            if (fragment != null) {
                List<Location> locations = locationResult.a;
                int size = locations.size();

                // Passes the last entry of the batch, or null for an empty batch; the flag is
                // flipped after the call, so the override sees true exactly once.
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
            // Checked when the task runs, so an update that arrives within the 5 seconds
            // suppresses the hook without removing the post.
            if (fragment != null && !fragment.locationReceived) {
                fragment.onLocationTimeout();
            }
        }
    }

    public static final class SettingsSuccessListener implements y3.e_2<n3.i_2> {

        public final WeakReference<LocationFragment> fragmentRef;

        public SettingsSuccessListener(LocationFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void onSuccess(n3.i_2 response) {
            LocationFragment fragment = this.fragmentRef.get();
            // Updates start only while the fragment is attached and location permission is still
            // granted.
            if (fragment != null && fragment.getContext() != null && PermissionUtil.hasLocationPermission(fragment.getContext())) {
                fragment.startLocationUpdates();
            }
        }
    }

    public static final class SettingsFailureListener implements y3.d_2 {

        public final WeakReference<LocationFragment> fragmentRef;

        public SettingsFailureListener(LocationFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void onFailure(Exception exception) {
            // Failures that cannot be resolved are dropped without notice.
            if (exception instanceof ResolvableApiException) {
                LocationFragment fragment = this.fragmentRef.get();
                if (fragment != null) {
                    fragment.onResolutionRequired((ResolvableApiException) exception);
                }
            }
        }
    }
}
