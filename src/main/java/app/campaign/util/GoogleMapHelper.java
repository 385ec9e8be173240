package app.campaign.util;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class GoogleMapHelper {

    /**
     * The settings object is fetched again from the map before each call. Every RemoteException is
     * rethrown unchecked as RuntimeRemoteException, so the first failure skips the remaining
     * calls.
     */
    public static void initializeMap(o3.a_2 map) {

        C4.e_2 uiSettings = map.e();
        try {
            ((p3.e_2) uiSettings.b).Y();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        C4.e_2 uiSettings1 = map.e();
        try {
            ((p3.e_2) uiSettings1.b).s();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        C4.e_2 uiSettings2 = map.e();
        try {
            ((p3.e_2) uiSettings2.b).o0();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        C4.e_2 uiSettings3 = map.e();
        try {
            ((p3.e_2) uiSettings3.b).w0();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            map.a.W();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns a new options object on each call.
     */
    public static GoogleMapOptions defaultMapOptions() {

        GoogleMapOptions options = new GoogleMapOptions();
        Boolean disabled = Boolean.FALSE;
        options.l = disabled;
        options.f = disabled;
        options.i = disabled;
        options.b = Boolean.TRUE;
        LatLng center = new LatLng(38.963745, 35.243322);
        // Zoom 5, with no tilt and no bearing.
        CameraPosition position = new CameraPosition(center, 5.0f, 0.0f, 0.0f);
        options.d = position;
        return options;
    }

    // Haversine distance between the corners of the visible bounds, halved, in kilometres.
    public static double distanceKm(o3.a_2 map) {

        LatLngBounds bounds = map.d().c().e;
        double northLat = Math.toRadians(bounds.b.a);
        double northLng = Math.toRadians(bounds.b.b);
        double southLat = Math.toRadians(bounds.a.a);
        double southLng = Math.toRadians(bounds.a.b);

        double dLat = northLat - southLat;
        double dLng = northLng - southLng;

        double sinLat = Math.sin(dLat * 0.5);
        double sinLng = Math.sin(dLng * 0.5);
        double a = sinLat * sinLat + Math.cos(southLat) * Math.cos(northLat) * sinLng * sinLng;
        double c = Math.asin(Math.sqrt(a));
        // 2·c·6371009 is the diagonal in metres, using the mean Earth radius. Dividing by 2000
        // halves it and converts it to km, so a 20,000 m diagonal gives 10.0.
        return (2.0 * c * 6371009.0) / 2000.0;
    }
}
