package app.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Base64;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import api.services.ServiceManager2;
import app.network3.BackendErrorInterceptor;
import app.network3.DuplicateRequestInterceptor;
import app.network3.UnknownErrorInterceptor;
import app.network3.UrlFlowInterceptor;
import app.network4.NetworkClients;
import app.databinding.ProfileSettingsBinding;
import app.info.KvkkFragment;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.common.view.bottomnavigation.WalletBottomNavigationView;
import io.codevo.wallet.common.view.profilepicture.ProfileImageView;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.home.activity.HomeActivity;
import io.codevo.wallet.login.activity.RealLogin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The home's bottom navigation and the profile tab's picture change, from the real login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileTabTest {

    /** The back ends, keeping each request's path and body. */
    static final class Recording extends RealLogin.Backend {
        final List<String> requests = new CopyOnWriteArrayList<>();

        Recording() {
            // The earnings and cards tabs' cards.
            bodies.put("/getEarnings.json", "{\"selectedCardIndex\":0,\"hasMultipleDebit\":false,"
                    + "\"fullCardList\":[{\"maskedCardNo\":\"5400 **** **** 0001\",\"cardType\":\"K\",\"clubName\":\"Club Card\"}]}");
            bodies.put("/getAllCardListNew.json", "{\"cardList\":[{\"maskedCardNo\":\"540000******0002\","
                    + "\"cardType\":\"D\",\"embossName\":\"AD SOYAD\"}]}");
            bodies.put("/getCardLimitDebtInfo.json", "{\"limitDebtDebitCardModel\":{\"debitCardAccount\":{\"accountNo\":\"1234567\","
                    + "\"iban\":\"TR00 0001\",\"currentBalance\":10,\"usableBalance\":10,\"curr\":\"TL\"}}}");
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            requests.add(request.getPath() + " " + request.getBody().readUtf8());
            return super.dispatch(request);
        }

        boolean asked(String path) {
            return requests.stream().anyMatch(r -> r.contains(path));
        }
    }

    private MockWebServer server;
    private final Recording backend = new Recording();

    @After
    public void tearDown() throws Exception {
        RealLogin.leave();
        server.shutdown();
    }

    private HomeFragment logIn() throws Exception {
        server = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeFragment home = RealLogin.logIn("ada", "135790").getHomeFragment();
        home.checkVisibility();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the profile picture and "Albümden Seç" in the sheet it opens. */
    private static void chooseFromTheAlbum(ProfileFragment profile) {
        profile.getBinding().profilePictureLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(2131296599);
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, 1920);
        assertEquals(2, options.getChildCount());
        options.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ProfileFragment openProfile(HomeFragment home) {
        home.binding.bottomNavigation.itemsLayout.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ProfileFragment) home.currentFragment;
    }

    /** Left idle after the login, home shows no error: the picture is asked for once at a time and both places show it. */
    @Test
    public void afterTheLoginThePictureIsAskedOnceAtATimeAndShownWithNoErrorOverHome() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.bodies.put("/getProfilePicture.json", "{\"profilePictureContent\":\"" + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}");
        server = RealLogin.start(backend);
        // The mwr chain's interceptors that answer a request already in flight with 409 and report it as an error.
        Application app = RuntimeEnvironment.getApplication();
        ServiceManager2.initialize(NetworkClients.mwrRetrofit = NetworkClients.mwrRetrofit.newBuilder().client(new OkHttpClient.Builder()
                .addInterceptor(new UnknownErrorInterceptor(app)).addInterceptor(new UrlFlowInterceptor(app))
                .addInterceptor(new BackendErrorInterceptor()).addInterceptor(new DuplicateRequestInterceptor())
                .addInterceptor(chain -> { // the picture's reply takes a moment, as over a phone's network
                    if (chain.request().url().encodedPath().endsWith("/getProfilePicture.json")) LockSupport.parkNanos(300_000_000L);
                    return chain.proceed(chain.request());
                }).build()).build());
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeFragment home = RealLogin.logIn("ada", "135790").getHomeFragment();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || !shown.isShowing());
        assertTrue(home.binding.bottomNavigation.avatar.getDrawable() instanceof BitmapDrawable);
        assertTrue(((ProfileFragment) home.tabFragments.get(3)).getBinding().profilePicture.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aDeniedStorageAsksNoGalleryAndOffersTheSettings() throws Exception {
        HomeFragment home = logIn();
        ProfileFragment profile = openProfile(home);
        chooseFromTheAlbum(profile);
        HomeActivity activity = (HomeActivity) profile.requireActivity();
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.READ_EXTERNAL_STORAGE, ask.requestedPermissions[0]);
        shadowOf(activity).getNextStartedActivityForResult();
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(Intent.ACTION_GET_CONTENT, next.intent.getAction());
        }
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof DialogUtils.MessageDialog && settings.isShowing());
    }

    @Test
    public void tappingEachBottomItemShowsItsTab() throws Exception {
        HomeFragment home = logIn();
        WalletBottomNavigationView nav = home.binding.bottomNavigation;
        LinearLayout items = nav.itemsLayout;
        assertEquals(4, items.getChildCount());
        // The profile item shows the user's picture, which it asks the back end for.
        waitFor(() -> backend.asked("/getProfilePicture.json"));
        for (int tab = 3; tab >= 0; tab--) {
            items.getChildAt(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, nav.selectedItemIndex);
            assertTrue(items.getChildAt(tab).isSelected());
            assertSame(home.tabFragments.get(tab), home.currentFragment);
            assertTrue(home.currentFragment.isVisible());
        }
        // A tap on the bar itself keeps it in place.
        nav.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0f, nav.getTranslationY(), 0f);
    }

    @Test
    public void aPhotoPickedFromTheAlbumIsCroppedUploadedAndShown() throws Exception {
        backend.bodies.put("/addProfilePicture.json", "{\"documentId\":\"doc-7\"}");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeFragment home = logIn();
        WalletBottomNavigationView nav = home.binding.bottomNavigation;
        ProfileFragment profile = openProfile(home);
        ProfileImageView avatarBefore = nav.avatar;

        // The picture: "Albümden Seç" in the sheet, then the gallery's answer.
        chooseFromTheAlbum(profile);
        HomeActivity activity = (HomeActivity) profile.requireActivity();
        ShadowActivity shadow = shadowOf(activity);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = new File(app.getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();

        // The cropper opens on it and hands back its crop.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup();
        shadow.receiveResult(crop, shadowOf(cropper.get()).getResultCode(), shadowOf(cropper.get()).getResultIntent());

        // The upload, then the profile shows the picture and the bottom navigation is built again with it.
        waitFor(() -> profile.getBinding().profilePicture.getDrawable() instanceof BitmapDrawable);
        String upload = backend.requests.stream().filter(r -> r.contains("/addProfilePicture.json")).findFirst().get();
        assertTrue(upload.contains("name=\"file\"; filename=\"profile_picture\""));
        assertTrue(upload.contains("name=\"profilePictureFileFormat\""));
        // The saved document id goes with the picture's next request, from the navigation built again.
        waitFor(() -> backend.requests.stream().anyMatch(r -> r.contains("/getProfilePicture.json") && r.contains("\"doc-7\"")));
        assertNotSame(avatarBefore, nav.avatar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void theLoggedInProfileHidesTheLoginPanel() throws Exception {
        ProfileFragment profile = openProfile(logIn());
        View panel = profile.requireView().findViewById(io.codevo.wallet.R.id.profileSettingsLoginRequiredPanelLayout);
        // The panel holds the login-required screen and is the area the binding shows to visitors only.
        assertTrue(profile.getChildFragmentManager().findFragmentById(panel.getId()) != null);
        assertEquals(View.GONE, panel.getVisibility());
        for (View row : sessionRows(profile.getBinding())) {
            assertTrue(row.isShown());
        }
        // The logout button shows its word, and so does each shown switch and button of the page.
        assertTrue(assertShownSwitchesHaveWords(profile.requireView()) >= 4);
        for (View button : new View[] {profile.getBinding().shortcutButton, profile.getBinding().actionButton, profile.getBinding().hceActivationButton}) {
            assertTrue(button.isShown() && ((TextView) button).getText().length() > 0);
        }
        assertEquals(profile.getString(io.codevo.wallet.R.string.logout), profile.getBinding().logoutButton.labelView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, panel.getVisibility());
    }

    /** With the game open to the user its row shows; the info row, on a flag of its own, stays hidden. */
    @Test
    public void theGameRowShowsWithoutTheInfoRow() throws Exception {
        backend.bodies.put("/login.json", RealLogin.COMPLETED_LOGIN.replace("\"processDeviceRestrictionList\"",
                "\"availablePilotFeatures\":[\"RALNOZO\"],\"processDeviceRestrictionList\""));
        ProfileFragment profile = openProfile(logIn());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProfileSettingsBinding b = profile.getBinding();
        assertEquals(Boolean.TRUE, profile.getProfileViewModel().refreshing.getValue());
        assertEquals(View.VISIBLE, b.phoneLabel.getVisibility());
        assertEquals(View.GONE, b.infoLabel.getVisibility());
    }

    /** Remember me opens the consent page; its close shows the same profile tab, and the earnings tab then opens with no crash. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theRememberMeConsentPageClosesBackToTheProfileTab() throws Exception {
        HomeFragment home = logIn();
        ProfileFragment profile = openProfile(home);
        HomeActivity activity = (HomeActivity) profile.requireActivity();
        profile.getBinding().locationSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        KvkkFragment kvkk = (KvkkFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        kvkk.binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(profile, home.currentFragment);
        assertTrue(profile.isVisible());
        assertEquals(3, home.binding.bottomNavigation.selectedItemIndex);
        home.binding.bottomNavigation.itemsLayout.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertSame(home.tabFragments.get(1), home.currentFragment);
        assertEquals(4, home.tabFragments.size());
    }

    /** The phone turns on the profile tab: the remember-me row gets its saved state back, which is no tap, so no page or prompt opens. */
    @Test
    public void aSwitchRowRestoredAfterTurningThePhoneActsAsNoTap() throws Exception {
        ProfileFragment profile = openProfile(logIn());
        HomeActivity activity = (HomeActivity) profile.requireActivity();
        WalletSwitchView rememberMe = profile.getBinding().locationSwitch;
        boolean on = rememberMe.getSwitchView().isChecked();
        SparseArray<Parcelable> saved = new SparseArray<>();
        rememberMe.saveHierarchyState(saved);
        // The row is made again in the other state, then its saved state comes back.
        rememberMe.setCheckedSilent(!on);
        rememberMe.restoreHierarchyState(saved);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(on, rememberMe.getSwitchView().isChecked());
        assertFalse(activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()) instanceof KvkkFragment);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || !shown.isShowing());
    }

    /** The rows that need a session: log out, data permissions, brand preferences, unfollowed brands, password, assistant, buddy. */
    private static View[] sessionRows(ProfileSettingsBinding b) {
        return new View[] {b.logoutButton, b.dataSharingButton, b.brandPreferencesButton, b.unfollowedBrandsButton,
                b.changePasswordButton, b.smartAssistantButton, b.bringYourBuddyButton};
    }

    /** Checks each shown switch under the view has words; returns how many were shown. */
    private static int assertShownSwitchesHaveWords(View view) {
        if (view instanceof WalletSwitchView && view.isShown()) {
            assertTrue(((WalletSwitchView) view).getText().length() > 0);
            return 1;
        }
        int shown = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown += assertShownSwitchesHaveWords(((ViewGroup) view).getChildAt(i));
        }
        return shown;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aVisitorsProfileShowsTheLoginPanelAndNoRowThatNeedsASession() throws Exception {
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        server = RealLogin.start(backend);
        ProfileFragment profile = openProfile(RealLogin.visit().getHomeFragment());
        assertTrue(profile.requireView().findViewById(io.codevo.wallet.R.id.profileSettingsLoginRequiredPanelLayout).isShown());
        ProfileSettingsBinding b = profile.getBinding();
        // Also the switches whose toggle needs a session: remember me, campaign and location notifications, push history.
        for (View row : new View[] {b.locationSwitch, b.pushSwitch, b.darkModeSwitch, b.newsletterSwitch}) {
            assertFalse(row.isShown());
        }
        for (View row : sessionRows(b)) {
            assertFalse(row.isShown());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
