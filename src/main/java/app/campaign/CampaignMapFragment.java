package app.campaign;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import app.home.viewmodel.CampaignMapViewModel;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.PermissionUtil;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.PointOfInterest;
import io.codevo.wallet.model.home.PointOfInterestLite;
import location.GeoLocation;

/**
 * Campaign map screen on Google Play services (MapFragment is the one on Huawei services): a Google
 * map whose markers are the campaign points around the camera. Opened from the campaign detail
 * screen (campaign), a list row's "show on map" (filter), the AR screen and the CAMPAIGN_MAP route
 * (all points). A tapped marker becomes the view model's selected point, whose campaigns it then
 * fetches.
 */
public class CampaignMapFragment extends NavigableFragment implements OnMapReadyCallback {

    /** The campaign whose points are shown (campaign detail screen). */
    public Campaign campaign;
    /** The campaign a list row asked to show on the map. */
    public Campaign filter;
    public Campaign selectedCampaign;
    public CampaignMapViewModel mapViewModel;
    public GoogleMap map;
    public final List<PointOfInterest> markerItems = new ArrayList<>();
    public final int containerId = View.generateViewId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapViewModel = new ViewModelProvider(this).get(CampaignMapViewModel.class);
        Campaign shown = selectedCampaign != null ? selectedCampaign : (filter != null ? filter : campaign);
        mapViewModel.selectedCampaign.setValue(shown);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(containerId);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(containerId, mapFragment).commit();
        mapFragment.getMapAsync(this);
        return root;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.setIndoorEnabled(false);
        map.setOnCameraIdleListener(() -> searchAt(map.getCameraPosition().target, false));
        map.setOnMarkerClickListener(this::selectMarker);
        mapViewModel.mapMarkers.observe(getViewLifecycleOwner(), points -> showMarkers(points));
        if (PermissionUtil.hasLocationPermission(getContext())) {
            map.setMyLocationEnabled(true);
            zoomToUser();
        }
    }

    /** Moves the camera to the user's last known location; the camera-idle search follows. */
    public void zoomToUser() {
        if (map == null || getActivity() == null || !PermissionUtil.hasLocationPermission(getContext())) {
            return;
        }
        LocationServices.getFusedLocationProviderClient(requireActivity()).getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null && map != null) {
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(location.getLatitude(), location.getLongitude()), 12f));
                    }
                });
    }

    /**
     * Fetches the campaign points around center within the visible area (its diagonal in km). A
     * forced search runs even when the centre is the last one searched.
     */
    public void searchAt(LatLng center, boolean force) {
        if (map == null || center == null) {
            return;
        }
        if (!force && center.equals(mapViewModel.lastLatLng)) {
            return;
        }
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        float[] distance = new float[1];
        Location.distanceBetween(bounds.northeast.latitude, bounds.northeast.longitude,
                bounds.southwest.latitude, bounds.southwest.longitude, distance);
        mapViewModel.fetchNearbyCampaigns(center, (double) (distance[0] / 1000f), null);
    }

    public void showMarkers(List<PointOfInterest> points) {
        if (map == null) {
            return;
        }
        map.clear();
        markerItems.clear();
        if (points == null) {
            return;
        }
        for (PointOfInterest point : points) {
            GeoLocation location = point.getLocation();
            if (location == null || location.getLatitude() == null || location.getLongitude() == null) {
                continue;
            }
            markerItems.add(point);
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(location.getLatitude(), location.getLongitude()))
                    .title(point.getName())
                    .snippet(point.getAddress()));
            if (marker != null) {
                marker.setTag(point);
            }
        }
    }

    /** The tapped point becomes the selected point and its campaigns are fetched. */
    public boolean selectMarker(Marker marker) {
        if (!(marker.getTag() instanceof PointOfInterest)) {
            return false;
        }
        PointOfInterest point = (PointOfInterest) marker.getTag();
        PointOfInterestLite selected = new PointOfInterestLite();
        selected.setAddress(point.getAddress());
        selected.setBrandList(point.getBrandList());
        selected.setHasCampaigns(point.isHasCampaigns());
        selected.setImageUrl(point.getImageUrl());
        selected.setLocation(new GeoLocation(point.getLocation().getLatitude(), point.getLocation().getLongitude()));
        selected.setName(point.getName());
        selected.setPoiId(point.getPoiId());
        mapViewModel.selectedCategory.setValue(selected);
        mapViewModel.fetchSelectedCampaign();
        return false;
    }
}
