package io.codevo.wallet.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import api.services.ServiceManager2;
import api2.CampaignService;
import app.network3.SecureTypeInterceptor;
import app.login.ui.PhoneVerificationFragment;
import app.login.ui.RememberMeLoginFragment;
import app.network4.NetworkClients;
import app.state.AppUtils;
import app.state.SessionManager;
import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.cards.application.nonsecure.activity.NonSecureCreditCardApplicationActivity;
import io.codevo.wallet.cards.digitaljourney.activity.NonSecureCreditCardApplicationTraceActivity;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.games.GamesActivity;
import io.codevo.wallet.games.rennefen.RenneFenActivity;
import entertainment.EntertainmentFragment;
import entertainment.EntertainmentMenuItem;
import io.codevo.wallet.login.activity.LoginActivity;
import io.codevo.wallet.passdefine.activity.PassDefineActivity;
import io.codevo.wallet.walkthrough.activity.WalkthroughActivity;
import microservice.ApiClientHolder;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The launcher behind the device check: the remembered user and campaign tabs are loaded, then login opens (the
 * walkthrough on a first start); a failing back end leaves the user on the login form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashScreenActivityTest {

    private final MockWebServer server = new MockWebServer();

    /** The remembered-user request's reply code. */
    private int rememberedUserCode = 200;

    /** The campaign tab list's reply code. */
    private int tabListCode = 200;

    /** The remembered-user reply: the non-secure game buttons off. */
    private String rememberedUser = "{\"name\":\"Ada\",\"ralnoZoAvailable\":false,\"showNonSecureRenneFenButton\":false,"
            + "\"showNonSecureRalnoZoButton\":false}";

    private Retrofit retrofit(String path) {
        Handler main = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SecureTypeInterceptor(RuntimeEnvironment.getApplication())).build();
        return new Retrofit.Builder().client(client).baseUrl(server.url(path))
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson())).callbackExecutor(main::post).build();
    }

    /** What WalletApplication.onCreate sets up around its check (the check itself is not run), with the clients on MockWebServer. */
    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("getRememberedUserInfo.json")) {
                    return new MockResponse().setResponseCode(rememberedUserCode).setBody(rememberedUser);
                }
                if (path.endsWith("/campaign/tab/list")) {
                    return new MockResponse().setResponseCode(tabListCode).setBody("{\"tabList\":[]}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        WalletApplication.instance = new WalletApplication();
        ReflectionHelpers.callInstanceMethod(Application.class, WalletApplication.instance, "attach",
                ClassParameter.from(Context.class, app.getBaseContext()));
        SessionManager.reset();
        NetworkClients.mwrRetrofit = retrofit("/mwr/");
        NetworkClients.defaultRetrofit = retrofit("/mobile-be/");
        ServiceManager2.initialize(NetworkClients.mwrRetrofit);
        ApiClientHolder holder = new ApiClientHolder(7);
        holder.primaryService = NetworkClients.defaultRetrofit.create(CampaignService.class);
        holder.secondaryService = holder.primaryService;
        ApiClientHolder.instance = holder;
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Starts the splash and returns the screen it opens (the splash is closed again). */
    private Intent startSplash() throws Exception {
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            // What the manifest's startup provider (ProcessLifecycleInitializer) does at app start; called
            // directly so that a later test's provider still runs its own start.
            ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        } else {
            // Started in an earlier test, it counts that test's screens: the app is resumed as the shown splash would.
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        }
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        splash = controller.get();
        Intent next = null;
        long end = System.currentTimeMillis() + 8000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Leaves the process paused and stopped, as the next test's start expects.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return next;
    }

    private SplashScreenActivity splash;

    /** A user who has seen the walkthrough. */
    private void walkthroughSeen() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("PK_WTCMPL", true).commit();
    }

    @Test
    public void theRememberedUserLeadsToLogin() throws Exception {
        walkthroughSeen();
        Intent next = startSplash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("launchedAtStartUp", false));
        assertTrue(splash.isFinishing());
        SessionManager session = SessionManager.getInstance(splash);
        assertEquals("Ada", session.cardProvider.getName());
        String paths = "";
        for (int i = server.getRequestCount(); i > 0; i--) {
            paths += server.takeRequest(1, TimeUnit.SECONDS).getPath() + " ";
        }
        assertTrue(paths, paths.contains("/mwr/getRememberedUserInfo.json") && paths.contains("/mobile-be/nonsecure/device")
                && paths.contains("/mobile-be/nonsecure/campaign/tab/list"));
    }

    @Test
    public void aFirstStartShowsTheWalkthroughWhoseLoginButtonGoesOn() throws Exception {
        Intent next = startSplash();
        assertEquals(WalkthroughActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<WalkthroughActivity> controller = Robolectric.buildActivity(WalkthroughActivity.class, next).setup();
        WalkthroughActivity walkthrough = controller.get();
        // The reply's game buttons are off: no games block.
        assertEquals(View.GONE, walkthrough.binding.rightBlock.getVisibility());
        walkthrough.binding.actionButton.performClick();
        // Not sent back to the splash on resume: the login button's screen is the first one started.
        Intent toLogin = shadowOf(walkthrough).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(walkthrough).getBoolean("PK_WTCMPL", false));
        controller.pause().stop().destroy();
        // Nor on the login form; its password button and its two application blocks show their words and open their screens.
        RememberMeLoginFragment form = loginForm(toLogin);
        assertEquals(View.GONE, form.binding.thirdLayout.getVisibility());
        assertEquals(form.getString(io.codevo.wallet.R.string.one_password_setup_title), form.binding.secondButton.labelView.getText().toString());
        form.binding.secondButton.performClick();
        assertEquals(PassDefineActivity.class.getName(), shadowOf(form.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(form.getString(io.codevo.wallet.R.string.direct_card_application), ((TextView) form.binding.firstLayout.getChildAt(0)).getText().toString());
        form.binding.firstLayout.performClick();
        assertEquals(NonSecureCreditCardApplicationActivity.class.getName(), shadowOf(form.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(form.getString(io.codevo.wallet.R.string.digital_journey_btn), ((TextView) form.binding.secondLayout.getChildAt(0)).getText().toString());
        form.binding.secondLayout.performClick();
        assertEquals(NonSecureCreditCardApplicationTraceActivity.class.getName(), shadowOf(form.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        closeLogin();
    }

    /**
     * With the reply's non-secure game buttons on, the walkthrough and the login form show their games
     * block; it opens the games screen, whose fan game row opens the fan game.
     */
    @Test
    public void theRepliesGameButtonsShowTheGamesBlocksThatLeadToTheFanGame() throws Exception {
        rememberedUser = "{\"name\":\"Ada\",\"ralnoZoAvailable\":false,\"showNonSecureRenneFenButton\":true,"
                + "\"showNonSecureRalnoZoButton\":true}";
        Intent next = startSplash();
        ActivityController<WalkthroughActivity> controller = Robolectric.buildActivity(WalkthroughActivity.class, next).setup();
        WalkthroughActivity walkthrough = controller.get();
        assertEquals(View.VISIBLE, walkthrough.binding.rightBlock.getVisibility());
        walkthrough.binding.rightBlock.performClick();
        assertFanGameOpens(shadowOf(walkthrough).getNextStartedActivity());

        walkthrough.binding.actionButton.performClick();
        Intent toLogin = shadowOf(walkthrough).getNextStartedActivity();
        controller.pause().stop().destroy();
        RememberMeLoginFragment form = loginForm(toLogin);
        assertEquals(View.VISIBLE, form.binding.thirdLayout.getVisibility());
        assertEquals(form.getString(io.codevo.wallet.R.string.entertainment_game_title), ((TextView) form.binding.thirdLayout.getChildAt(0)).getText().toString());
        form.binding.thirdLayout.performClick();
        assertFanGameOpens(shadowOf(form.requireActivity()).getNextStartedActivity());
        closeLogin();
    }

    /** The games screen the intent opens: its fan game row shows, and its button starts the fan game. */
    private static void assertFanGameOpens(Intent games) {
        assertEquals(GamesActivity.class.getName(), games.getComponent().getClassName());
        ActivityController<GamesActivity> controller = Robolectric.buildActivity(GamesActivity.class, games).setup();
        GamesActivity activity = controller.get();
        EntertainmentFragment menu = null;
        for (androidx.fragment.app.Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (shown instanceof EntertainmentFragment) {
                menu = (EntertainmentFragment) shown;
            }
        }
        EntertainmentMenuItem game = (EntertainmentMenuItem) ((ViewGroup) menu.requireView().findViewById(io.codevo.wallet.R.id.container)).getChildAt(1);
        assertEquals(View.VISIBLE, game.getVisibility());
        game.actionButton.performClick();
        assertEquals(RenneFenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    private ActivityController<LoginActivity> login;

    /** The login screen as the walkthrough starts it, with what WalletApplication fills after its check; its form. */
    private RememberMeLoginFragment loginForm(Intent toLogin) {
        AppUtils.setEnabled(false);
        login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment shown : login.get().getSupportFragmentManager().getFragments()) {
            if (shown instanceof RememberMeLoginFragment) {
                return (RememberMeLoginFragment) shown;
            }
        }
        return null;
    }

    private void closeLogin() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        login.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aServerErrorOnTheCampaignTabsStillOpensLogin() throws Exception {
        walkthroughSeen();
        tabListCode = 500;
        Intent next = startSplash();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Ada", SessionManager.getInstance(splash).cardProvider.getName());
    }

    @Test
    public void aFailingBackEndLeavesTheUserOnTheLoginForm() throws Exception {
        walkthroughSeen();
        rememberedUserCode = 500;
        Intent next = startSplash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The login screen as the splash starts it, with what WalletApplication fills after its check.
        AppUtils.setEnabled(false);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, next).setup();
        LoginActivity login = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        RememberMeLoginFragment form = (RememberMeLoginFragment) login.getSupportFragmentManager().findFragmentById(login.getToolbarContainerId());
        assertEquals(View.VISIBLE, form.binding.inputField.getVisibility());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRememberedUsersLoginGreetsThemByName() throws Exception {
        walkthroughSeen();
        rememberedUser = "{\"name\":\"Mert\",\"surname\":\"Kaya\",\"hasRememberedLoginInfo\":true,"
                + "\"rememberMeType\":\"REMEMBERED_USER\",\"ralnoZoAvailable\":false}";
        Intent next = startSplash();

        AppUtils.setEnabled(false);
        // The device plays the screen's sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, next).setup();
        LoginActivity login = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        PhoneVerificationFragment form = (PhoneVerificationFragment) login.getSupportFragmentManager().findFragmentById(login.getToolbarContainerId());
        String greeting = form.viewModel.usernameLive.getValue();
        assertTrue(greeting, greeting.endsWith(" Mert Kaya"));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
