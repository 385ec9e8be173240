package io.codevo.wallet.login.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import api.services.ServiceManager2;
import api2.CampaignService;
import app.databinding.PaymentFormBindingImpl;
import app.login.ui.RememberMeLoginFragment;
import app.login.ui.SmsLoginFragment;
import app.network3.SecureTypeInterceptor;
import app.network3.UrlFlowInterceptor;
import app.network4.NetworkClients;
import app.state.AppUtils;
import app.state.SessionManager;
import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.common.activity.SplashScreenActivity;
import io.codevo.wallet.walkthrough.activity.WalkthroughActivity;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.home.activity.HomeActivity;
import microservice.ApiClientHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** A user logged in as on a device: the splash, the login form typed and tapped, then the HomeActivity the app opens. */
public final class RealLogin {

    /** login.json answered as a returning user's completed login. */
    public static final String COMPLETED_LOGIN = "{\"userInfo\":{\"notSensibleUserId\":\"1001\",\"name\":\"Ada\","
            + "\"lastLoginDate\":1700000000000},\"processDeviceRestrictionList\":[]}";

    /** The back ends on MockWebServer: the body put for the end of a request's path (query left off), else "{}". */
    public static class Backend extends Dispatcher {
        public final Map<String, String> bodies = new ConcurrentHashMap<>();

        public Backend() {
            bodies.put("/getRememberedUserInfo.json", "{\"ralnoZoAvailable\":false}");
            bodies.put("/campaign/tab/list", "{\"tabList\":[]}");
            bodies.put("/login.json", COMPLETED_LOGIN);
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            String path = request.getPath().split("\\?")[0];
            for (Map.Entry<String, String> body : bodies.entrySet()) {
                if (path.endsWith(body.getKey())) {
                    return new MockResponse().setBody(body.getValue());
                }
            }
            return new MockResponse().setBody("{}");
        }
    }

    private static ActivityController<HomeActivity> home;

    private RealLogin() {
    }

    /** What WalletApplication.onCreate sets up after its check (the check itself is not run), its clients on MockWebServer. */
    public static MockWebServer start(Dispatcher backend) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(backend);
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        WalletApplication.instance = new WalletApplication();
        ReflectionHelpers.callInstanceMethod(Application.class, WalletApplication.instance, "attach",
                ClassParameter.from(Context.class, app.getBaseContext()));
        SessionManager.reset();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        AppUtils.setEnabled(false);
        // Each client with the interceptor of its chain in NetworkClients that names the path.
        Handler main = new Handler(Looper.getMainLooper());
        NetworkClients.mwrRetrofit = new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .client(new OkHttpClient.Builder().addInterceptor(new UrlFlowInterceptor(app)).build())
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson())).callbackExecutor(main::post).build();
        NetworkClients.defaultRetrofit = NetworkClients.mwrRetrofit.newBuilder().baseUrl(server.url("/mobile-be/"))
                .client(new OkHttpClient.Builder().addInterceptor(new SecureTypeInterceptor(app)).build()).build();
        ServiceManager2.initialize(NetworkClients.mwrRetrofit);
        ApiClientHolder holder = new ApiClientHolder(7);
        holder.primaryService = NetworkClients.defaultRetrofit.create(CampaignService.class);
        holder.secondaryService = holder.primaryService;
        ApiClientHolder.instance = holder;
        return server;
    }

    /** Runs the splash, types the user's name and password into the login form, taps login, and returns the home opened. */
    public static HomeActivity logIn(String user, String password) throws Exception {
        return logIn(null, user, password);
    }

    /** logIn with the splash started by the given Intent (a link opened from outside), null for the launcher's. */
    public static HomeActivity logIn(Intent splashIntent, String user, String password) throws Exception {
        return toHome(submit(splashIntent, user, password));
    }

    /** logIn for a login answered with an SMS step (OTPSMS): the code is typed into the SMS form that opens. */
    public static HomeActivity logInWithSms(String user, String password, String code) throws Exception {
        ActivityController<LoginActivity> login = submit(null, user, password);
        Fragment shown = null;
        for (int i = 0; i < 800 && (!(shown instanceof SmsLoginFragment) || shown.getView() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            shown = login.get().getSupportFragmentManager().findFragmentById(login.get().getToolbarContainerId());
        }
        ((SmsLoginFragment) shown).binding.passwordInput.setText(code);
        return toHome(login);
    }

    private static HomeActivity toHome(ActivityController<LoginActivity> login) throws Exception {
        Intent toHome = nextStarted(HomeActivity.class);
        login.pause();
        home = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
        login.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return home.get();
    }

    /** Runs the splash, types the user's name and password into the login form and taps login; returns the login screen. */
    public static ActivityController<LoginActivity> submit(String user, String password) throws Exception {
        return submit(null, user, password);
    }

    /** A visitor: runs the splash, closes the login form it opens, and returns the home opened without a login. */
    public static HomeActivity visit() throws Exception {
        ActivityController<LoginActivity> login = form(null);
        ((RememberMeLoginFragment) login.get().getSupportFragmentManager().findFragmentById(login.get().getToolbarContainerId()))
                .binding.firstIcon.performClick();
        return toHome(login);
    }

    private static ActivityController<LoginActivity> submit(Intent splashIntent, String user, String password) throws Exception {
        ActivityController<LoginActivity> login = form(splashIntent);
        LoginActivity activity = login.get();
        RememberMeLoginFragment form = (RememberMeLoginFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        form.binding.inputField.setText(user);
        ((PaymentFormBindingImpl) form.binding).secondInput.setText(password);
        form.binding.firstButton.performClick();
        return login;
    }

    /** Runs the splash and returns the login screen it opens. */
    private static ActivityController<LoginActivity> form(Intent splashIntent) throws Exception {
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            // What the manifest's startup provider (ProcessLifecycleInitializer) does at app start.
            ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        } else {
            // Started in an earlier test, it follows that test's Application (left paused and stopped by
            // leave()), not this one's screens: the process is resumed as the shown splash would resume it.
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        }
        // A user who has seen the walkthrough already: the splash opens the login.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("PK_WTCMPL", true).commit();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, splashIntent).setup();
        Intent toLogin = nextStarted(null);
        splash.pause().stop().destroy();
        if (toLogin.getComponent().getClassName().equals(WalkthroughActivity.class.getName())) {
            // A first start shows the walkthrough; its login button goes on to the login form.
            ActivityController<WalkthroughActivity> walkthrough = Robolectric.buildActivity(WalkthroughActivity.class, toLogin).setup();
            walkthrough.get().binding.actionButton.performClick();
            toLogin = nextStarted(LoginActivity.class);
            walkthrough.pause().stop().destroy();
        }
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** Closes the home opened (if any), leaving the process paused and stopped, as the next test's start expects. */
    public static void leave() {
        if (home != null) {
            home.pause().stop().destroy();
            home = null;
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        ApiClientHolder.instance = null;
    }

    /** Runs the main looper (where the back end's answers land) until the screen is started, at most 8 s. */
    public static Intent nextStarted(Class<?> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 8000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next == null || screen != null && !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError(screen + " was not started: " + next);
        }
        return next;
    }
}
