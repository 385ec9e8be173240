package app.campaign;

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
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import app.campaign.util.GoogleMapHelper;
import app.home.viewmodel.CampaignMapViewModel;
import app.map.markers.MapMarkerItem;
import app.map.markers.MarkerClusterManager;
import app.map.markers.MarkerRenderer;
import geo.AppContextHolder;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.PermissionUtil;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.PointOfInterestLite;

/**
 * Campaign map screen on Google Play services (MapFragment is the one on Huawei services): a Google
 * map whose clustered markers (MarkerClusterManager, MarkerRenderer) are the campaign points around
 * the camera. Opened from the campaign detail
 * screen (campaign), a list row's "show on map" (filter), the AR screen and the CAMPAIGN_MAP route
 * (all points). A tapped marker becomes the view model's selected point, whose campaigns it then
 * fetches. Written from its callers; the first-commit screen is in no file.
 */
public class CampaignMapFragment extends NavigableFragment implements OnMapReadyCallback {

    /** The campaign whose points are shown (campaign detail screen). */
    public Campaign campaign;
    /** The campaign a list row asked to show on the map. */
    public Campaign filter;
    public Campaign selectedCampaign;
    public CampaignMapViewModel mapViewModel;
    public GoogleMap map;
    public MarkerClusterManager<MapMarkerItem> clusterManager;
    /**
     * Read by MarkerClusterManager.onCameraIdle for a selection listener (HostHolder) with the point
     * sheet and filter panel of the first-commit screen, which are in no file: this screen sets no
     * selection listener, so they stay unset.
     */
    public boolean fitInProgress;
    public boolean boundsFitted;
    public BottomSheetBehavior sheetBehavior;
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
        GoogleMapHelper.initializeMap(map);
        clusterManager = new MarkerClusterManager<>(requireContext(), map);
        clusterManager.items = new ArrayList<>();
        clusterManager.options = map;
        clusterManager.renderer = new MarkerRenderer<>(requireContext(), map, clusterManager);
        clusterManager.setRenderer(clusterManager.renderer);
        clusterManager.setOnClusterItemClickListener(this::selectMarker);
        map.setOnCameraIdleListener(() -> {
            clusterManager.onCameraIdle();
            searchAt(map.getCameraPosition().target, false);
        });
        map.setOnMarkerClickListener(clusterManager);
        mapViewModel.nearbyCampaigns.observe(getViewLifecycleOwner(), points -> showMarkers(points));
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
        mapViewModel.fetchCampaignsNear(center, GoogleMapHelper.distanceKm(map), null);
    }

    /** MarkerClusterManager's filter panel call: the panel is in no file (see fitInProgress). */
    public static void animateFilterPanel(CampaignMapFragment fragment, boolean show) {
    }

    /** The points become the cluster manager's items (one per point with a location). */
    public void showMarkers(List<PointOfInterestLite> points) {
        if (clusterManager == null) {
            return;
        }
        clusterManager.clearItems();
        if (points != null) {
            for (PointOfInterestLite point : points) {
                if (AppContextHolder.toLatLng(point) == null) {
                    continue;
                }
                MapMarkerItem item = new MapMarkerItem(point);
                clusterManager.items.add(item);
                clusterManager.addItem(item);
            }
        }
        clusterManager.cluster();
    }

    /** The tapped point becomes the selected point and its campaigns are fetched. */
    public boolean selectMarker(MapMarkerItem item) {
        clusterManager.select(item);
        mapViewModel.selectedCategory.setValue(item.model);
        mapViewModel.fetchSelectedCampaign();
        return false;
    }
}
