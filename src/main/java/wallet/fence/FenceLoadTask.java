/*
 * Reads every stored fence record on whichever thread runs the task, then redraws them as circles
 * on the fragment's map on the UI thread. It clears the fragment's fences list and the map. For
 * each record that has a location, it adds a circle and a list entry and extends a bounds builder
 * with the centre. If at least one fence was drawn, the camera is fitted to those bounds. The
 * fragment's map, fences list and colours are shared state that this task touches only inside the
 * UI runnable.
 */
package wallet.fence;

import T2.n_2;

import android.app.Activity;
import android.graphics.Color;
import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import geofence.GeofenceData;
import geofence.VenueType;

import io.codevo.wallet.persistence.database.WalletFenceDatabase;

import java.util.ArrayList;
import java.util.List;

import location.GeoLocation;

import o3.a_2;

import q3.c_2;

import records.FenceRecord;

public final class FenceLoadTask implements Runnable {
    public final WalletFenceDatabase database;
    public final FenceMapFragment fragment;

    public FenceLoadTask(FenceMapFragment fragment, WalletFenceDatabase database) {
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public final void run() {
        // The database query runs here, off the UI thread, and its result is captured by the UI
        // runnable below.
        final List<FenceRecord> fenceRecords = this.database.getFenceDao().getAll();
        Activity activity = this.fragment.getActivity();
        // If the fragment has no activity, the loaded records are dropped and nothing is drawn.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // Checked again on the UI thread; a null map skips the whole redraw, including
                    // clearing.
                    if (FenceLoadTask.this.fragment.map != null) {
                        ArrayList fences = FenceLoadTask.this.fragment.fences;
                        // The list and the map are cleared together, so fences ends up matching
                        // exactly the circles drawn below.
                        fences.clear();
                        a_2 clearedMap = FenceLoadTask.this.fragment.map;
                        try {
                            clearedMap.a.clear();
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        LatLngBounds.a_2 builder = new LatLngBounds.a_2();
                        for (FenceRecord fenceRecord : fenceRecords) {
                            // Records without a location are skipped: they get no circle, no list
                            // entry and no effect on the camera bounds.
                            if (fenceRecord.geofence.getLocation() != null) {
                                GeofenceData geofenceData = fenceRecord.geofence;
                                GeoLocation location = geofenceData.getLocation();
                                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                c_2 circleOptions = new c_2();
                                circleOptions.a = null;
                                circleOptions.b = 0.0;
                                circleOptions.c = 10.0F;
                                circleOptions.d = -16777216;
                                circleOptions.e = 0;
                                circleOptions.f = 0.0F;
                                circleOptions.g = true;
                                circleOptions.h = false;
                                circleOptions.i = null;
                                circleOptions.a = latLng;
                                circleOptions.b = geofenceData.getRadius().floatValue();
                                circleOptions.c = 1.0F;
                                circleOptions.h = true;
                                // Fill with the base color at 30% opacity.
                                if (VenueType.AVM.equals(geofenceData.getFenceType())) {
                                    // Math.round(76.5F) gives alpha 77 of 255; for example, cyan
                                    // 0xFF00FFFF becomes 0x4D00FFFF, keeping only the base
                                    // colour's RGB channels.
                                    int color = fragment.activeColor;
                                    circleOptions.e = Color.argb(Math.round(76.5F), Color.red(color), Color.green(color), Color.blue(color));
                                } else {
                                    // Every venue type other than AVM uses the fragment's inactive
                                    // colour.
                                    int color = fragment.inactiveColor;
                                    circleOptions.e = Color.argb(Math.round(76.5F), Color.red(color), Color.green(color), Color.blue(color));
                                }
                                a_2 circleMap = fragment.map;
                                try {
                                    // A remote failure here is rethrown unchecked, which ends the
                                    // loop with the earlier circles already on the map.
                                    n_2.i(circleMap.a.Q0(circleOptions));
                                } catch (RemoteException e) {
                                    throw new RuntimeRemoteException(e);
                                }
                                // A record is listed and its centre added to the bounds only after
                                // its circle was added.
                                fences.add(fenceRecord);
                                builder.b(latLng);
                            }
                        }
                        // The camera moves only when at least one fence was drawn; padding 0 fits
                        // the bounds to the map edges.
                        if (!fences.isEmpty()) {
                            LatLngBounds newLatLngBounds = builder.a();
                            FenceLoadTask.this.fragment.map.f(CameraUpdateFactory.newLatLngBounds(newLatLngBounds, 0));
                        }
                    }
                }
            });
        }
    }
}
