/*
 * Shows campaign points of interest as clusterable markers on an HMS map, with a bottom sheet
 * listing the campaigns and brands for a tapped marker. onCreate obtains the view models;
 * onCreateView adds the map child fragment, sizes the sheet, and wires LiveData observers and
 * buttons; onMapReady stores the map, asks for one location fix and installs the marker and map
 * click handlers. A location fix feeds fetchNearbyCampaignsHuawei, whose nearbyCampaigns result
 * fits the camera, and each mapMarkers change is redrawn by refreshMarkers. The static latitude,
 * longitude, selectedMarker and markerItems are shared by all instances, and the permission
 * request uses code 43234, which onRequestPermissionsResult must match.
 */
package app.campaign;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.HuaweiMapOptions;
import com.huawei.hms.maps.LocationSource;
import com.huawei.hms.maps.MapsInitializer;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import app.binding.amount.PaymentUtils;
import app.databinding.MainBaseBinding;
import app.home.viewmodel.CampaignMapViewModel;
import app.home.viewmodel.CampaignViewModel;
import app.home.viewmodel.HomeViewModel;
import app.state.AppUtils;
import app.state.SessionManager;
import androidx.core.content.ContextCompat;
import app.util3.ByteHelper;
import app.ixdalia.UiUtils;
import app.campaign.list.CampaignFeatureAdapter;
import app.campaign.list.CampaignSummaryAdapter;
import app.campaign.util.CampaignUtils;
import app.campaign.util.HuaweiMapHelper;
import app.actions.CampaignViewHolder;
import app.creditcard.SwitchClickListener;
import app.ui.common.DebouncedClickListener;
import app.ui.common.ItemActionListener;
import easing.EaseType;
import easing.EasingInterpolator;
import inflate.BindingInflater;
import model4.CampaignSettingsHolder;
import model4.LoadState;
import location.GeoLocation;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import app.login.fragment.NoOpConfirmListener;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.BitmapUtils;
import io.codevo.wallet.common.util.PermissionUtil;
import io.codevo.wallet.common.util.StatusBarUtils;
import io.codevo.wallet.home.activity.CampaignDetailActivity;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.DistanceSettings;
import io.codevo.wallet.model.home.PointOfInterest;
import io.codevo.wallet.model.home.PointOfInterestLite;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends NavigableFragment implements OnMapReadyCallback {

    /**
     * Inflated in onCreateView; every observer and click handler reaches its views through it, so
     * it is null before that call.
     */
    public MainBaseBinding binding;
    /**
     * Scoped to this fragment through ViewModelProvider(this); holds the marker list, nearby
     * results, selected category and campaign, and the last query point and radius.
     */
    public CampaignMapViewModel mapViewModel;
    public CampaignViewModel listViewModel;
    /**
     * Obtained from the activity rather than from this fragment, so its filter values are not tied
     * to this fragment's lifetime.
     */
    public HomeViewModel filterViewModel;
    /**
     * Null until onMapReady assigns it; the nearbyCampaigns and filtersApplied observers check for
     * null before using it.
     */
    public HuaweiMap map;
    /**
     * Built in onCreateView from binding.bottomBar and left hidden until a clusterable marker is
     * tapped.
     */
    public BottomSheetBehavior bottomSheet;
    public CampaignSummaryAdapter campaignAdapter;

    public CampaignFeatureAdapter clusterAdapter;
    /**
     * Copied into mapViewModel.selectedCampaign in onCreate, so it must be set before the fragment
     * is created; when non-null, the filter badge stays hidden and an empty result shows the plain
     * alert instead of the clear-filter dialog.
     */
    public Campaign selectedCampaign;
    /**
     * Static, so it outlives this instance; refreshMarkers leaves it on the last marker added, and
     * a marker tap replaces it with the tapped one.
     */
    public static Marker selectedMarker;
    /**
     * Static device coordinates from the latest location callback; both stay null until the first
     * fix and serve as the centre of later campaign fetches.
     */
    public static Double latitude;
    public static Double longitude;
    /**
     * Static list appended to by refreshMarkers, one entry per marker drawn; a marker tap finds
     * its point data here by exact latitude and longitude equality.
     */
    public static final ArrayList<PointOfInterest> markerItems = new ArrayList<>();
    /**
     * Stored from the custom LocationSource's activate call in onMapReady.
     */
    public LocationSource.OnLocationChangedListener locationListener;
    /**
     * Campaign map settings from the session's walletScheme; stays null when there is no session
     * manager or no scheme.
     */
    public DistanceSettings userSession;


    public final EasingInterpolator interpolator = new EasingInterpolator(EaseType.EaseInSine);
    public ObjectAnimator animator;
    public boolean isFirstLoad = true;
    public float currentZoom = 0f;

    /**
     * Set when shouldShowRequestPermissionRationale is false before asking, which Android also
     * reports before the first request; onRequestPermissionsResult reads it and resets it to
     * false.
     */
    public boolean permissionDeniedPermanently = false;
    /**
     * Makes the rationale dialog appear at most once per fragment instance; later calls to
     * showPermissionRationale run the confirm action directly.
     */
    public boolean rationaleShown = false;

    /**
     * Returns true whenever the sheet branch runs. super.handleBack is reached only when the sheet
     * is null or hidden.
     */
    @Override
    public final boolean handleBack() {
        if (bottomSheet != null && bottomSheet.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            // An expanded sheet only collapses, so hiding it from expanded takes two back presses.
            if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
            return true;
        }
        return super.handleBack();
    }

    /**
     * Returns true at once when location permission is already held; otherwise, with
     * requestIfDenied, it starts the rationale and request flow and returns false, and the outcome
     * arrives later in onRequestPermissionsResult. With false it is a plain check with no side
     * effects.
     */
    public final boolean checkLocationPermission(boolean requestIfDenied) {
        if (PermissionUtil.hasLocationPermission(getContext())) {
            return true;
        }
        if (requestIfDenied) {
            // Read before any request so onRequestPermissionsResult can compare it with the value
            // after the user answers.
            boolean canAskAgain = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            if (!canAskAgain) {
                permissionDeniedPermanently = true;
            }
            showPermissionRationale(new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // The dialog can be confirmed after the fragment has left its activity;
                    // returning here avoids requireContext throwing.
                    if (getActivity() == null) {
                        return;
                    }
                    int sdk = Build.VERSION.SDK_INT;
                    // Runtime permission requests exist only from API 23, so older devices get no
                    // request.
                    if (sdk < Build.VERSION_CODES.M) {
                        return;
                    }


                    // Goes on only while fine location is denied.
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED) {
                        return;
                    }

                    Context context = requireContext();
                    boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

                    // From API 29 background location is a separate permission, so it joins the
                    // check.
                    if (sdk >= Build.VERSION_CODES.Q) {
                        boolean background = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
                        if (!fine || !coarse || !background) {
                            // The code must match the 43234 checked in onRequestPermissionsResult,
                            // or the result is ignored. From API 30 a request that adds background
                            // location is ignored, so only fine location is asked.
                            requestPermissions(sdk >= Build.VERSION_CODES.R
                                    ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                                    : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 43234);
                            return;
                        }
                    } else if (!fine || !coarse) {
                        // Below API 29 the same two-permission array is requested with the same
                        // code 43234.
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 43234);
                        return;
                    }
                    // Otherwise send the user to the app's system settings page
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getContext().getPackageName(), null));
                    // The flag lets the settings activity start as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }
        return false;
    }

    /**
     * Turns on the my-location layer and asks the fused provider for a single high-accuracy fix on
     * the main looper. On the fix it centres the camera at zoom 12, limits zoom to 1 through 20
     * and redraws markers; unlike the callback in onMapReady it does not fetch campaigns. map must
     * already be set.
     */
    public final void enableLocationUpdates() {

        map.setMyLocationEnabled(true);
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(getActivity());
        LocationRequest request = new LocationRequest();
        // 6000 ms interval, but setNumUpdates(1) ends the request after the first fix.
        request.setInterval(6000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.setNumUpdates(1);

        client.requestLocationUpdates(request, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                if (result != null) {
                    List<Location> list = result.getLocations();
                    // Only the first location in the result is used.
                    latitude = list.get(0).getLatitude();
                    longitude = list.get(0).getLongitude();

                    CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                            new CameraPosition.Builder()
                                    .target(new LatLng(latitude, longitude))
                                    .zoom(12).build());
                    map.animateCamera(update);
                    map.setMaxZoomPreference(20f);
                    map.setMinZoomPreference(1f);
                    // Redraws from the current mapMarkers value; the camera animation is still
                    // running at this point.
                    refreshMarkers();
                }
            }
        }, Looper.getMainLooper());
    }

    /**
     * Clears every object on the map, hides the sheet, then adds one clusterable marker at scale 1
     * per PointOfInterest in mapMarkers. A null list leaves the map empty.
     */
    public final void refreshMarkers() {
        map.clear();
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        // The same drawable is drawn at scale 1 here and at 1.5 for the highlighted marker in the
        // click handler, so size alone marks the selection.
        Drawable baseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_marker_gernadi_256);
        List<PointOfInterest> items = mapViewModel.mapMarkers.getValue();
        if (items != null) {
            for (PointOfInterest item : items) {
                Marker marker = map.addMarker(new MarkerOptions()
                        .position(new LatLng(item.getLocation().getLatitude(), item.getLocation().getLongitude()))

                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.toScaledBitmap(baseDrawable, 1f))).clusterable(true));
                // After the loop this holds the last marker added; a null or empty list leaves the
                // previous reference.
                selectedMarker = marker;
                map.setMarkersClustering(true);
                // Kept in step with the markers so a tap can map a marker position back to its
                // point data.
                markerItems.add(item);
            }
        }
    }


    /**
     * On the first call it shows a confirm dialog whose positive button runs confirmListener; on
     * later calls it skips the dialog and calls onConfirm straight away. Without a context it does
     * nothing.
     */
    public final void showPermissionRationale(DialogUtils.ConfirmListener confirmListener) {
        if (getContext() == null) return;

        if (!rationaleShown) {
            DialogUtils.showConfirmDialog(
                    getContext(),
                    getString(R.string.campaign_map_store_map),
                    getString(R.string.permission_rationale_message),
                    getString(R.string.allow),
                    getString(R.string.cancel),
                    confirmListener,
                    null);
            // Set when the dialog is shown, not when it is confirmed, so cancelling also uses up
            // the single display.
            rationaleShown = true;
        } else {
            confirmListener.onConfirm();
        }

    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 54345 with RESULT_OK and a granted permission restarts location
        // updates and redraws markers; super runs for every result.
        if (requestCode == 54345 &&
                resultCode == Activity.RESULT_OK &&
                PermissionUtil.hasLocationPermission(getContext())) {

            enableLocationUpdates();
            refreshMarkers();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment, so a new fragment instance starts with
        // fresh ones.
        mapViewModel = new ViewModelProvider(this).get(CampaignMapViewModel.class);
        listViewModel = new ViewModelProvider(this).get(CampaignViewModel.class);
        filterViewModel = (HomeViewModel) UiUtils.obtainViewModel(getActivity(), HomeViewModel.class);

        // Seeds the view model so the secondCount and nearbyCampaigns observers can tell whether a
        // campaign was preset.
        mapViewModel.selectedCampaign.setValue(selectedCampaign);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the layout, the map and every observer and listener; bottomSheet is assigned
        // further down, after observers that use it are registered, so those observers rely on
        // LiveData not dispatching until the view lifecycle starts.
        binding = BindingInflater.inflate(inflater, R.layout.main_base, container, false, this);

        binding.setState(mapViewModel);
        binding.titleView.setBackgroundResource(R.drawable.bg_chip);
        int textColor = AppUtils.resolveThemeColor(R.attr.colorPrimary, getContext());
        binding.titleView.setBackgroundTintList(ColorStateList.valueOf(textColor));
        HuaweiMapOptions options = new HuaweiMapOptions();
        options.mapToolbarEnabled(false);
        options.compassEnabled(false);
        options.tiltGesturesEnabled(false);
        // Ties the map view's lifecycle to this fragment's view.
        options.useViewLifecycleInFragment(true);


        // Fixed starting camera at zoom 5, used until the first location fix moves it.
        options.camera(CameraPosition.builder()
                .target(new LatLng(38.963745, 35.243322))
                .zoom(5f)
                .build());

        SupportMapFragment mapFragment = SupportMapFragment.newInstance(options);
        // onMapReady arrives later; map stays null until then.
        mapFragment.getMapAsync(this);

        // The map fragment goes into the R.id.payment_map container through the child fragment
        // manager.
        ParcelAndFragmentUtils.addFragment(getChildFragmentManager(), R.id.payment_map, mapFragment);

        MapsInitializer.initialize(getContext());
        StatusBarUtils.setViewEnabled(binding.sendButton, false);

        // On each login state change the sheet hides and the last nearby query is rerun, but only
        // when both the last point and the last radius were saved.
        SessionManager.loginStateLiveData.observe(getViewLifecycleOwner(), loginState -> {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            com.google.android.gms.maps.model.LatLng lastLatLng = mapViewModel.lastLatLng;
            if (lastLatLng != null) {
                Double lastRadius = mapViewModel.lastRadius;
                if (lastRadius != null) {
                    mapViewModel.fetchNearbyCampaigns(lastLatLng, lastRadius, filterViewModel);
                }
            }
        });

        SessionManager manager = SessionManager.getInstance(getContext());
        if (manager != null) {
            CampaignSettingsHolder settingHolder = manager.walletScheme;
            if (settingHolder != null) {
                userSession = settingHolder.getCampaignMapSettings();
            }
        }

        // On a null or empty result a dialog explains it: with active filters and no preset
        // campaign it offers to clear the filter through ClearFilterListener, else a plain alert.
        // Markers are then redrawn and the camera fitted to the result.
        mapViewModel.nearbyCampaigns.observe(getViewLifecycleOwner(), pois -> {

            List<PointOfInterestLite> filteredPois = pois;

            if (PaymentUtils.isNullOrEmpty(filteredPois)) {

                if (filterViewModel.hasActiveFilters.getValue() != null && filterViewModel.hasActiveFilters.getValue() && mapViewModel.selectedCampaign.getValue() == null) {
                    DialogUtils.showConfirmDialog(
                            getContext(),
                            getString(R.string.campaign_map_store_map),
                            getString(R.string.campaign_dialog_body),
                            "Tamam",
                            "Filtreyi Temizle",
                            new NoOpConfirmListener(),
                            new ClearFilterListener(this));
                } else {
                    DialogUtils.showAlertDialogById(getContext(), R.string.info_no_campaigns, null);
                }
            }

            // Only an explicit false clears restaurantType; a null value leaves it.
            if (filterViewModel.filtersApplied.getValue() != null && !filterViewModel.filtersApplied.getValue()) {
                filterViewModel.restaurantType.setValue(null);
            }
            refreshMarkers();


            // The camera moves only with a ready map and a non-empty result.
            if (map != null && PaymentUtils.isNotEmpty(filteredPois)) {
                ArrayList<LatLng> markers = new ArrayList<>();
                // collect the campaign point locations
                if (PaymentUtils.isNotEmpty(filteredPois)) {
                    for (PointOfInterestLite poi : filteredPois) {
                        if (poi.getLocation() != null) {
                            markers.add(new LatLng(poi.getLocation().getLatitude(), poi.getLocation().getLongitude()));
                        }
                    }
                }

                // The user's location joins the bounds only when it is already on screen, so a
                // location outside the view does not widen the fit.
                LatLng target = mapViewModel.huaweiLatLngLiveData.getValue();

                if (target != null && map.getProjection().getVisibleRegion().latLngBounds.contains(target)) {
                    markers.add(mapViewModel.huaweiLatLngLiveData.getValue());
                }

                LatLngBounds camBounds = null;
                // If no point had a location, markers stays empty, camBounds stays null and the
                // camera does not move.
                if (PaymentUtils.isNotEmpty(markers)) {
                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    for (LatLng extend : markers) {
                        builder.include(extend);
                    }
                    camBounds = builder.build();
                }
                if (camBounds != null) {
                    // 50 px padding around the bounds; the callback is handed this fragment.
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(camBounds, 50),new MapCameraCancelCallback(MapFragment.this));
                }
            }
        });

        // Every new marker list replaces the whole drawing.
        mapViewModel.mapMarkers.observe(getViewLifecycleOwner(), new Observer<List<PointOfInterest>>() {
            @Override
            public void onChanged(List<PointOfInterest> pointOfInterests) {
                refreshMarkers();
            }
        });

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        bottomSheet = BottomSheetBehavior.from(binding.bottomBar);
        // Two thirds of the screen height, dividing first: a 2400 px screen gives 2400 / 3 = 800,
        // times 2 = 1600 px; a 2401 px screen also gives 1600.
        binding.bottomBar.getLayoutParams().height = (metrics.heightPixels / 3) * 2;
        binding.bottomBar.requestLayout();
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        // A tap opens the detail screen with the campaign and a flag that disables its map; a
        // select action joins the campaign through CampaignUtils.
        campaignAdapter = new CampaignSummaryAdapter(
                new ItemActionListener<CampaignViewHolder>() {
                    @Override
                    public void onItemClick(CampaignViewHolder holder, int position) {
                        Intent intent = new Intent(MapFragment.this.getContext(), CampaignDetailActivity.class);
                        intent.putExtra("campaign_item", holder.campaign);
                        intent.putExtra("campaign_map_disabled", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onItemLongClick(CampaignViewHolder holder, int position) {

                    }
                },
                new CampaignViewHolder.CampaignSelectListener() {
                    @Override
                    public void onCampaignSelected(Campaign campaign) {
                        CampaignUtils.joinCampaign(getContext(), listViewModel, campaign, 0, null);

                    }
                });

        listViewModel.campaigns.observe(getViewLifecycleOwner(), new Observer<List<Campaign>>() {
            @Override
            public void onChanged(List<Campaign> campaigns) {
                // The list is assigned directly and the whole adapter refreshed.
                campaignAdapter.selectedItems = campaigns;
                campaignAdapter.notifyDataSetChanged();
            }
        });

        // Receives the brand list of each selected category; recyclerList itself shows
        // campaignAdapter.
        clusterAdapter = new CampaignFeatureAdapter();
        binding.recyclerList.setAdapter(campaignAdapter);

        mapViewModel.loadState.observe(getViewLifecycleOwner(), new Observer<LoadState>() {
            @Override
            public void onChanged(LoadState loadState) {
                campaignAdapter.setLoadState(loadState);

            }
        });
        // A raw List is passed to setItems without element type checks.
        mapViewModel.campaignList.observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List campaignSummaries) {
                campaignAdapter.setItems(campaignSummaries);
            }
        });

        // Rebuilds the tabs for the selected point: a campaigns tab when it has campaigns, a
        // brands tab when its brand list is non-empty, and the primary button hides when neither
        // holds. For example, no campaigns and 3 brands give one brands tab with the button
        // visible.
        mapViewModel.selectedCategory.observe(getViewLifecycleOwner(), new Observer<PointOfInterestLite>() {
            @Override
            public void onChanged(PointOfInterestLite pointOfInterestLite) {
                int brandsCount = 0;
                if (pointOfInterestLite.getBrandList() != null) {
                    brandsCount = pointOfInterestLite.getBrandList().size();
                }

                binding.headerView.primaryButton.setVisibility(View.VISIBLE);

                // Tabs are cleared first so a new selection never keeps the old tabs.
                binding.tabLayout.removeAllTabs();
                if (!pointOfInterestLite.isHasCampaigns() && brandsCount <= 0) {
                    binding.headerView.primaryButton.setVisibility(View.GONE);
                }

                if (pointOfInterestLite.isHasCampaigns()) {
                    binding.tabLayout.addTab(getString(R.string.header_campaigns));
                }
                if (brandsCount > 0) {
                    binding.tabLayout.addTab(getString(R.string.header_brands));
                }

                clusterAdapter.setItems(pointOfInterestLite.getBrandList());
            }
        });


        // With no preset campaign, a positive count shows on the badge and tints the add button,
        // so 3 shows "3"; zero, null or a preset campaign hides the badge.
        filterViewModel.secondCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {

            @Override
            public void onChanged(Integer secondCount) {
                if (mapViewModel.selectedCampaign.getValue() == null) {
                    if (secondCount != null && secondCount > 0) {
                        binding.titleView.setText(String.valueOf(secondCount));
                        binding.titleView.setVisibility(View.VISIBLE);
                        int resolveThemeColor = AppUtils.resolveThemeColor(R.attr.colorPrimary, getContext());
                        binding.addButton.setColorFilter(resolveThemeColor);
                    } else {
                        binding.titleView.setVisibility(View.GONE);
                        binding.addButton.clearColorFilter();
                    }
                } else {
                    binding.titleView.setVisibility(View.GONE);
                }
            }
        });

        // An explicit false refetches around the last device fix with a radius from the visible
        // map diagonal, which needs the map, its camera position and a fix.
        filterViewModel.filtersApplied.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean filtersApplied) {
                if (filtersApplied != null && !filtersApplied) {

                    if (map != null && map.getCameraPosition() != null && latitude != null && longitude != null) {
                        mapViewModel.fetchNearbyCampaignsHuawei(new LatLng(latitude, longitude), HuaweiMapHelper.getVisibleDiagonalKm(map),
                                filterViewModel);

                    }
                }
            }
        });

        mapViewModel.loadingFlag.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasContent) {

                // Only the flag is set; the adapter is not notified here.
                campaignAdapter.showSeparator = hasContent;
            }
        });
        binding.addButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {

                CampaignTab tab = CampaignTab.ALL;
                CampaignFilterFragment filterFragment = new CampaignFilterFragment();
                filterFragment.isMapMode = true;
                filterFragment.eventContext = tab;
                navigateTo(filterFragment, 2);
            }
        });
        binding.sendButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ParcelAndFragmentUtils.popBackStack(MapFragment.this.getFragmentManager());
            }
        });
        binding.addButton.setOnClickListener(new SwitchClickListener(this, 1));
        binding.sendButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.scanButton.setOnClickListener(new NoOpClickListener());
        binding.headerView.primaryButton.setOnClickListener(new CampaignClickListener(this));
        binding.headerView.secondaryButton.setOnClickListener(new NavigateClickListener(this));
        binding.tabLayout.setTabSelectionChangedListener(new TabSelectListener(this));
        binding.payButton.setOnClickListener(new LocateClickListener(this));

        return binding.getRoot();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the "#MAP#" entry from the session item cache when the fragment is destroyed.
        SessionManager.getInstance(getContext()).itemCache.remove("#MAP#");
    }

    @Override
    public final void onMapReady(HuaweiMap huaweiMap) {

        map = huaweiMap;

        // The my-location layer starts on only when permission is already held.
        huaweiMap.setMyLocationEnabled(PermissionUtil.hasLocationPermission(getContext()));
        // The built-in my-location button stays hidden.
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.setIndoorEnabled(false);

        // Same single-fix request as enableLocationUpdates, but this callback also fetches
        // campaigns around the fix.
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(getActivity());
        LocationRequest request = new LocationRequest();
        request.setInterval(6000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.setNumUpdates(1);

        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                if (result != null) {
                    List<Location> list = result.getLocations();
                    latitude = list.get(0).getLatitude();
                    longitude = list.get(0).getLongitude();

                    CameraUpdate update = CameraUpdateFactory.newCameraPosition(
                            new CameraPosition.Builder()
                                    .target(new LatLng(latitude, longitude))
                                    .zoom(12).build());
                    map.animateCamera(update);
                    map.setMaxZoomPreference(20f);
                    map.setMinZoomPreference(1f);
                    // The radius in km comes from the map's visible diagonal at this moment.
                    mapViewModel.fetchNearbyCampaignsHuawei(new LatLng(latitude, longitude), HuaweiMapHelper.getVisibleDiagonalKm(map), filterViewModel);

                    refreshMarkers();
                }
            }
        };

        // Replace any registered bottom sheet callbacks with this screen's one
        bottomSheet.setBottomSheetCallback(new MapSheetCallback(this));
        // Returning true marks the tap as handled by this listener.
        map.setOnMarkerClickListener(new HuaweiMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // Icons are swapped only when the tapped marker's position differs from the
                // previous selection.
                if (selectedMarker.getPosition().latitude != marker.getPosition().latitude
                        || selectedMarker.getPosition().longitude != marker.getPosition().longitude) {
                    Drawable baseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_marker_gernadi_256);
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.toScaledBitmap(baseDrawable, 1f)));
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.toScaledBitmap(baseDrawable, 1.5f)));

                }

                // The tapped marker becomes the selection, and its point data is copied from
                // markerItems into a new PointOfInterestLite; each entry with the same coordinates
                // sets selectedCategory, so with duplicates the last match wins.
                selectedMarker = marker;
                PointOfInterestLite cat = new PointOfInterestLite();
                for (int i = 0; i < markerItems.size(); i++) {
                    if (selectedMarker.getPosition().latitude == (markerItems.get(i).getLocation().getLatitude()) &&
                            selectedMarker.getPosition().longitude == (markerItems.get(i).getLocation().getLongitude())) {

                        cat.setAddress(markerItems.get(i).getAddress());
                        cat.setBrandList(markerItems.get(i).getBrandList());
                        cat.setHasCampaigns(markerItems.get(i).isHasCampaigns());
                        cat.setImageUrl(markerItems.get(i).getImageUrl());
                        cat.setLocation(new GeoLocation(markerItems.get(i).getLocation().getLatitude(), markerItems.get(i).getLocation().getLongitude()));
                        cat.setName(markerItems.get(i).getName());
                        cat.setPoiId(markerItems.get(i).getPoiId());
                        cat.setPoiType(markerItems.get(i).getPoiType());
                        cat.setSector(markerItems.get(i).getSector());
                        cat.setIndex(markerItems.get(i).getIndex());
                        mapViewModel.selectedCategory.setValue(cat);

                    }
                }

                // A non-clusterable marker clears the map, refetches around the device fix and
                // zooms in one level instead of opening the sheet; this path reads latitude and
                // longitude.
                if (!marker.isClusterable() ){

                    map.clear();
                    mapViewModel.fetchNearbyCampaignsHuawei(new LatLng(latitude, longitude),
                            HuaweiMapHelper.getVisibleDiagonalKm(map), filterViewModel);
                    map.moveCamera(CameraUpdateFactory.zoomBy(1));
                } else {

                    // Emptied before resizing so the sheet does not show the previous selection's
                    // items.
                    clusterAdapter.setItems(new ArrayList<>());
                    campaignAdapter.setItems(new ArrayList<>());

                    // The collapsed sheet shows exactly the height of emptyFrame.
                    bottomSheet.setPeekHeight(binding.emptyFrame.getHeight());

                    // For example, a 1600 px sheet, a 200 px header content and a 120 px header bar
                    // give 1520 px for the list.
                    int contentHeight = (binding.bottomBar.getHeight() - binding.headerView.contentLayout.getHeight()) + (binding.headerView.headerBar.getRoot().getHeight());
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.listContainer.getLayoutParams();
                    layoutParams.height = contentHeight;
                    binding.listContainer.setLayoutParams(layoutParams);

                    // An expanded sheet stays expanded; a hidden or collapsed one becomes
                    // collapsed.
                    if (bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {

                        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }

                    // After the sheet changes state the adapters are emptied again and the
                    // selection is set again, then fetchSelectedCampaign loads data for it.
                    clusterAdapter.setItems(new ArrayList<>());
                    campaignAdapter.setItems(new ArrayList<>());
                    mapViewModel.selectedCategory.setValue(cat);
                    mapViewModel.fetchSelectedCampaign();
                }
                return true;
            }
        });

        // Requested after the click handlers are installed, so a fast fix finds them in place.
        client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
        // The custom source only keeps the listener the map hands it; deactivate does nothing.
        map.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                locationListener = onLocationChangedListener;
            }

            @Override
            public void deactivate() {
            }
        });
        // May start the rationale and request flow; the layer is enabled here only when permission
        // was already held.
        if (checkLocationPermission(true)) {
            map.setMyLocationEnabled(true);
        }

        refreshMarkers();
        // Registered with the fragment's own lifecycle, not the view's, each time onMapReady runs;
        // a change of preset campaign redraws the markers.
        mapViewModel.selectedCampaign.observe(this, new Observer<Campaign>() {
            @Override
            public void onChanged(Campaign campaign) {
                refreshMarkers();
            }
        });

        // A tap on open map returns the selected marker to scale 1 and hides the sheet;
        // selectedMarker keeps its reference.
        map.setOnMapClickListener(new HuaweiMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Drawable baseDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_marker_gernadi_256);
                if (selectedMarker != null) {
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.toScaledBitmap(baseDrawable, 1f)));

                }
                bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 43234) {
            if (checkLocationPermission(false)) {
                map.setMyLocationEnabled(true);
                enableLocationUpdates();
            } else if (permissionDeniedPermanently && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionRationale(new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ByteHelper.openAppSettings(getContext());
                    }
                });
            }
            // Reset so each request starts with a fresh reading from checkLocationPermission.
            permissionDeniedPermanently = false;
        }
    }

    /**
     * A fit-to-markers camera move was cancelled (MapCameraCancelCallback): the selected marker,
     * when there is one, is brought back into view.
     */
    public void onCameraCancel(Marker marker) {
        // Does nothing before the map is ready or when no marker is given.
        if (map != null && marker != null) {
            map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        }
    }
}
