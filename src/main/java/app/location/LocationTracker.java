/*
 * Receives platform location fixes for an AR fragment, sorts each into the stale, invalid,
 * lowAccuracy, outliers or accepted list, smooths usable ones with the LocationFilter state and
 * passes the smoothed lastLocation to the fragment through updateMap. start() registers with
 * LocationManager and resets the lists and filter for a session; stop() unregisters and clears
 * active so a later start() takes effect. updateMap and onProviderDisabled assume the listener is
 * an ARLocationFragmentCallback.
 */
package app.location;

import android.content.Context;
import android.content.res.Resources;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import io.codevo.wallet.R;
import io.codevo.wallet.arlocation.fragments.ARLocationFragment;
import io.codevo.wallet.arlocation.fragments.ARLocationFragmentCallback;
import io.codevo.wallet.arlocation.models.LocationScene;
import io.codevo.wallet.common.util.DialogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class LocationTracker implements LocationListener {
    public Context context;
    public LocationUpdateListener listener;
    public LocationManager locationManager;
    public boolean active;
    public long startTime;
    public float lastSpeed;
    public Location lastLocation;

    public ArrayList<Location> accepted;
    public ArrayList<Location> invalid;
    public ArrayList<Location> lowAccuracy;
    public ArrayList<Location> outliers;
    public ArrayList<Location> stale;
    public LocationFilter filter;

    public LocationTracker() {
    }

    /**
     * The tracker of an AR screen: the lists start empty, so start() can clear them for a fresh session.
     */
    public LocationTracker(Context context, LocationUpdateListener listener) {
        this.context = context;
        this.listener = listener;
        this.accepted = new ArrayList<>();
        this.invalid = new ArrayList<>();
        this.lowAccuracy = new ArrayList<>();
        this.outliers = new ArrayList<>();
        this.stale = new ArrayList<>();
        this.filter = new LocationFilter();
    }

    /**
     * Does nothing once stopped. While the fragment has no currentLocation, it clears
     * markersLoaded and requests campaigns within 2000.0 of the lastLocation held by
     * fragment.locationConfig rather than this tracker's own field; it then refreshes markers if
     * the scene asks, copies that location into currentLocation and shows the error dialog while
     * it is still null.
     */
    public final void updateMap() {
        LocationUpdateListener locationUpdateListener = this.listener;
        if (locationUpdateListener != null && this.active) {
            ARLocationFragment fragment = ((ARLocationFragmentCallback) locationUpdateListener).outer;
            if (fragment.currentLocation == null) {
                fragment.markersLoaded = false;
                LocationTracker locationTracker = fragment.locationConfig;
                if (locationTracker != null) {
                    Location location = locationTracker.lastLocation;
                    if (location != null) {
                        BigDecimal latitude = BigDecimal.valueOf(location.getLatitude());
                        BigDecimal longitude = BigDecimal.valueOf(fragment.locationConfig.lastLocation.getLongitude());
                        LatLng latLng = new LatLng(latitude.doubleValue(), longitude.doubleValue());
                        fragment.campaignViewModel.fetchCampaignsNear(latLng, 2000.0, fragment.homeViewModel);
                    }
                }
            }
            LocationScene locationScene = fragment.locationScene;
            if (locationScene != null && locationScene.refreshMarkersAsLocationChanges()) {
                fragment.locationScene.refreshMarks();
            }
            fragment.currentLocation = fragment.locationConfig.lastLocation;
            if (fragment.currentLocation == null) {
                Context context = fragment.getContext();
                DialogUtils.showAlertDialogWithMessage(context, context.getResources().getString(R.string.error), context.getResources().getString(R.string.no_se_encontro_sus_nuevas_ubicaciones), null);
            }
        }
    }
    
    /**
     * Fetches the manager again, so this works even if start() never ran, but context must be set;
     * clearing active lets the next start() begin a fresh session.
     */
    public final void stop() {
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        this.locationManager.removeUpdates(this);
        this.active = false;
    }

    public final void start() {
        // A second start() while active is ignored, keeping the running session's lists and
        // filter.
        if (!this.active) {
            this.active = true;
            // Uses the elapsed-realtime clock in milliseconds, the same base as
            // Location.getElapsedRealtimeNanos, so filter timestamps count milliseconds since
            // start.
            long startTimeout = SystemClock.elapsedRealtimeNanos() / 1000000;
            this.startTime = startTimeout;
            this.accepted.clear();
            this.stale.clear();
            this.invalid.clear();
            this.lowAccuracy.clear();
            this.outliers.clear();
            this.filter = new LocationFilter();
            this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
            long minTimeMs;
            try {
                // 1 and 3 are the Criteria ACCURACY_FINE, POWER_HIGH and ACCURACY_HIGH constants;
                // speed is required because accepted fixes feed getSpeed into the filter.
                Criteria criteria = new Criteria();
                criteria.setAccuracy(1);
                criteria.setPowerRequirement(3);
                criteria.setAltitudeRequired(false);
                criteria.setSpeedRequired(true);
                criteria.setCostAllowed(true);
                criteria.setBearingRequired(false);
                criteria.setHorizontalAccuracy(3);
                criteria.setVerticalAccuracy(3);
                minTimeMs = 5000;

                // Updates come at most every 5000 ms and after 1 m of movement, on the calling
                // thread's Looper because the looper argument is null.
                this.locationManager.requestLocationUpdates(minTimeMs, 1, criteria, this, null);

            } catch (IllegalArgumentException e) {
                Log.e("a", e.getLocalizedMessage());
            } catch (SecurityException e) {
                Log.e("a", e.getLocalizedMessage());
            } catch (RuntimeException e) {
                Log.e("a", e.getLocalizedMessage());
            }
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        location.getLatitude();
        location.getLongitude();
        // Only this tracker's very first fix is stored raw and shown before any checks, even if
        // stale or coarse; start() does not clear lastLocation, so this happens once per tracker.
        if (this.lastLocation == null) {
            this.lastLocation = location;
            updateMap();
        }
        // Fixes older than 5000 ms by elapsed realtime are dropped as stale, e.g. one stamped 6 s
        // ago.
        if (SystemClock.elapsedRealtimeNanos() / 1000000 - (location.getElapsedRealtimeNanos() / 1000000) > 5000L) {
            this.stale.add(location);
            return;
        }
        // Non-positive accuracy is treated as missing; above 25 m the fix is too coarse to blend.
        if (location.getAccuracy() <= 0.0f) {
            this.invalid.add(location);
        } else if (location.getAccuracy() > ((float) 25)) {
            this.lowAccuracy.add(location);
        } else {
            long elapsedMillis = (location.getElapsedRealtimeNanos() / 1000000) - this.startTime;
            float speed = this.lastSpeed;
            // A zero last speed becomes 3, so the variance still grows between fixes.
            if (speed == 0.0f) {
                speed = 3.0f;
            }
            LocationFilter locationFilter = this.filter;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            float accuracy = location.getAccuracy();
            float clampedAccuracy = accuracy < 1.0f ? 1.0f : accuracy;
            float variance = locationFilter.variance;
            if (variance < 0.0f) {
                locationFilter.timestamp = elapsedMillis;
                locationFilter.latitude = latitude;
                locationFilter.longitude = longitude;
                locationFilter.variance = clampedAccuracy * clampedAccuracy;
            } else {
                // Prediction step: the variance grows by elapsed ms times speed squared over 1000;
                // a non-positive gap skips the growth and keeps the old timestamp.
                long elapsedSinceLast = elapsedMillis - locationFilter.timestamp;
                if (elapsedSinceLast > 0) {
                    locationFilter.variance = variance + (((((float) elapsedSinceLast) * speed) * speed) / 1000.0f);
                    locationFilter.timestamp = elapsedMillis;
                }
                float currentVariance = locationFilter.variance;
                // Gain weights the new fix against the estimate, e.g. variance 100 after 1000 ms
                // at speed 3 becomes 109, and accuracy 10 gives gain 109/209 ≈ 0.52, so the
                // estimate moves 52% toward the fix and the variance drops to about 52.
                float gain = currentVariance / ((clampedAccuracy * clampedAccuracy) + currentVariance);
                double previousLatitude = locationFilter.latitude;
                locationFilter.latitude = previousLatitude + (((double) gain) * (latitude - previousLatitude));
                double previousLongitude = locationFilter.longitude;
                locationFilter.longitude = ((longitude - previousLongitude) * ((double) gain)) + previousLongitude;
                locationFilter.variance = (1.0f - gain) * currentVariance;
            }
            LocationFilter updatedFilter = this.filter;
            double filteredLatitude = updatedFilter.latitude;
            double filteredLongitude = updatedFilter.longitude;
            Location filtered = new Location("");
            filtered.setLatitude(filteredLatitude);
            filtered.setLongitude(filteredLongitude);
            // The fix is already blended in before this test; a raw fix more than 60 m from the
            // blended point is an outlier, and the fourth in a row (count 4 > 3) replaces the
            // filter so the next good fix restarts it.
            if (filtered.distanceTo(location) > 60.0f) {
                if (++this.filter.updateCount > 3) {
                    this.filter = new LocationFilter();
                }
                this.outliers.add(location);
                return;
            }
            // A good fix ends the outlier streak; lastLocation becomes the smoothed point, which
            // has only latitude and longitude set, while lastSpeed comes from the raw fix.
            this.filter.updateCount = 0;
            this.lastLocation = filtered;
            this.lastSpeed = location.getSpeed();
            this.accepted.add(location);
            updateMap();
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
        try {
            // Registers again for the re-enabled provider with no minimum time or distance;
            // locationManager must already have been set by start() or stop().
            this.locationManager.requestLocationUpdates(provider, 0L, 0.0f, this);
        } catch (SecurityException e) {
            Log.e("a", e.getLocalizedMessage());
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        LocationUpdateListener locationUpdateListener = this.listener;
        // Shows the R.string.el_gps_esta_deshabilitado alert on the fragment only when a listener
        // is attached.
        if (locationUpdateListener != null) {
            ARLocationFragment fragment = ((ARLocationFragmentCallback) locationUpdateListener).outer;
            Context context = fragment.getContext();
            Resources resources = context.getResources();
            DialogUtils.showAlertDialogWithMessage(context, resources.getString(R.string.error), context.getResources().getString(R.string.el_gps_esta_deshabilitado), null);
        }
    }
}
