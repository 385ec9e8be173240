package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.services.ServiceManager2;
import api2.CampaignService;
import app.actions.CampaignViewHolder;
import app.campaign.util.CampaignUtils;
import app.campaign.CampaignMapFragment;
import app.campaign.GeofenceFragment;
import app.campaign.HomeFragment;
import app.campaign.MapFragment;
import app.map.markers.MapMarkerItem;
import app.databinding.CampaignDetailBinding2;
import app.databinding.WalletHomeBinding;
import app.flow.LoginState;
import app.network3.SecureTypeInterceptor;
import app.session2.AppSession;
import app.state.SessionManager;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.login.activity.RealLogin;
import io.codevo.wallet.pushnotification.WalletFirebaseMessagingServiceTest;

import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.login.model.LoginConfig;

import android.graphics.Point;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import microservice.ApiClientHolder;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Campaign detail: a trackable campaign of a logged-in user is bound to the screen and its tracking asked of the back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignDetailActivityTest {

    private MockWebServer server;
    private MockWebServer loginServer;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.reset();
        SessionManager.getInstance(app).cardProvider = new AppSession(new LoginConfig());
        // The screen's global-layout listener asks for a new layout every pass: frames come with the clock.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SecureTypeInterceptor(app)).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.url("/mwr/")).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        ServiceManager2.initialize(retrofit);
        ApiClientHolder holder = new ApiClientHolder(7);
        holder.primaryService = retrofit.create(CampaignService.class);
        ApiClientHolder.instance = holder;
        SessionManager.loginStateLiveData.setValue(LoginState.LOGGED_IN);
    }

    @After
    public void tearDown() throws Exception {
        if (loginServer != null) {
            RealLogin.leave();
            loginServer.shutdown();
        }
        SessionManager.loginStateLiveData.setValue(null);
        SessionManager.reset();
        ApiClientHolder.instance = null;
        server.shutdown();
    }

    /**
     * A logged-in user's home lists a trackable campaign: its tracking is asked of the back end, and a tap on its
     * row opens the detail, whose sheet shows the steps.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTrackableCampaignIsShownAndItsTrackingAsked() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/campaign/tab/list", "{\"tabList\":[{\"tabType\":\"all\"},{\"tabType\":\"joined\"}]}");
        backend.bodies.put("/mobile-be/campaign/list", "{\"campaignList\":[{\"campaignCode\":42,\"originalCampaignCode\":42,"
                + "\"title\":\"Kasap adim adim\",\"trackable\":true,\"joinCondition\":\"Spend 100 TL\","
                + "\"campaignSubType\":0,\"campaignTagVisible\":false,\"joinButtonVisible\":false,\"mapAvailable\":false,\"mutable\":false,"
                + "\"mutedCampaign\":false,\"shareable\":false,\"hasRelatedCampaigns\":false}],\"hasNextPage\":false}");
        backend.bodies.put("/tracking/list", "{\"trackingDataMap\":{\"42\":{\"displayType\":\"M\",\"campaignStepCounts\":[3],"
                + "\"requiredSpendingAmounts\":[100],\"progressedStepCount\":2,\"totalRewardEarned\":0,\"trackingSummaryText\":\"3 adimdan 2 tamam\"}}}");
        loginServer = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity home = RealLogin.logIn("ada", "135790");
        HomeFragment homeFragment = home.getHomeFragment();
        // The home's frames come with the clock (setUp), so it is shown first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        homeFragment.checkVisibility();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The campaigns page asks for the location; the user declines and its rows load.
        ShadowActivity.PermissionsRequest ask = Shadows.shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // The rows come, their tracking is asked, and the campaign's row shows its steps.
        RecyclerView rows = ((GeofenceFragment) homeFragment.currentFragment).tabPages.get(0).binding.recyclerView;
        TextView rowSteps = null;
        for (int i = 0; i < 300 && (rowSteps == null || !rowSteps.getText().toString().equals("3 adimdan 2 tamam")); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = rows.getChildCount() > 1 ? rows.getChildViewHolder(rows.getChildAt(1)) : null;
            rowSteps = row instanceof CampaignViewHolder ? ((CampaignViewHolder) row).trackingView.getBinding().hintView : null;
        }
        assertTrue(rowSteps.isShown());
        boolean asked = false;
        for (RecordedRequest sent; !asked && (sent = loginServer.takeRequest(10, TimeUnit.MILLISECONDS)) != null; ) {
            asked = sent.getPath().endsWith("/tracking/list");
        }
        assertTrue(asked);

        rows.getChildAt(1).performClick();
        CampaignDetailActivity activity = Robolectric.buildActivity(CampaignDetailActivity.class,
                RealLogin.nextStarted(CampaignDetailActivity.class)).setup().get();
        TextView steps = activity.binding.statusView.getBinding().header.campaignView.getBinding().hintView;
        for (int i = 0; i < 200 && !steps.isShown(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertEquals("Kasap adim adim", ((CampaignDetailBinding2) activity.binding).mboundView1.getText().toString());
        // The campaign's condition and its steps are shown.
        assertEquals("Spend 100 TL", activity.binding.conditionView.getConditionDetails().getText().toString());
        assertEquals(View.VISIBLE, activity.binding.conditionView.getVisibility());
        assertTrue(steps.isShown());
        assertEquals("3 adimdan 2 tamam", steps.getText().toString());
        // Laid out, the sheet's steps stand above its list, and a logged-in user gets no login button.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        app.databinding.LastLoginBinding sheet = activity.binding.statusView.getBinding();
        assertTrue(sheet.header.getRoot().getHeight() > 0 && sheet.list.getTop() >= sheet.header.getRoot().getBottom());
        assertTrue(!sheet.closeButton.isShown());
    }

    /** A campaign with a map opens the campaign map (Huawei services here), whose bound buttons follow the shown campaign. */
    @Test
    public void theMapButtonOpensTheCampaignMap() throws Exception {
        Campaign campaign = new Gson().fromJson("{\"title\":\"Fuel week\",\"mapAvailable\":true}", Campaign.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignDetailActivity.class)
                .putExtra("campaign_item", campaign);
        CampaignDetailActivity activity = Robolectric.buildActivity(CampaignDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        activity.binding.menuButton.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        MapFragment map = (MapFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertTrue(map.binding instanceof WalletHomeBinding);
        assertEquals(View.INVISIBLE, map.binding.addButton.getVisibility());
        assertEquals(View.GONE, map.binding.titleView.getVisibility());
        // A login state change hides the laid-out campaign sheet.
        SessionManager.loginStateLiveData.setValue(LoginState.NOT_LOGGED_IN);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(map.binding.bottomBar).getState());
    }

    /**
     * Where Google services are the ones available, the map button opens the Google campaign map; once
     * the map is ready and the camera settles, the points around it are asked for and each becomes a
     * cluster item at its location.
     */
    @Test
    @Config(shadows = WalletFirebaseMessagingServiceTest.PlayServicesPresent.class)
    public void withGoogleServicesTheCampaignPointsBecomeClusterItems() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"poiDTOList\":[{\"name\":\"Kuzey AVM\",\"index\":3,\"location\":{\"latitude\":41.05,\"longitude\":29.01}}]}"));
        Campaign campaign = new Gson().fromJson("{\"title\":\"Fuel week\",\"mapAvailable\":true}", Campaign.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignDetailActivity.class)
                .putExtra("campaign_item", campaign);
        CampaignDetailActivity activity = Robolectric.buildActivity(CampaignDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        activity.binding.menuButton.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        CampaignMapFragment map = (CampaignMapFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());

        // Play services hand the screen its map (a stand-in delegate here) and report the camera at rest.
        Object[] idleListener = new Object[1];
        BitmapDescriptorFactory.zza(fake(zzi.class, idleListener));
        map.onMapReady(new GoogleMap(fake(IGoogleMapDelegate.class, idleListener)));
        for (Method set : IGoogleMapDelegate.class.getMethods()) {
            if (set.getName().equals("setOnCameraIdleListener")) {
                set.getParameterTypes()[0].getDeclaredMethods()[0].invoke(idleListener[0]);
            }
        }

        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(sent.getPath(), sent.getPath().endsWith("/campaign/poi/list"));
        assertTrue(sent.getBody().readUtf8().contains("41.0"));
        for (int i = 0; i < 200 && map.clusterManager.items.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.shadowMainLooper().idleFor(10, TimeUnit.MILLISECONDS);
        }
        assertEquals(1, map.clusterManager.items.size());
        MapMarkerItem item = map.clusterManager.items.get(0);
        assertEquals("Kuzey AVM", item.model.getName());
        assertEquals(new LatLng(41.05, 29.01), item.getPosition());
    }

    /**
     * The Google campaign map's buttons: the points button lists the shown points and the one picked is
     * selected (its campaigns asked for, the sheet raised), the campaigns button expands the sheet, the
     * my-location button asks for no search without a known location, the camera button opens the AR
     * screen under its tutorial, and the back button leaves the map.
     */
    @Test
    @Config(shadows = WalletFirebaseMessagingServiceTest.PlayServicesPresent.class)
    public void theGoogleMapsButtonsWork() throws Exception {
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).paymentConfig = new app.login.UserProfile();
        CampaignMapFragment map = openGoogleMap();
        CampaignDetailActivity activity = (CampaignDetailActivity) map.getActivity();
        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(map.binding.headerLayout);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());

        map.binding.imageView.performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView rows = findList(dialog.getWindow().getDecorView());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getChildCount());
        server.enqueue(new MockResponse().setBody("{\"campaignList\":[{\"campaignCode\":21,\"title\":\"Kuzey\",\"campaignSubType\":0,"
                + "\"joinButtonType\":0,\"joinButtonVisible\":true}]}"));
        rows.getChildAt(0).performClick();
        settle();
        assertEquals("Kuzey AVM", map.mapViewModel.selectedCategory.getValue().getName());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());

        assertEquals(activity.getString(R.string.campaigns), map.binding.buttonRow.primaryButton.labelView.getText().toString());
        map.binding.buttonRow.primaryButton.performClick();
        settle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        // The sheet's list draws the point's campaigns the back end sent.
        for (long end = System.currentTimeMillis() + 5000; map.mapViewModel.campaignList.getValue() == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        map.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        map.binding.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals(1, map.binding.recyclerView.getChildCount());
        // The app is in the foreground: its screens start others only then.
        ((androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(androidx.lifecycle.Lifecycle.State.RESUMED);
        map.binding.recyclerView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(CampaignDetailActivity.class.getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        map.binding.fabSearch.performClick();
        map.binding.fabFilter.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        boolean ar = false, tutorial = false;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            ar |= f instanceof io.codevo.wallet.arlocation.fragments.ARLocationFragment;
            tutorial |= f instanceof app.cards4.ArLocationTutorialFragment;
        }
        assertTrue(ar && tutorial);

        activity.getSupportFragmentManager().popBackStackImmediate();
        activity.getSupportFragmentManager().popBackStackImmediate();
        map.binding.fabList.performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()) != map);
    }

    /**
     * The AR screen from the Google map's camera button: its tutorial is left once seen, the first
     * location fix asks for the points around, each becomes a mark with its point card; the card's
     * campaigns button raises the point's sheet, its close button hides it, and the map button goes
     * back to the map. There is no AR device here (ArCoreApk reports it), so the camera draws nothing.
     */
    @Test
    @Config(shadows = WalletFirebaseMessagingServiceTest.PlayServicesPresent.class)
    public void theMapsCameraButtonOpensTheArScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        SessionManager.getInstance(app).paymentConfig = new app.login.UserProfile();
        CampaignMapFragment map = openGoogleMap();
        CampaignDetailActivity activity = (CampaignDetailActivity) map.getActivity();
        map.binding.fabFilter.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        io.codevo.wallet.arlocation.fragments.ARLocationFragment ar = null;
        app.cards4.ArLocationTutorialFragment tutorial = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof io.codevo.wallet.arlocation.fragments.ARLocationFragment) ar = (io.codevo.wallet.arlocation.fragments.ARLocationFragment) f;
            if (f instanceof app.cards4.ArLocationTutorialFragment) tutorial = (app.cards4.ArLocationTutorialFragment) f;
        }
        tutorial.binding.layoutSecond.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean(SessionManager.getInstance(app).appendUserSuffix("AR_LOCATION_TUTORIAL"), false));

        server.enqueue(new MockResponse().setBody("{\"poiDTOList\":[{\"name\":\"Kuzey AVM\",\"index\":3,\"poiType\":\"AVM\","
                + "\"hasCampaigns\":true,\"location\":{\"latitude\":41.002,\"longitude\":29.001}}]}"));
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.0);
        fix.setLongitude(29.0);
        fix.setAccuracy(5f);
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        // The GPS device reports a fix to the listener the screen registered with the location service.
        for (android.location.LocationListener registered : org.robolectric.Shadows.shadowOf(
                (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).getLocationUpdateListeners()) {
            registered.onLocationChanged(fix);
        }
        ShadowLooper.idleMainLooper();
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(sent.getPath(), sent.getPath().endsWith("/campaign/poi/list"));
        for (int i = 0; i < 200 && !ar.markersLoaded; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(1, ar.locationScene.mLocationMarkers.size());
        assertEquals("Kuzey AVM", ar.locationScene.mLocationMarkers.get(0).getName());

        // The map button goes back to a new map; its camera button opens the AR screen again, now
        // without the tutorial, and that screen's back button leaves it.
        ar.binding.menuButton.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(!ar.isAdded());
        CampaignMapFragment again = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CampaignMapFragment && f != map) again = (CampaignMapFragment) f;
        }
        again.binding.fabFilter.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        io.codevo.wallet.arlocation.fragments.ARLocationFragment second = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertTrue(!(f instanceof app.cards4.ArLocationTutorialFragment));
            if (f instanceof io.codevo.wallet.arlocation.fragments.ARLocationFragment) second = (io.codevo.wallet.arlocation.fragments.ARLocationFragment) f;
        }
        second.binding.addButton.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(!second.isAdded());
    }

    /** The sheet moves frame by frame. */
    private static void settle() {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    private static androidx.recyclerview.widget.RecyclerView findList(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the Google map from a campaign's map button; its map reports the camera at rest, and one point is around. */
    CampaignMapFragment openGoogleMap() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"poiDTOList\":[{\"name\":\"Kuzey AVM\",\"index\":3,\"hasCampaigns\":true,\"location\":{\"latitude\":41.05,\"longitude\":29.01}}]}"));
        Campaign campaign = new Gson().fromJson("{\"title\":\"Fuel week\",\"mapAvailable\":true}", Campaign.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignDetailActivity.class)
                .putExtra("campaign_item", campaign);
        CampaignDetailActivity activity = Robolectric.buildActivity(CampaignDetailActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        activity.binding.menuButton.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        CampaignMapFragment map = (CampaignMapFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        Object[] idleListener = new Object[1];
        BitmapDescriptorFactory.zza(fake(zzi.class, idleListener));
        map.onMapReady(new GoogleMap(fake(IGoogleMapDelegate.class, idleListener)));
        for (Method set : IGoogleMapDelegate.class.getMethods()) {
            if (set.getName().equals("setOnCameraIdleListener")) {
                set.getParameterTypes()[0].getDeclaredMethods()[0].invoke(idleListener[0]);
            }
        }
        server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 200 && map.clusterManager.items.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.shadowMainLooper().idleFor(10, TimeUnit.MILLISECONDS);
        }
        return map;
    }

    /** A Play services interface answering with a camera at (41, 29) and keeping the camera-idle listener. */
    @SuppressWarnings("unchecked")
    static <T> T fake(Class<T> type, Object[] idleListener) {
        LatLng target = new LatLng(41.0, 29.0);
        LatLngBounds bounds = new LatLngBounds(new LatLng(40.9, 28.9), new LatLng(41.1, 29.1));
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getName().equals("setOnCameraIdleListener")) {
                    idleListener[0] = args[0];
                }
                Class<?> r = method.getReturnType();
                if (r == CameraPosition.class) return new CameraPosition(target, 12f, 0f, 0f);
                if (r == VisibleRegion.class) return new VisibleRegion(bounds.southwest, bounds.southwest, bounds.northeast, bounds.northeast, bounds);
                if (r == LatLng.class) return target;
                if (r == com.google.android.gms.dynamic.IObjectWrapper.class) return ObjectWrapper.wrap(new Point(100, 100));
                if (r == boolean.class) return false;
                if (r == int.class) return 0;
                if (r == float.class) return 0f;
                if (r.isInterface()) return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{r}, this);
                return null;
            }
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /** The link dialog confirmed for a campaign link that is empty (CampaignUtils takes it as an ordinary link) opens nothing and closes. */
    @Test
    public void aConfirmedLinkDialogWithAnEmptyLinkOpensNothing() throws Exception {
        Campaign campaign = new Gson().fromJson("{\"title\":\"Fuel week\"}", Campaign.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignDetailActivity.class)
                .putExtra("campaign_item", campaign);
        CampaignDetailActivity activity = Robolectric.buildActivity(CampaignDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
        }

        CampaignUtils.handleDeepLink(activity, "");
        DialogUtils.MessageDialog dialog = (DialogUtils.MessageDialog) ShadowDialog.getLatestDialog();
        dialog.buttonContainer.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertFalse(dialog.isShowing());
    }
}
