/*
 * Shows nearby campaigns as markers placed over the live AR camera view, with a bottom sheet that
 * lists campaign details for the tapped marker. onCreate obtains the view models. onCreateView
 * inflates the binding, starts the LocationTracker and creates the AR session and LocationScene.
 * Its observers sort and cap incoming campaigns and render one marker view per campaign
 * asynchronously, and it also wires the tabs, adapters and bottom sheet. onResume and onPause
 * resume and pause the scene and toggle keep-screen-on, and onDestroy releases everything. Several
 * fields are public or static, so other classes in the package, and every instance of this
 * fragment, read and write the same state.
 */
package io.codevo.wallet.arlocation.fragments;

import app.campaign.list.ArLocationCampaignAdapter;
import app.campaign.list.CampaignFeatureAdapter;
import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.EventNames;
import app.wallet.navigation.ScreenName;
import app.campaign.CampaignMapFragment;
import androidx.core.content.ContextCompat;
import databinding.WalletFragmentArlocationBinding;
import inflate.BindingInflater;
import app.ixdalia.UiUtils;
import app.ui.common.ItemActionListener;
import app.location.LocationUpdateListener;
import app.location.LocationTracker;
import app.home.ui.MapMarkerView;
import app.binding.amount.PaymentUtils;
import app.actions.CampaignViewHolder;
import app.home.viewmodel.CampaignMapViewModel;
import app.home.viewmodel.HomeViewModel;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.MissingGlContextException;
import com.google.ar.core.exceptions.SessionNotPausedException;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.rendering.ViewRenderable;

import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import io.codevo.wallet.R;
import io.codevo.wallet.arlocation.models.ARMark;
import io.codevo.wallet.arlocation.models.LocationScene;
import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GeoUtils;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.home.activity.CampaignDetailActivity;
import io.codevo.wallet.model.home.CardType2;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.PointOfInterestLite;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

@TargetApi(Build.VERSION_CODES.N)
@ScreenName("AR Kampanya G\u00f6r\u00fcnt\u00fcleme")
public class ARLocationFragment extends NavigableFragment {

    public HomeViewModel homeViewModel;

    public CampaignMapViewModel campaignViewModel;

    /**
     * Holds the latest non-empty delivery, sorted and capped at ten. AddMarkerTask compares its
     * size with the scene's marker count to decide when loading is finished.
     */
    public List<PointOfInterestLite> campaigns = new ArrayList<>();

    public ArSceneView arSceneView;

    public WalletFragmentArlocationBinding binding;

    public Session arSession;

    public LocationScene locationScene;

    public LocationTracker locationConfig;

    /**
     * Passed to createArSession as installRequested. After an INSTALL_REQUESTED result it becomes
     * true, so the next requestInstall call does not prompt again.
     */
    public boolean arInstallRequested;

    /**
     * Bound to the main looper so AddMarkerTask can post marker refreshes onto the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set only by AddMarkerTask, once the scene holds as many markers as campaigns has items.
     */
    public boolean markersLoaded;

    /**
     * openDirections reads this for its origin, so it must be non-null before that call.
     */
    public Location currentLocation;

    /**
     * Static, so a newer instance overwrites it. onDestroy clears it only while it still belongs
     * to this instance's bottomBar.
     */
    public static BottomSheetBehavior bottomSheetBehavior;

    public CampaignFeatureAdapter detailAdapter;

    public ArLocationCampaignAdapter listAdapter;

    /**
     * Kept so that the next campaign delivery can unregister it before registering a replacement,
     * instead of adding listeners on top of each other.
     */
    private ARFrameUpdater frameUpdater;

    public static boolean arSessionActive = false;

    /**
     * Set to true by showCampaignDetails. It is static, so the value outlives this instance.
     */
    public static boolean detailsShown = false;

    public static ARMark selectedMark;

    /**
     * Does nothing until both the scene view and the LocationScene exist. The LocationScene is
     * resumed before the ArSceneView. The three listed AR exceptions are logged and swallowed, so
     * callers never see them. Runs at the end of onCreateView and on every onResume.
     */
    public final Runnable resumeSessionTask = new Runnable() {
        @Override
        public void run() {
            if (arSceneView == null) {
                return;
            }
            if (locationScene == null) {
                return;
            }

            locationScene.resume();
            try {
                arSceneView.resume();
            } catch (CameraNotAvailableException | SessionNotPausedException | MissingGlContextException ex) {
                Log.e("ARLocationFragment", "Error while resuming ar session: " + ex.getLocalizedMessage());
                ex.printStackTrace();
            }
        }
    };

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (WalletFragmentArlocationBinding) BindingInflater.inflate(inflater, R.layout.wallet_fragment_arlocation, container, false, this);

        // campaignViewModel is assigned in onCreate, which the fragment lifecycle always runs
        // before onCreateView.
        binding.setViewModel(campaignViewModel);


        arSceneView = binding.sceneView;


        // Receives the tracker's location callbacks on behalf of this fragment.
        LocationUpdateListener locationListener = new ARLocationFragmentCallback(this);

        // The tracker must exist before the nearbyCampaigns observer runs, because that observer
        // reads locationConfig.lastLocation to compute each distance.
        locationConfig = new LocationTracker(getContext(), locationListener);
        locationConfig.start();

        campaignViewModel.nearbyCampaigns.observe(this, campaignList -> {

            // A null or empty list only shows the alert, leaving campaigns, markers and the frame
            // updater as they were.
            if (PaymentUtils.isNullOrEmpty(campaignList)) {

                DialogUtils.showAlertDialogById(getContext(), R.string.ar_location_no_campaign_message, null);

            } else {

                // Sorted first so that the cap keeps the comparator's first ten. For example, 14
                // items become subList(0, 10), which is a view backed by the sorted list.
                campaignList.sort(new LocationDistanceComparator(ARLocationFragment.this));

                if (campaignList.size() > 10) {
                    campaignList = campaignList.subList(0, 10);
                }

                campaigns = campaignList;


                for (PointOfInterestLite item : campaignList) {

                    // Distance from the campaign to the tracker's last fix, using GeoUtils. It
                    // requires locationConfig.lastLocation to be set by the time campaigns arrive.
                    // The value is shown on the marker through its amount field.
                    final BigDecimal distance = BigDecimal.valueOf(GeoUtils.distanceBetween(item.getLocation().getLatitude().doubleValue(), item.getLocation().getLongitude().doubleValue(), locationConfig.lastLocation.getLatitude(), locationConfig.lastLocation.getLongitude()));

                    MapMarkerView marker = new MapMarkerView(getContext());
                    marker.amount = distance;
                    marker.setData(item);

                    // Renderable construction is asynchronous. handle runs MarkRenderCallback
                    // whether the build succeeds or fails, and allOf over a single future
                    // completes when that future does.
                    CompletableFuture<ViewRenderable> completableFuture = ViewRenderable.builder().setView(getContext(), marker).build();

                    CompletableFuture.allOf(completableFuture).handle(new MarkRenderCallback(ARLocationFragment.this, item, completableFuture));
                }

                // With no scene, no frame updater is registered for this delivery.
                if (arSceneView.getScene() != null) {
                    // Each non-empty delivery replaces the ARFrameUpdater registered on the scene.
                    if (frameUpdater != null) {
                        arSceneView.getScene().removeOnUpdateListener(frameUpdater);
                    }
                    frameUpdater = new ARFrameUpdater(ARLocationFragment.this);
                    arSceneView.getScene().addOnUpdateListener(frameUpdater);
                }

                if (getContext() != null) {

                    // Uses getView(), so the fragment's view must already be attached when the
                    // delivery arrives.
                    Snackbar snackbar = Snackbar.make(getView(), getString(R.string.ar_location_info), Snackbar.LENGTH_LONG);

                    View snackbarView = snackbar.getView();
                    // Assumes the Snackbar's first child is its SnackbarContentLayout. The
                    // background is tinted white and the message is drawn black.
                    SnackbarContentLayout layout = (SnackbarContentLayout) ((ViewGroup) snackbarView).getChildAt(0);
                    ColorStateList list = ColorStateList.valueOf(Color.WHITE);
                    snackbarView.setBackgroundTintList(list);
                    TextView textView = layout.getMessageView();
                    textView.setTextColor(Color.BLACK);

                    snackbar.show();
                }
            }
        });

        // Rebuilds the tabs for the selected point. The campaigns tab is added only when the point
        // has campaigns, and the markers tab only when its brand list is non-empty. As a result,
        // the markers tab sits at position 0 when there are no campaigns.
        campaignViewModel.selectedCategory.observe(this, point -> {

            int brandSize = point.getBrandList() != null ? point.getBrandList().size() : 0;

            binding.tabLayout.removeAllTabs();

            if (point.isHasCampaigns()) {
                binding.tabLayout.addTab(getString(R.string.campaigns));
            }

            if (brandSize > 0) {
                binding.tabLayout.addTab(getString(R.string.ar_markers));
            }

            // Receives the brand list as is, even when it is null.
            detailAdapter.setItems(point.getBrandList());

        });

        binding.tabLayout.setTabSelectionChangedListener(position -> {

            PointOfInterestLite selectedItem = campaignViewModel.selectedCategory.getValue();

            // The campaign list is shown only for the campaigns tab, which exists at position 0
            // only when hasCampaigns is true. For example, with hasCampaigns false, position 0 is
            // the markers tab, so detailAdapter is used. With no selected point, listAdapter is
            // used.
            if (selectedItem == null || (selectedItem.isHasCampaigns() && position == 0)) {
                binding.itemList.setAdapter(listAdapter);
            } else {
                binding.itemList.setAdapter(detailAdapter);
            }

            // Resets the scroll so the newly chosen adapter starts at its first item.
            binding.itemList.scrollToPosition(0);
        });

        // The label lets a null session exit the whole block. Breaking out skips LocationScene
        // creation and the resume too, not just setupSession.
        arSetup:
        if (arSceneView != null) {

            if (arSceneView.getSession() == null) {
                // If the session wasn't created yet, don't resume rendering.
                try {

                    // A null result means a permission is missing or an ARCore install was just
                    // requested.
                    arSession = createArSession(getActivity(), arInstallRequested);
                    if (arSession == null) {
                        // Ensures next invocation of requestInstall() will either return
                        // INSTALLED or throw an exception.
                        arInstallRequested = true;
                        break arSetup;
                    }
                    arSceneView.setupSession(arSession);

                } catch (UnavailableException e) {
                    // Each UnavailableException is turned into a toast. Execution then continues
                    // below, so the LocationScene is still created and resumed without a session.
                    String message;
                    if (e instanceof UnavailableArcoreNotInstalledException) {
                        message = "Please install ARCore";
                    } else if (e instanceof UnavailableApkTooOldException) {
                        message = "Please update ARCore";
                    } else if (e instanceof UnavailableSdkTooOldException) {
                        message = "Please update this app";
                    } else if (e instanceof UnavailableDeviceNotCompatibleException) {
                        message = "This device does not support AR";
                    } else {
                        Log.e("ARLocationFragment", "Exception: " + e);
                        message = "Failed to create AR session";
                    }
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }

            }

            // Created once and reused. Later runs of this block keep the existing scene and its
            // settings.
            if (locationScene == null) {
                locationScene = new LocationScene(getActivity(), arSceneView, locationConfig);

                locationScene.setMinimalRefreshing(true);
                locationScene.setOffsetOverlapping(true);
                locationScene.setRefreshMarkersAsLocationChanges(true);
            }

            try {
                // resumeSessionTask already catches the AR exceptions itself, so this catch only
                // sees other runtime failures, and those close the whole activity.
                resumeSessionTask.run();
            } catch (Exception e) {
                Toast.makeText(getContext(), "Unable to get camera: " + e, Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        }


        //////////////////////////
        // Prepare the layout of the bottom bar
        /////////////////////////

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomBar);


        // Integer division happens before the multiplication. For example, a height of 1920 gives
        // 640 * 2 = 1280 pixels, and a height of 1000 gives 333 * 2 = 666.
        binding.bottomBar.getLayoutParams().height = (dm.heightPixels / 3) * 2;
        binding.bottomBar.requestLayout();


        // The root layout is clickable and enabled only while the sheet is collapsed. When the
        // sheet is expanded or hidden, both are turned off.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View view, float v) {

            }

            @Override
            public void onStateChanged(@NonNull View view, int state) {
                if (state == BottomSheetBehavior.STATE_EXPANDED) {

                    binding.rootLayout.setClickable(false);
                    binding.rootLayout.setEnabled(false);

                } else if (state == BottomSheetBehavior.STATE_HIDDEN) {

                    binding.rootLayout.setClickable(false);
                    binding.rootLayout.setEnabled(false);

                } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {

                    binding.rootLayout.setClickable(true);
                    binding.rootLayout.setEnabled(true);
                }
            }
        });

        // The sheet starts hidden. showCampaignDetails later moves it to collapsed.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        ItemActionListener listener = new ItemActionListener() {

            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // The cast assumes every holder produced by listAdapter is a CampaignViewHolder.
                CampaignViewHolder itemHolder = (CampaignViewHolder) holder;

                // Logs the click with the campaign's code appended to the label, before opening
                // the detail screen.
                AnalyticsEvent event = EventNames.CampaignEvents.buildEvent(CampaignTab.ALL, "harita_üyeişyeri_kampanyatıklama", "sağüstmenü" + itemHolder.campaign.getCampaignCode());
                sendEvent(event);

                Intent intent = new Intent(getContext(), CampaignDetailActivity.class);
                intent.putExtra("campaign_item", itemHolder.campaign);
                // Tells CampaignDetailActivity to disable its map for a campaign opened from here.
                intent.putExtra("campaign_map_disabled", true);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

                CampaignViewHolder itemHolder = (CampaignViewHolder) holder;
            }
        };

        listAdapter = new ArLocationCampaignAdapter();
        listAdapter.showSeparator = true;
        listAdapter.listener = listener;

        detailAdapter = new CampaignFeatureAdapter();

        // The campaign list is the default adapter until a tab selection switches it.
        binding.itemList.setAdapter(listAdapter);

        // Each delivery replaces the list adapter's items.
        campaignViewModel.campaignList.observe(this, list -> {
            listAdapter.setItems(list);

        });

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                // Pops the back stack to leave this screen.
                ParcelAndFragmentUtils.popBackStack(getActivity().getSupportFragmentManager());
            }
        });

        binding.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                CampaignMapFragment fragment = new CampaignMapFragment();

                // Pops this screen first, then pushes CampaignMapFragment, so the map replaces the
                // AR view instead of stacking above it.
                ParcelAndFragmentUtils.popBackStack(getActivity().getSupportFragmentManager());
                ParcelAndFragmentUtils.addFragmentWithBackStack(getActivity().getSupportFragmentManager(), fragment, "campaignMapFragment");
            }
        });

        return binding.getRoot();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, while homeViewModel comes from the activity and is shared with
        // it.
        campaignViewModel = new ViewModelProvider(this).get(CampaignMapViewModel.class);

        homeViewModel = (HomeViewModel) UiUtils.obtainViewModel(getActivity(), HomeViewModel.class);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Tears down in this order: the LocationScene, then the tracker it was built with, then
        // the scene view, which is paused before it is destroyed. The session reference is only
        // dropped.
        if (locationScene != null) {
            locationScene.destroy();
            locationScene = null;
        }

        if (locationConfig != null) {
            locationConfig.stop();
            locationConfig = null;
        }

        if (arSceneView != null) {
            arSceneView.pause();
            arSceneView.destroy();
        }

        if (arSession != null) {
            arSession = null;
        }

        // Detaches the static behaviour only if it still belongs to this binding, so a newer
        // instance's sheet keeps its callback.
        if (bottomSheetBehavior != null && binding != null && bottomSheetBehavior == BottomSheetBehavior.from(binding.bottomBar)) {
            bottomSheetBehavior.setBottomSheetCallback(null);
            bottomSheetBehavior = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Casts the host context to BaseActivity, so the fragment must be hosted by one.
        BaseActivity activity = (BaseActivity) getContext();

        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Pauses in the reverse of the resume order: the LocationScene first, then the
        // ArSceneView, and the view only when it has a session.
        if (locationScene != null) {
            locationScene.pause();
        }


        if (arSceneView.getSession() != null) {
            arSceneView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        BaseActivity activity = (BaseActivity) getContext();

        if (activity != null) {
            // Keeps the screen on while the AR view is visible. onPause clears the flag.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        resumeSessionTask.run();
    }

    /**
     * Returns null unless both the camera and fine-location permissions are granted. The first
     * call passes true to requestInstall so that ARCore may prompt for installation. An
     * INSTALL_REQUESTED result also returns null so the caller can retry later.
     */
    public static Session createArSession(FragmentActivity activity, boolean installRequested)
            throws UnavailableException {
        Session session = null;
        // if we have the camera & location permission, create the session
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            switch (ArCoreApk.getInstance().requestInstall(activity, !installRequested)) {
                case INSTALL_REQUESTED:
                    return null;
                case INSTALLED:
                    break;
            }

            session = new Session(activity);

            // IMPORTANT!!!  ArSceneView needs to use the non-blocking update mode.
            Config config = new Config(session);
            config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
            // Plane finding and light estimation are turned off, leaving only camera tracking.
            config.setPlaneFindingMode(Config.PlaneFindingMode.DISABLED);
            config.setLightEstimationMode(Config.LightEstimationMode.DISABLED);
            session.configure(config);
        }
        return session;
    }

    /**
     * Publishes the point as the selected category and asks the view model to load its campaign.
     * setValue delivers to active observers at once, so the tabs are rebuilt before getTabAt
     * below.
     */
    public final void showCampaignDetails(PointOfInterestLite item, int selection) {

        campaignViewModel.selectedCategory.setValue(item);
        campaignViewModel.fetchSelectedCampaign();

        // For AVM points the footer view, with its details button, replaces the content view.
        if (item.getPoiType() == CardType2.AVM) {
            binding.toolbar.contentView.getRoot().setVisibility(View.GONE);
            binding.toolbar.footerView.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.contentView.getRoot().setVisibility(View.VISIBLE);
            binding.toolbar.footerView.getRoot().setVisibility(View.GONE);
        }

        if (item.getPoiType() == CardType2.AVM) {

            // AVM points peek 600 pixels above the overlay frame, and the others peek 500. For
            // example, a 200-pixel overlay gives a peek of 800 or 700.
            bottomSheetBehavior.setPeekHeight(binding.overlayFrame.getHeight() + 600);

            // Only AVM points honour selection == 1, which selects the second tab. requireNonNull
            // throws if that tab does not exist.
            if (selection == 1) {
                TabLayout.Tab tab1 = binding.tabLayout.getTabAt(selection);
                Objects.requireNonNull(tab1);
                tab1.select();
            }
        } else {
            bottomSheetBehavior.setPeekHeight(binding.overlayFrame.getHeight() + 500);
        }

        // For example, a bottom bar of 1280 and a toolbar of 200 give a sheet height of 1280 - 200
        // + 600 = 1680.
        final int expandedHeight = (binding.bottomBar.getHeight() - binding.toolbar.getRoot().getHeight()) + 600;

        LinearLayout.LayoutParams newParams = (LinearLayout.LayoutParams) binding.sheetLayout.getLayoutParams();
        newParams.height = expandedHeight;
        binding.sheetLayout.setLayoutParams(newParams);

        // An already expanded sheet stays expanded, and any other state is moved to collapsed.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // Both buttons are rebound on every call, so they act on the most recently shown point.
        binding.toolbar.footerView.detailsButton.setOnClickListener(new LocationClickListener(ARLocationFragment.this, item));

        binding.toolbar.contentView.actionButton.setOnClickListener(new OtherLocationClickListener(ARLocationFragment.this, item));

        detailsShown = true;
    }

    public final void openDirections(double latitude, double longitude) {

        Uri.Builder builder = new Uri.Builder();

        // Builds a web directions request from currentLocation to the given point. The empty path
        // segment adds a trailing slash before the query. Coordinates are written as "lat,lng",
        // for example "41.0,29.0".
        builder.scheme("https")
                .authority("www.google.com")
                .appendPath("maps")
                .appendPath("dir")
                .appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter("origin", currentLocation.getLatitude() + "," + currentLocation.getLongitude())
                .appendQueryParameter("destination", latitude + "," + longitude);

        String url = builder.build().toString();

        // Opened through ACTION_VIEW, so whichever app handles the URL shows the route.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        startActivity(intent);
    }

}
