package app.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.actions.CampaignViewHolder;
import app.campaign.list.CampaignSummaryAdapter;
import app.ui.common.ItemActionListener;
import io.codevo.wallet.home.activity.CampaignDetailActivity;
import app.campaign.util.GoogleMapHelper;
import app.cards4.ArLocationTutorialFragment;
import app.creditcard.DraftKeyOrFilterClickListener;
import app.databinding.HomeBinding4;
import app.map.markers.LocationBottomSheet;
import app.map.markers.SheetItemClickListener;
import app.state.SessionManager;
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.arlocation.fragments.ARLocationFragment;
import app.home.viewmodel.CampaignMapViewModel;
import app.home.viewmodel.HomeViewModel;
import app.ixdalia.UiUtils;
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
    public CampaignSummaryAdapter campaignAdapter;
    public HomeBinding4 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapViewModel = new ViewModelProvider(this).get(CampaignMapViewModel.class);
        Campaign shown = selectedCampaign != null ? selectedCampaign : (filter != null ? filter : campaign);
        mapViewModel.selectedCampaign.setValue(shown);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (HomeBinding4) BindingInflater.inflate(inflater, R.layout.fragment_campaign_map, container, false, this);
        binding.setHomeState(mapViewModel);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.id_7f090664, mapFragment).commit();
        mapFragment.getMapAsync(this);
        sheetBehavior = BottomSheetBehavior.from(binding.headerLayout);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // The sheet lists the selected point's campaigns, as on the Huawei map (MapFragment).
        // A row opens the campaign's detail, as on the HMS map (MapFragment).
        campaignAdapter = new CampaignSummaryAdapter(new ItemActionListener<CampaignViewHolder>() {
            @Override
            public void onItemClick(CampaignViewHolder holder, int position) {
                Intent intent = new Intent(getContext(), CampaignDetailActivity.class);
                intent.putExtra("campaign_item", holder.campaign);
                intent.putExtra("campaign_map_disabled", true);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(CampaignViewHolder holder, int position) {
            }
        }, null);
        binding.recyclerView.setAdapter(campaignAdapter);
        mapViewModel.loadState.observe(getViewLifecycleOwner(), campaignAdapter::setLoadState);
        mapViewModel.campaignList.observe(getViewLifecycleOwner(), campaignAdapter::setItems);
        // The same places as on the Huawei map (MapFragment): filter, back, my location, the point's
        // campaigns; the camera button opens the AR screen (on Huawei services it does nothing).
        binding.fabMain.setOnClickListener(new DraftKeyOrFilterClickListener(this, 1));
        binding.fabList.setOnClickListener(new FragmentManagerClickListener(this));
        binding.fabSearch.setOnClickListener(new MyLocationClickListener(this));
        binding.buttonRow.primaryButton.setOnClickListener(new CampaignButtonClickListener(this));
        binding.imageView.setOnClickListener(new MapActionClickListener(this));
        binding.fabFilter.setOnClickListener(view -> openArLocation());
        return binding.getRoot();
    }

    /**
     * Opens the AR screen over this one (its map button comes back here); the AR tutorial shows
     * over it until the user has seen it (the flag ArLocationTutorialFragment sets).
     */
    public void openArLocation() {
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        ParcelAndFragmentUtils.addFragmentWithBackStack(manager, new ARLocationFragment(), "arLocationFragment");
        SessionManager sessionManager = SessionManager.getInstance(getContext());
        if (!PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getBoolean(sessionManager.appendUserSuffix("AR_LOCATION_TUTORIAL"), false)) {
            ArLocationTutorialFragment tutorial = new ArLocationTutorialFragment();
            tutorial.listener = new OwnerCallbackHolder(this);
            ParcelAndFragmentUtils.addFragmentWithBackStack(manager, tutorial, null);
        }
    }

    /**
     * Lists the points shown on the map in a sheet (LocationBottomSheet); the one tapped becomes the
     * selected point.
     */
    public static void showClusterDialog(CampaignMapFragment fragment) {
        Context context = fragment.requireContext();
        LocationBottomSheet<MapMarkerItem> sheet = new LocationBottomSheet<>(context);
        sheet.contextRef = new WeakReference<>(context);
        sheet.callback = new SubjectSelectCallback(fragment);
        sheet.adapter = sheet.new ItemAdapter();
        sheet.adapter.listener = new SheetItemClickListener(sheet);
        sheet.adapter.setItems(fragment.clusterManager != null ? fragment.clusterManager.items : new ArrayList<>());
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(sheet.adapter);
        sheet.setContentView(list);
        sheet.show();
    }

    /** A point picked in the list sheet is selected as a tapped marker is. */
    public static void applyCampaignSelection(CampaignMapFragment fragment, MapMarkerItem item) {
        fragment.selectMarker(item);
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
        // Applied filters (filtersApplied set to false) fetch the points again, as on the Huawei map.
        ((HomeViewModel) UiUtils.obtainViewModel(getActivity(), HomeViewModel.class)).filtersApplied.observe(getViewLifecycleOwner(), applied -> {
            if (applied != null && !applied) {
                searchAt(map.getCameraPosition().target, true);
            }
        });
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
                        mapViewModel.latLngLiveData.setValue(new LatLng(location.getLatitude(), location.getLongitude()));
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
        // The filter screen's choices narrow the points, as on the Huawei map (MapFragment).
        mapViewModel.fetchCampaignsNear(center, GoogleMapHelper.distanceKm(map),
                (HomeViewModel) UiUtils.obtainViewModel(getActivity(), HomeViewModel.class));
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
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        return false;
    }
}
