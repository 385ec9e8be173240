package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertFalse;

import java.time.Duration;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.HomeFragment;
import app.campaign.ProfileFragment;
import app.cards4.CardListFragment;
import app.cards4.CardViewFragment;
import app.cards5.CardsViewModel;
import app.databinding.CardDetailBinding6;
import app.databinding.HomeBinding3;
import app.earnings.EarningsFragment;
import app.campaign.GeofenceFragment;
import app.flow.LoginState;
import app.login.UserProfile;
import app.state.SessionManager;
import app.ui.common.ActivityLifecycleTracker;
import app.campaign.list.CampaignListAdapter.SmallCampaignHolder;
import app.actions.TabsViewHolder;
import app.ui.adapters.ItemListAdapter;
import app.ui.campaign.BindingView;
import app.ui.campaign.TextLabelView;
import app.wallet.home.WorldPayHomeFragment;
import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.login.activity.RealLogin;
import io.codevo.wallet.pay.LoggedInBackend;
import model4.LoadState;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The home screen of a logged-in user: the bottom navigation holds its four tabs and the first tab shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        RealLogin.leave();
        server.shutdown();
    }

    /**
     * HomeActivity of a logged-in user, started as WalletApplication leaves things after its check,
     * with the campaign tabs the splash screen would have loaded.
     */
    private HomeFragment startHome(String... campaignTabs) throws Exception {
        server = LoggedInBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        SessionManager.loginStateLiveData.setValue(LoginState.LOGGED_IN);
        java.util.List<io.codevo.wallet.model.home.CampaignTabItem> tabs = new java.util.ArrayList<>();
        for (String tab : campaignTabs) {
            tabs.add(new com.google.gson.Gson().fromJson(tab, io.codevo.wallet.model.home.CampaignTabItem.class));
        }
        SessionManager.getInstance(app).setCards(tabs);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The bar's profile tab asks for the user's picture first.
        server.enqueue(new MockResponse().setBody("{}"));
        assertEquals("/mwr/getProfilePicture.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        return activity.getHomeFragment();
    }

    /** The campaign list of the first tab page, laid out as the screen shows it. */
    private static RecyclerView campaignRows(HomeFragment home) {
        return campaignRows(home, 0);
    }

    /** The campaign list of a tab page, laid out as the screen shows it. */
    private static RecyclerView campaignRows(HomeFragment home, int page) {
        GeofenceFragment campaigns = (GeofenceFragment) home.currentFragment;
        RecyclerView list = campaigns.tabPages.get(page).binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A campaign sub-tab's page as it shows: it asks for the location, the user declines, and its rows load. */
    private static RecyclerView subTabRows(HomeActivity activity, HomeFragment home, int page) throws Exception {
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // Its rows, then the campaigns' tracking reply, which shows their join buttons.
        for (int i = 0; i < 200 && (campaignRows(home, page).getChildCount() < 4 || !Boolean.TRUE.equals(
                ((GeofenceFragment) home.currentFragment).tabPages.get(page).campaignViewModel.isLoading.getValue())); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView rows = campaignRows(home, page);
        assertEquals(4, rows.getChildCount());
        return rows;
    }

    /** Taps a sub-tab in the header row of a page's list. */
    private static void tapSubTab(RecyclerView rows, int tab) {
        WalletTabLayout subTabs = ((TabsViewHolder) rows.getChildViewHolder(rows.getChildAt(0))).tabLayout;
        subTabs.getTabAt(tab).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aUserLoggedInThroughTheLoginFormSeesEachTabWithItsRows() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        // The campaign tabs the splash loads, and the rows of a tab.
        backend.bodies.put("/campaign/tab/list", "{\"tabList\":[{\"tabType\":\"all\"},{\"tabType\":\"joined\"},{\"tabType\":\"preview\"}]}");
        String row = "\"campaignSubType\":0,\"campaignTagVisible\":false,\"joinButtonType\":0,\"joinButtonVisible\":true,"
                + "\"mapAvailable\":false,\"mutable\":false,\"mutedCampaign\":false,\"shareable\":false,\"hasRelatedCampaigns\":false}";
        backend.bodies.put("/mobile-be/campaign/list", "{\"campaignList\":[{\"campaignCode\":11," + row + ",{\"campaignCode\":12," + row
                + ",{\"campaignCode\":13,\"title\":\"Small\"," + row.replace("\"campaignSubType\":0", "\"campaignSubType\":1")
                + "],\"hasNextPage\":false}");
        // The pay dashboard's campaigns.
        backend.bodies.put("/worldpay/campaign/list", "{\"allCampaignList\":[{\"campaignCode\":21,\"title\":\"Pay 1\","
                + "\"buttonVisibility\":true},{\"campaignCode\":22,\"title\":\"Pay 2\",\"buttonVisibility\":true}]}");
        backend.bodies.put("/getCardTransactions.json", "{\"transactionList\":[{\"cardName\":\"Pay Card\",\"transactionDescription\":"
                + "\"MARKET\",\"transactionAmount\":12.5,\"currencyCode\":\"TL\",\"transactionDate\":\"2026-12-01T10:00:00.000Z\"}]}");
        backend.bodies.put("/getAccountTransactions.json", "{\"transactionList\":[]}");
        // The earnings and cards tabs' cards.
        backend.bodies.put("/getEarnings.json", "{\"selectedCardIndex\":0,\"hasMultipleDebit\":false,"
                + "\"fullCardList\":[{\"maskedCardNo\":\"5400 **** **** 0001\",\"cardType\":\"K\",\"clubName\":\"Club Card\"}]}");
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[{\"maskedCardNo\":\"540000******0002\","
                + "\"cardType\":\"D\",\"embossName\":\"AD SOYAD\"}]}");
        backend.bodies.put("/getCardLimitDebtInfo.json", "{\"limitDebtDebitCardModel\":{\"debitCardAccount\":{\"accountNo\":\"1234567\",\"iban\":\"TR00 0001\",\"currentBalance\":10,\"usableBalance\":10,\"curr\":\"TL\"}}}");
        server = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity activity = RealLogin.logIn("ada", "135790");
        HomeFragment home = activity.getHomeFragment();
        home.checkVisibility();
        shadowOf(Looper.getMainLooper()).idle();
        // The all tab's rows: two campaign cards and the small row of a sub type 1 campaign.
        RecyclerView rows = subTabRows(activity, home, 0);
        // A card's join button, laid out in the enabled style: rounded, on its own fill.
        WalletButton join = ((app.actions.CampaignViewHolder) rows.getChildViewHolder(rows.getChildAt(1))).actionButton;
        assertTrue(join.roundedCorners);
        assertNotNull(join.getBackground());
        assertEquals(View.GONE, ((app.actions.CampaignViewHolder) rows.getChildViewHolder(rows.getChildAt(1))).binding.actionButton.getVisibility());
        SmallCampaignHolder small = (SmallCampaignHolder) rows.getChildViewHolder(rows.getChildAt(3));
        // The join box is the preview tab's: hidden on the all tab.
        assertTrue(!((app.actions.CampaignViewHolder) rows.getChildViewHolder(rows.getChildAt(1))).binding.cardView.isShown());
        assertTrue(!small.binding.card.isShown());
        // Its texts are bound in the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals("Small", small.binding.title.getText().toString());
        // The sub-tabs in the list's header row: the joined tab, then back to all.
        tapSubTab(rows, 1);
        assertEquals("TAKİBİMDEKİLER", ((GeofenceFragment) home.currentFragment).binding.titleText.getText().toString());
        tapSubTab(subTabRows(activity, home, 1), 0);
        assertEquals("KAMPANYALAR", ((GeofenceFragment) home.currentFragment).binding.titleText.getText().toString());
        // The preview tab shows each card's join box, and a tap on it joins the campaign.
        tapSubTab(subTabRows(activity, home, 0), 2);
        RecyclerView preview = subTabRows(activity, home, 2);
        View box = ((app.actions.CampaignViewHolder) preview.getChildViewHolder(preview.getChildAt(1))).binding.cardView;
        assertTrue(box.isShown() && ((SmallCampaignHolder) preview.getChildViewHolder(preview.getChildAt(3))).binding.card.isShown());
        box.performClick();
        boolean joined = false;
        for (okhttp3.mockwebserver.RecordedRequest sent; !joined && (sent = server.takeRequest(2, TimeUnit.SECONDS)) != null; ) {
            joined = sent.getPath().endsWith("/campaign/confirm") && sent.getBody().readUtf8().contains("11");
        }
        assertTrue(joined);

        for (int tab = 1; tab < 4; tab++) {
            home.selectTab(tab, null);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(home.currentFragment.getView());
        }
        assertTrue(home.currentFragment instanceof ProfileFragment);
        // The pay dashboard, as the app's own navigation opens it; then the home left idle past its tab preload.
        activity.onNewIntent(new Intent(activity, HomeActivity.class).putExtra("PAY_DASHBOARD", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        WorldPayHomeFragment dashboard = (WorldPayHomeFragment) home.currentFragment;
        RecyclerView payCampaigns = dashboard.binding.list;
        for (int i = 0; i < 200 && payCampaigns.getAdapter().getItemCount() != 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        payCampaigns.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        payCampaigns.layout(0, 0, 1080, 600);
        assertEquals(2, payCampaigns.getAdapter().getItemCount());
        assertTrue(payCampaigns.getChildCount() >= 1);
        // Logged in, the campaigns show and the visitor's panel does not.
        assertTrue(payCampaigns.isShown());
        assertEquals(View.GONE, dashboard.binding.cardGridView.getVisibility());
        // The last transactions open on a tap: the card transactions' table.
        dashboard.binding.transactionsHeaderView.performClick();
        for (int i = 0; i < 200 && dashboard.worldPayViewModel.cardLoadState.getValue() != LoadState.READY; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Row 0 is the date's header, row 1 the transaction.
        BindingView transaction = (BindingView) dashboard.binding.tableSecond.findViewWithTag(1);
        assertEquals("MARKET", transaction.getBinding().labelText.getText().toString());
        assertTrue(transaction.isShown());
        assertEquals(View.GONE, dashboard.binding.tableFirst.getVisibility());
        // The account transactions' tab: the account has none, and the table says so.
        dashboard.binding.tabLayout.getTabAt(1).view.performClick();
        for (int i = 0; i < 200 && dashboard.worldPayViewModel.accountLoadState.getValue() != LoadState.NO_DATA; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The rows' container is tagged 0, as is its first row, which follows the top spacer.
        TextLabelView none = (TextLabelView) ((ViewGroup) dashboard.binding.tableFirst.findViewWithTag(0)).getChildAt(1);
        assertEquals(activity.getString(2131821822), none.binding.textView.getText().toString());
        assertTrue(none.isShown());
        assertEquals(View.GONE, dashboard.binding.tableSecond.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(activity.isFinishing());
    }

    /** A campaign whose join button comes without a type still shows the button with its text. */
    @Test
    public void aJoinButtonWithoutATypeIsShown() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/campaign/tab/list", "{\"tabList\":[{\"tabType\":\"all\"}]}");
        String row = "\"campaignSubType\":0,\"campaignTagVisible\":false,\"joinButtonText\":\"Katil\",\"joinButtonVisible\":true,"
                + "\"mapAvailable\":false,\"mutable\":false,\"mutedCampaign\":false,\"shareable\":false,\"hasRelatedCampaigns\":false}";
        backend.bodies.put("/mobile-be/campaign/list", "{\"campaignList\":[{\"campaignCode\":11," + row + ",{\"campaignCode\":12," + row
                + ",{\"campaignCode\":13," + row.replace("\"campaignSubType\":0", "\"campaignSubType\":1") + "],\"hasNextPage\":false}");
        server = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity activity = RealLogin.logIn("ada", "135790");
        HomeFragment home = activity.getHomeFragment();
        home.checkVisibility();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = subTabRows(activity, home, 0);
        WalletButton join = ((app.actions.CampaignViewHolder) rows.getChildViewHolder(rows.getChildAt(1))).actionButton;
        assertEquals(View.VISIBLE, join.getVisibility());
        assertEquals("Katil", join.labelView.getText().toString());
    }

    /**
     * The Google campaign map of a user logged in through the login form: its filter button opens the
     * filter with its campaign types (two columns for a logged-in user), the user's card and sectors drawn,
     * each sector with its picture; a type, a sector and both cards (one without a picture) picked and applied
     * ask the map for the points of those; clear asks for all points again. At phone size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = io.codevo.wallet.pushnotification.WalletFirebaseMessagingServiceTest.PlayServicesPresent.class)
    public void theCampaignMapsFilterListsItsChoicesAndTheOnePickedNarrowsThePoints() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/campaign/tab/list", "{\"tabList\":[{\"tabType\":\"all\"}]}");
        backend.bodies.put("/campaign/filter/list", "{\"rewardTypeList\":[{\"index\":0,\"rewardType\":\"POINT\"},"
                + "{\"index\":1,\"rewardType\":\"DISCOUNT\"}],\"sectorList\":[{\"index\":0,\"code\":\"COSMETIC\"}],"
                + "\"cardClubCodes\":[{\"clubCode\":\"035_C\"},{\"clubCode\":\"777_X\"}]}");
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        backend.bodies.put("/campaign/poi/list", "{\"poiDTOList\":[{\"name\":\"Kuzey AVM\",\"index\":3,"
                + "\"location\":{\"latitude\":41.05,\"longitude\":29.01}}]}");
        server = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity activity = RealLogin.logIn("ada", "135790");
        HomeFragment home = activity.getHomeFragment();
        home.checkVisibility();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        android.widget.ImageView mapButton = ((GeofenceFragment) home.currentFragment).binding.menuImage;
        assertTrue(mapButton.getWidth() > 0 && mapButton.getHeight() > 0 && mapButton.getDrawable() != null);
        mapButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.campaign.CampaignMapFragment map = (app.campaign.CampaignMapFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        // Play services hand the screen its map (a stand-in delegate) and report the camera at rest.
        Object[] idleListener = new Object[1];
        com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(
                CampaignDetailActivityTest.fake(com.google.android.gms.internal.maps.zzi.class, idleListener));
        map.onMapReady(new com.google.android.gms.maps.GoogleMap(CampaignDetailActivityTest.fake(
                com.google.android.gms.maps.internal.IGoogleMapDelegate.class, idleListener)));
        for (java.lang.reflect.Method set : com.google.android.gms.maps.internal.IGoogleMapDelegate.class.getMethods()) {
            if (set.getName().equals("setOnCameraIdleListener")) {
                set.getParameterTypes()[0].getDeclaredMethods()[0].invoke(idleListener[0]);
            }
        }
        assertFalse(nextPoiRequest().contains("DISCOUNT"));

        map.binding.fabMain.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.campaign.CampaignFilterFragment filter = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.campaign.CampaignFilterFragment) {
                filter = (app.campaign.CampaignFilterFragment) f;
            }
        }
        RecyclerView types = filter.binding.firstList;
        for (int i = 0; i < 200 && (types.getAdapter() == null || types.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) types.getLayoutManager()).getSpanCount());
        layOut(types);
        assertEquals(2, types.getChildCount());
        RecyclerView cards = filter.binding.secondList;
        layOut(cards);
        assertEquals(2, cards.getChildCount());
        assertTrue(cards.getChildAt(0).getHeight() > 0 && cards.getChildAt(1).getHeight() > 0);
        RecyclerView sectors = filter.binding.thirdList;
        layOut(sectors);
        assertEquals(1, sectors.getChildCount());
        // The sector row shows its picture and its icon.
        app.campaign.list.FavoriteCardAdapter.ItemHolder sector =
                (app.campaign.list.FavoriteCardAdapter.ItemHolder) sectors.getChildViewHolder(sectors.getChildAt(0));
        for (int i = 0; i < 200 && (sector.logoView.getDrawable() == null || sector.brandView.getDrawable() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(sector.logoView.getDrawable());
        assertNotNull(sector.brandView.getDrawable());

        // The discount type and the sector are tapped, then the apply button.
        tap(types, types.getChildAt(1));
        tap(sectors, sectors.getChildAt(0));
        tap(cards, cards.getChildAt(0));
        tap(cards, cards.getChildAt(1));
        assertTrue(filter.binding.secondButton.labelView.getText().length() > 0 && filter.binding.firstButton.labelView.getText().length() > 0);
        filter.binding.secondButton.performClick();
        String narrowed = nextPoiRequest();
        assertTrue(narrowed, narrowed.contains("\"campaignRewardTypeList\":[\"DISCOUNT\"]"));
        assertTrue(narrowed, narrowed.contains("\"sectorCodeList\":[\"05\"]"));
        assertTrue(narrowed, narrowed.contains("\"clubCodeList\":[\"035_C\",\"777_X\"]"));
        filter.binding.firstButton.performClick();
        String cleared = nextPoiRequest();
        assertFalse(cleared, cleared.contains("DISCOUNT") || cleared.contains("777_X"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        activity.getSupportFragmentManager().beginTransaction().remove(filter).remove(map).commitNow();
    }

    /** The next request the back end gets, the main looper running meanwhile (the pages ask once the card list is in). */
    private RecordedRequest nextRequest() throws Exception {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecordedRequest sent = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (sent != null) {
                return sent;
            }
        }
        throw new AssertionError("no request");
    }

    /** The body of the next points request the back end gets. */
    private String nextPoiRequest() throws Exception {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecordedRequest sent = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (sent != null && sent.getPath().endsWith("/campaign/poi/list")) {
                return sent.getBody().readUtf8();
            }
        }
        throw new AssertionError("no points request");
    }

    /** A finger's tap on a row of the list. */
    private static void tap(RecyclerView list, View row) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

    /** The all tab with a banner campaign: the banner takes the row after the first seven campaigns, and the eighth follows it. */
    @Test
    public void theAllTabShowsItsBannerCampaignAndEveryCampaign() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/campaign/tab/list", "{\"tabList\":[{\"tabType\":\"all\"}]}");
        String row = "\"campaignSubType\":0,\"campaignTagVisible\":false,\"joinButtonType\":0,\"joinButtonVisible\":true,"
                + "\"mapAvailable\":false,\"mutable\":false,\"mutedCampaign\":false,\"shareable\":false,\"hasRelatedCampaigns\":false}";
        StringBuilder campaigns = new StringBuilder();
        for (int code = 1; code <= 8; code++) {
            campaigns.append(code > 1 ? "," : "").append("{\"campaignCode\":").append(code).append(",\"title\":\"Campaign ").append(code).append("\",").append(row);
        }
        backend.bodies.put("/mobile-be/campaign/list", "{\"campaignList\":[" + campaigns + "],\"contentList\":[{\"campaignCode\":90,"
                + "\"title\":\"Banner\"," + row + "],\"hasNextPage\":false}");
        server = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity activity = RealLogin.logIn("ada", "135790");
        HomeFragment home = activity.getHomeFragment();
        home.checkVisibility();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        for (int i = 0; i < 200 && campaignRows(home).getAdapter().getItemCount() < 9; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The tabs header, the eight campaigns and the banner; each row is scrolled to and read as it shows.
        assertEquals(10, campaignRows(home).getAdapter().getItemCount());
        RecyclerView rows = scrolledTo(home, 8);
        assertEquals("Banner", ((SmallCampaignHolder) rows.findViewHolderForAdapterPosition(8)).binding.title.getText().toString());
        rows = scrolledTo(home, 9);
        assertEquals("Campaign 8", ((app.actions.CampaignViewHolder) rows.findViewHolderForAdapterPosition(9)).campaign.getTitle());
    }

    /** The first tab page's campaign list scrolled to a row, once that row is laid out and bound. */
    private static RecyclerView scrolledTo(HomeFragment home, int position) {
        campaignRows(home).scrollToPosition(position);
        for (int i = 0; i < 50 && campaignRows(home).findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Its texts are bound in the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return campaignRows(home);
    }

    @Test
    public void aLoggedInUserSeesTheHomeTabs() throws Exception {
        HomeFragment home = startHome();
        assertEquals(4, home.tabFragments.size());
        assertEquals(4, home.binding.bottomNavigation.items.size());

        // The first tab (opportunities) is the one shown at start.
        assertTrue(home.currentFragment instanceof GeofenceFragment);
        assertNotNull(home.currentFragment.getView());
    }

    /** The campaign tab's map button opens the campaign map: the HMS one here, the Google one where Play services are. */
    @Test
    public void theCampaignTabsMapButtonOpensTheCampaignMap() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        HomeFragment home = startHome("{\"tabType\":\"all\"}");
        home.checkVisibility();
        ((GeofenceFragment) home.currentFragment).binding.menuImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity activity = (HomeActivity) home.getActivity();
        Fragment map = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertTrue(map instanceof app.campaign.MapFragment);
        // The map observes the process-wide login state; it goes before the next test resets that.
        activity.getSupportFragmentManager().beginTransaction().remove(map).commitNow();
    }

    @Test
    public void theEarningsTabLoadsTheCardsAndShowsTheSelectedCard() throws Exception {
        HomeFragment home = startHome();
        server.enqueue(new MockResponse().setBody("{\"selectedCardIndex\":0,"
                + "\"hasMultipleDebit\":false,\"fullCardList\":[{\"maskedCardNo\":\"5400 **** **** 0001\","
                + "\"cardType\":\"K\",\"clubName\":\"Club Card\"}]}"));

        // Robolectric's controller runs the check posted in onStart before the window is attached
        // (a device runs it after), so the home screen is checked again once it shows.
        home.checkVisibility();
        home.selectTab(1, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.currentFragment instanceof EarningsFragment);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/mwr/earnings/getEarnings.json", request.getPath());
        EarningsFragment earnings = (EarningsFragment) home.currentFragment;
        for (int i = 0; i < 100 && earnings.selectedCardInfo == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("5400 **** **** 0001", earnings.selectedCardInfo.getMaskedCardNo());
        HomeBinding3 binding = (HomeBinding3) earnings.binding;
        assertEquals("Club Card", binding.cardImageBinding.titleView.getText().toString());
    }

    /** The cards tab, its card list answered with one card of the type given (M: main credit card). */
    private CardListFragment openCardsTab(HomeFragment home, String cardType) {
        // The user's profile, as LoginHelper stores it; both card tutorials already seen.
        SessionManager session = SessionManager.getInstance(RuntimeEnvironment.getApplication());
        session.paymentConfig = new UserProfile();
        PreferenceStore.preferences.edit().putBoolean(session.appendUserSuffix("PK_DJ_TUTORIAL"), true)
                .putBoolean(session.appendUserSuffix("AR_TUTORIAL"), true).commit();
        server.enqueue(new MockResponse().setBody("{\"cardList\":[{\"maskedCardNo\":\"540000******0002\","
                + "\"cardType\":\"" + cardType + "\",\"embossName\":\"AD SOYAD\"}]}"));

        home.checkVisibility();
        home.selectTab(2, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.currentFragment instanceof CardListFragment);
        return (CardListFragment) home.currentFragment;
    }

    @Test
    public void theCardsTabLoadsTheUsersCardsIntoItsCardPager() throws Exception {
        HomeFragment home = startHome();
        CardListFragment cards = openCardsTab(home, "M");

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/mwr/wallet/card/list/getAllCardListNew.json", request.getPath());
        CardViewFragment page = null;
        for (int i = 0; i < 100 && page == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment child : cards.getChildFragmentManager().getFragments()) {
                if (child instanceof CardViewFragment && ((CardViewFragment) child).cardData != null) {
                    page = (CardViewFragment) child;
                }
            }
        }
        assertNotNull(page);
        assertEquals("5400 00** **** 0002",
                ((TextView) page.getView().findViewById(0x7f090358)).getText().toString());
    }

    @Test
    public void theLimitAndDebtPageShowsTheLimitOfTheCardShown() throws Exception {
        HomeFragment home = startHome();
        // The tab's pages (recent transactions, limit/debt) show while the user is not logged in.
        SessionManager.loginStateLiveData.setValue(LoginState.NOT_LOGGED_IN);
        CardListFragment cards = openCardsTab(home, "M");
        // The recent-transactions page asks at once too, in either order: one reply serves both.
        String reply = "{\"limitDebtMainCardModel\":{\"availableLimit\":2500,\"totalLimit\":10000,"
                + "\"currentDebt\":[{\"type\":0,\"amount\":7500}],\"cardDetailBalanceFieldsList\":[]}}";
        server.enqueue(new MockResponse().setBody(reply));
        server.enqueue(new MockResponse().setBody(reply));

        nextRequest();
        RecordedRequest request = nextRequest();
        if (!request.getPath().endsWith("getCardLimitDebtInfo.json")) {
            assertEquals("/mwr/wallet/card/list/getCreditCardTransactions.json", request.getPath());
            request = nextRequest();
        }
        assertEquals("/mwr/wallet/card/list/getCardLimitDebtInfo.json", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"cardListType\":\"M\""));
        CardDetailBinding6 page = (CardDetailBinding6) cards.limitPage.binding;
        for (int i = 0; i < 100 && page.minPaymentText.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2.500,00", page.minPaymentText.getText().toString());
    }

    @Test
    public void theRecentTransactionsPageShowsTheLastTransactionsOfTheDebitCardShown() throws Exception {
        HomeFragment home = startHome();
        SessionManager.loginStateLiveData.setValue(LoginState.NOT_LOGGED_IN);
        CardListFragment cards = openCardsTab(home, "D");
        // The limit/debt page and this page ask at once, in either order: one reply serves both.
        String reply = "{\"limitDebtDebitCardModel\":{},\"transactionList\":[{\"description\":\"MARKET\","
                + "\"amount\":42.50,\"currency\":\"TL\",\"txnType\":\"POS\"}]}";
        server.enqueue(new MockResponse().setBody(reply));
        server.enqueue(new MockResponse().setBody(reply));

        CardsViewModel page = cards.transactionsPage.viewModel;
        for (int i = 0; i < 100 && page.pageState.getValue() != LoadState.READY; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.takeRequest(5, TimeUnit.SECONDS);
        String paths = server.takeRequest(5, TimeUnit.SECONDS).getPath() + server.takeRequest(5, TimeUnit.SECONDS).getPath();
        assertTrue(paths, paths.contains("/mwr/wallet/debitcard/transactions/getLastTransactions.json"));
        // A debit card's rows are the page's first list; the row is drawn as the list would draw it.
        RecyclerView list = cards.transactionsPage.binding.firstList;
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("MARKET", ((ItemListAdapter.ItemHolder) row).binding.dateView.getText().toString());
    }

    @Test
    public void theRecentTransactionsPageShowsAFailureWhenTheBankAnswersWithAnError() throws Exception {
        HomeFragment home = startHome();
        SessionManager.loginStateLiveData.setValue(LoginState.NOT_LOGGED_IN);
        CardListFragment cards = openCardsTab(home, "D");
        // The limit/debt page and this page ask at once; the bank answers both with an error.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));

        CardsViewModel page = cards.transactionsPage.viewModel;
        for (int i = 0; i < 100 && page.pageState.getValue() != LoadState.FAILED; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(LoadState.FAILED, page.pageState.getValue());
    }

    /** A logged-in user turns the phone: home is made again for the new orientation and the user stays logged in. */
    @Test
    public void turningThePhoneKeepsTheUserLoggedIn() throws Exception {
        server = RealLogin.start(new RealLogin.Backend());
        HomeActivity activity = RealLogin.logIn("ada", "135790");
        // The lifecycle tracker WalletApplication.onCreate registers after its check, counting the home open.
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
        tracker.startedCount = 1;
        ActivityLifecycleTracker.application = WalletApplication.instance;
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(tracker);
        try {
            RuntimeEnvironment.setQualifiers("+land");
            activity.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LoginState.LOGGED_IN, SessionManager.loginStateLiveData.getValue());
        } finally {
            app.unregisterActivityLifecycleCallbacks(tracker);
            ActivityLifecycleTracker.application = null;
        }
    }
}
