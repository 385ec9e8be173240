package io.codevo.wallet.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import api2.CampaignService;
import app.info.KvkkFragment;
import app.state.AppUtils;
import app.email.SearchableListFragment;
import app.cards.ui2.SemiSecureFragment;
import app.databinding.ButtonPairBinding2;
import app.login.ui.LoginPushOfferFragment;
import app.login.ui.PhoneVerificationFragment;
import app.login.ui.RememberMeLoginFragment;
import io.codevo.wallet.common.activity.SplashScreenActivity;
import app.campaign.HomeFragment;
import app.databinding.PasswordProfileBinding2;
import io.codevo.wallet.common.view.bottomnavigation.WalletBottomNavigationView;
import io.codevo.wallet.passdefine.activity.PassDefineActivity;
import info.TemporaryPasswordFragment;
import io.codevo.wallet.home.activity.HomeActivity;
import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.pay.LoggedInBackend;
import microservice.ApiClientHolder;
import java.time.Duration;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The login screen behind the device check: the form shows and a login attempt is sent to the back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // What WalletApplication.onCreate sets up after its check (LoginHelper reads the instance and the holder).
        WalletApplication.instance = new WalletApplication();
        ReflectionHelpers.callInstanceMethod(Application.class, WalletApplication.instance, "attach",
                ClassParameter.from(Context.class, app.getBaseContext()));
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // A login screen left open by an earlier test keeps the running-login flag, which makes a new one finish at once.
        AppUtils.setEnabled(false);
        ApiClientHolder holder = new ApiClientHolder(7);
        holder.primaryService = new Retrofit.Builder().baseUrl(server.url("/mobile-be/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(CampaignService.class);
        holder.secondaryService = holder.primaryService;
        ApiClientHolder.instance = holder;
    }

    @After
    public void tearDown() throws Exception {
        RealLogin.leave();
        server.shutdown();
    }

    private RememberMeLoginFragment openLoginForm() {
        // Started as the splash screen starts it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("launchedAtStartUp", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (RememberMeLoginFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
    }

    @Test
    public void aTemporaryPasswordLoginOpensTheNewPasswordFormWhichSendsItAndLogsIn() throws Exception {
        server.shutdown();
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/login.json", "{\"loginResponseType\":\"TEMPORARYPASSWORD\",\"userInfo\":{},\"processDeviceRestrictionList\":[]}");
        backend.bodies.put("/checkPassword.json", "{\"fullName\":\"Ada Y\",\"passwordMonths\":[{\"index\":3,\"label\":\"Monthly\"}]}");
        backend.bodies.put("/confirmTransactionAfterValidation.json", RealLogin.COMPLETED_LOGIN);
        server = RealLogin.start(backend);
        ActivityController<LoginActivity> login = RealLogin.submit("ada", "135790");
        LoginActivity activity = login.get();
        TemporaryPasswordFragment screen = shownAfter(activity, TemporaryPasswordFragment.class);
        for (int i = 0; i < 500 && screen.viewModel.settings == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        screen.binding.emailInput.setText("135790");
        screen.binding.nameInput.setText("135790");
        // The period is picked from the account details' password months.
        screen.binding.messageText.performClick();
        shownAfter(activity, SearchableListFragment.class).binding.listView.performItemClick(null, 0, 0);
        screen = shownAfter(activity, TemporaryPasswordFragment.class);
        screen.binding.executePendingBindings();
        assertEquals("Monthly", screen.binding.messageText.getText().toString());

        screen.binding.confirmButton.performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        while (request != null && !request.getPath().endsWith("/confirmTransactionValidate.json")) {
            request = server.takeRequest(1, TimeUnit.SECONDS);
        }
        assertTrue(request.getBody().readUtf8().contains("\"periodIndex\":3"));
        // The login it confirms opens the home screen.
        RealLogin.nextStarted(HomeActivity.class);
        login.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void aRejectedNewPasswordDoesNotConfirmTheLogin() throws Exception {
        server.shutdown();
        RealLogin.Backend backend = new RealLogin.Backend() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith("/confirmTransactionValidate.json")
                        ? new MockResponse().setResponseCode(400).setBody("{}") : super.dispatch(request);
            }
        };
        backend.bodies.put("/login.json", "{\"loginResponseType\":\"TEMPORARYPASSWORD\",\"userInfo\":{},\"processDeviceRestrictionList\":[]}");
        backend.bodies.put("/checkPassword.json", "{\"fullName\":\"Ada Y\",\"passwordMonths\":[{\"index\":3,\"label\":\"Monthly\"}]}");
        backend.bodies.put("/confirmTransactionAfterValidation.json", RealLogin.COMPLETED_LOGIN);
        server = RealLogin.start(backend);
        ActivityController<LoginActivity> login = RealLogin.submit("ada", "135790");
        TemporaryPasswordFragment screen = shownAfter(login.get(), TemporaryPasswordFragment.class);
        for (int i = 0; i < 500 && screen.viewModel.settings == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        screen.binding.emailInput.setText("135790");
        screen.binding.nameInput.setText("135790");
        screen.viewModel.selectFrequency(screen.viewModel.settings.getPasswordMonths().get(0));
        screen.binding.confirmButton.performClick();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // The update was refused: the form stays, and the login is not confirmed.
        for (RecordedRequest sent; (sent = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            assertTrue(sent.getPath(), !sent.getPath().endsWith("/confirmTransactionAfterValidation.json"));
        }
        assertEquals(Boolean.FALSE, screen.viewModel.loading.getValue());
        login.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private <T> T shownAfter(LoginActivity activity, Class<T> expected) throws Exception {
        Object shown = null;
        for (int i = 0; i < 500 && !expected.isInstance(shown); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
            Thread.sleep(10);
        }
        return expected.cast(shown);
    }

    /** The program's start: the splash (the walkthrough already seen) opens the login screen. */
    private static ActivityController<LoginActivity> loginFromSplash() throws Exception {
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        } else {
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("PK_WTCMPL", true).commit();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent toLogin = RealLogin.nextStarted(LoginActivity.class);
        splash.pause().stop().destroy();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aVisitorClosingTheLoginFormSeesTheFourTabsAndATapOpensEach() throws Exception {
        server.shutdown();
        RealLogin.Backend backend = new RealLogin.Backend();
        // The visitor has no cards (the cards tab asks too).
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        server = RealLogin.start(backend);
        ActivityController<LoginActivity> login = loginFromSplash();
        RememberMeLoginFragment form = (RememberMeLoginFragment) login.get().getSupportFragmentManager()
                .findFragmentById(login.get().getToolbarContainerId());
        // The close icon is shown at phone size, with its picture.
        View screen = login.get().getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        assertTrue(form.binding.firstIcon.getWidth() > 0 && form.binding.firstIcon.getHeight() > 0 && form.binding.firstIcon.getDrawable() != null);
        form.binding.firstIcon.performClick();
        Intent toHome = RealLogin.nextStarted(HomeActivity.class);
        login.pause().stop().destroy();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment tabs = home.get().getHomeFragment();
        WalletBottomNavigationView bar = tabs.binding.bottomNavigation;
        assertEquals(4, bar.itemsLayout.getChildCount());
        assertTrue(bar.itemsLayout.isShown());
        for (int i = 3; i >= 0; i--) {
            bar.itemsLayout.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertSame("tab " + i, tabs.tabFragments.get(i), tabs.currentFragment);
            assertTrue("tab " + i, tabs.currentFragment.isVisible());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        home.pause().stop().destroy();
    }

    @Test
    public void aRememberedUsersForgotPasswordLinkOpensThePasswordDefinition() throws Exception {
        server.shutdown();
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/getRememberedUserInfo.json", "{\"hasRememberedLoginInfo\":true,\"rememberMeType\":\"REMEMBERED_USER\",\"name\":\"Ada\"}");
        server = RealLogin.start(backend);
        // The device's media player: the form loads its sound (a plain clip here).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<LoginActivity> login = loginFromSplash();
        PhoneVerificationFragment form = shownAfter(login.get(), PhoneVerificationFragment.class);
        form.binding.executePendingBindings();
        TextView subtitle = ((PasswordProfileBinding2) form.binding).subtitleView;
        ClickableSpan[] links = ((Spanned) subtitle.getText()).getSpans(0, subtitle.getText().length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(subtitle);
        assertEquals(PassDefineActivity.class.getName(), shadowOf(login.get()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        login.pause().stop().destroy();
    }

    @Test
    public void theLoginFormSendsTheLogin() throws Exception {
        RememberMeLoginFragment form = openLoginForm();
        assertEquals(View.VISIBLE, form.binding.inputField.getVisibility());
        form.binding.inputField.setText("ada");
        assertEquals("ada", form.viewModel.nameInput.getValue());

        // The first start also opens the first information step over the form.
        assertTrue(form.getChildFragmentManager().findFragmentById(io.codevo.wallet.R.id.layoutContainer) instanceof KvkkFragment);

        form.binding.firstButton.performClick();
        String paths = "";
        for (RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS); request != null && !paths.contains("/mwr/login.json");
                request = server.takeRequest(1, TimeUnit.SECONDS)) {
            paths += request.getPath() + " ";
        }
        assertTrue(paths, paths.contains("/mwr/login.json"));
        assertTrue(form.viewModel.isBusy.getValue());
    }

    /** Taps the view: a finger down and up on it. */
    private static void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRememberedUsersGlassOverlayOpensItsScreenOnlyAfterALongPress() throws Exception {
        server.shutdown();
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/getRememberedUserInfo.json", "{\"hasRememberedLoginInfo\":true,\"name\":\"Ada\","
                + "\"notSensibleUserId\":\"1001\",\"ralnoZoAvailable\":false}");
        server = RealLogin.start(backend);
        // The device plays the glass sound (app_crackgl) the form loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        } else {
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        }
        PreferenceStore.preferences.edit().putBoolean("PK_WTCMPL", true).commit();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent toLogin = RealLogin.nextStarted(LoginActivity.class);
        splash.pause().stop().destroy();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        LoginActivity activity = login.get();
        PhoneVerificationFragment form = shownAfter(activity, PhoneVerificationFragment.class);

        // A tap where the overlay lies does nothing while it is hidden.
        tap(form.binding.imageThree);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()) instanceof PhoneVerificationFragment);
        // A long press on the picture shows the overlay and plays the glass; a tap then opens the screen.
        form.binding.profileImage.performLongClick();
        assertEquals(View.VISIBLE, form.binding.imageThree.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        tap(form.binding.imageThree);
        shownAfter(activity, SemiSecureFragment.class);
        login.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** A remembered user's password answered with nothing the app can read: the wait ends and the form is usable again. */
    @Test
    public void anUnreadableLoginAnswerEndsTheRememberedUsersWait() throws Exception {
        server.shutdown();
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/getRememberedUserInfo.json", "{\"hasRememberedLoginInfo\":true,\"rememberMeType\":\"REMEMBERED_USER\",\"name\":\"Ada\"}");
        backend.bodies.put("/login.json", "");
        server = RealLogin.start(backend);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<LoginActivity> login = loginFromSplash();
        PhoneVerificationFragment form = shownAfter(login.get(), PhoneVerificationFragment.class);
        form.binding.passwordInput.setText("135790");
        form.binding.executePendingBindings();
        assertNotNull(form.binding.frame.findViewWithTag("CONTENT_NOT_READY_OVERLAY_TAG"));
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        while (request != null && !request.getPath().endsWith("/login.json")) {
            request = server.takeRequest(1, TimeUnit.SECONDS);
        }
        assertNotNull(request);
        for (int i = 0; i < 300 && form.binding.frame.findViewWithTag("CONTENT_NOT_READY_OVERLAY_TAG") != null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            form.binding.executePendingBindings();
        }
        assertNull(form.binding.frame.findViewWithTag("CONTENT_NOT_READY_OVERLAY_TAG"));
        login.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** A user without a push device is offered one after login; its "not now" button goes on to the home. */
    @Test
    public void aUserWithoutAPushDeviceIsOfferedOneAndNotNowGoesHome() throws Exception {
        server.shutdown();
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/login.json", "{\"userInfo\":{\"notSensibleUserId\":\"1002\",\"name\":\"Ada\",\"lastLoginDate\":1700000000000},"
                + "\"pushDeviceInfo\":{\"hasPushDevice\":false,\"message\":\"Add this phone\"},\"processDeviceRestrictionList\":[]}");
        server = RealLogin.start(backend);
        ActivityController<LoginActivity> login = RealLogin.submit("ada", "135790");
        LoginPushOfferFragment offer = shownAfter(login.get(), LoginPushOfferFragment.class);
        assertEquals("Add this phone", ((ButtonPairBinding2) offer.binding).statusText.getText().toString());
        assertEquals(offer.getString(io.codevo.wallet.R.string.simdi_degil), offer.binding.primaryButton.labelView.getText().toString());
        offer.binding.primaryButton.performClick();
        RealLogin.nextStarted(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        login.pause().stop().destroy();
    }
}
