package io.codevo.wallet.pay.apptoapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.services.ServiceManager2;
import app.network3.ErrorInterceptor;
import app.network3.UrlFlowInterceptor;
import app.network4.NetworkClients;
import app.state.LoadingCounter;
import app.state.SessionManager;

import io.codevo.wallet.common.activity.SplashScreenActivity;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.pay.mobilepayment.service.HCEService;
import io.codevo.wallet.pay.mobilepayment.service.SdkProcessorService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import io.codevo.wallet.pay.LoggedInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.Fragment;

import io.codevo.wallet.common.fragment.AlertDialogFragment;

import payment.qr.PaymentCardSelectionFragment;
import payment.qr.QrPaymentConfirmFragment;
import qrpayment.AppToAppPaymentFragment;

import android.preference.PreferenceManager;
import app.campaign.util.CampaignUtils;
import app.flow.LoginState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.home.activity.HomeActivity;
import io.codevo.wallet.login.activity.RealLogin;

/** App-to-app payment: the screen checks the card authorization step (process 1290) and asks to open it when it is off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApptoAppPaymentActivityTest {

    private MockWebServer server;
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        // The screens opened are closed, so the process lifecycle counts none of them in the next test.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        server.shutdown();
    }

    @Test
    public void unauthorizedDeviceIsAskedToOpenWorldPayPayment() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":false}"));
        ApptoAppPaymentActivity activity = open(null).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId())
                instanceof AppToAppPaymentFragment);
        assertEquals("nonsecure", SessionManager.getInstance(activity).deviceToken);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/hcerepl/getProcessDeviceRestrictionStatus.json", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("1290"));

        Dialog dialog = null;
        for (int i = 0; i < 300 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(dialog.isShowing());
        assertTrue(((DialogUtils.MessageDialog) dialog).messageView.getText().toString().contains("World PAY ile"));
    }

    @Test
    public void leavingAndReturningBeforeTheAnswerAsksToOpenWorldPayPaymentOnce() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":false}"));
        ActivityController<ApptoAppPaymentActivity> screen = open(null).setup();
        Dialog dialog = null;
        for (int i = 0; i < 300 && dialog == null; i++) {
            idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(dialog.isShowing());
        // The user leaves the screen twice and comes back before answering.
        screen.pause().resume();
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void anotherAppsPayLinkOpensTheLauncherAndCardEmulationRunsInTheHceProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("worldmobil://www.mobilebank.example/pay?token=T1"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashScreenActivity.class.getName(), target.activityInfo.name);
        for (Class<?> service : new Class<?>[] {HCEService.class, SdkProcessorService.class}) {
            assertEquals(app.getPackageName() + ":hce",
                    app.getPackageManager().getServiceInfo(new ComponentName(app, service), 0).processName);
        }
    }

    @Test
    public void payLinkOpensHomeThenTheAppToAppPayment() throws Exception {
        Intent pay = openPayLink("T1");
        server.enqueue(new MockResponse().setBody("{\"status\":false}"));
        ApptoAppPaymentActivity payment = open(pay).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("T1", ((AppToAppPaymentFragment) payment.getSupportFragmentManager()
                .findFragmentById(payment.getToolbarContainerId())).qrCodeText);
    }

    @Test
    public void payLinkPaymentIsConfirmedWithTheAmountTheUserTypes() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                return new MockResponse().setBody(path.endsWith("getProcessDeviceRestrictionStatus.json") ? "{\"status\":true}"
                        : path.endsWith("getPaymentDetailsByQR.json") ? "{\"paymentDetailsByQRModel\":{\"resultCode\":0,"
                        + "\"merchantName\":\"Web Shop\",\"qrRemainingTime\":180,\"transactionAmount\":0,\"amountEntranceRequired\":true},"
                        + "\"pointUsageDetails\":{},\"masterpass\":false,"
                        + "\"accountList\":[{\"index\":3,\"accountName\":\"Vadesiz\",\"accountNo\":\"123456\",\"curr\":\"TL\"}]}"
                        : "{\"commissionAmount\":0,\"currency\":\"TL\"}");
            }
        });
        Intent pay = openPayLink("T2");
        ApptoAppPaymentActivity activity = open(pay).setup().visible().get();
        Fragment shown = null;
        for (int i = 0; i < 300 && !(shown instanceof QrPaymentConfirmFragment); i++) {
            idle();
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        QrPaymentConfirmFragment confirm = (QrPaymentConfirmFragment) shown;
        assertEquals("T2", confirm.qrData);
        confirm.binding.amountInput.setText("42");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertEquals(activity.getString(io.codevo.wallet.R.string.pay), confirm.binding.payButton.labelView.getText().toString());
        assertEquals(activity.getString(io.codevo.wallet.R.string.select_card),
                ((android.widget.TextView) confirm.binding.cardPickerButton).getText().toString());
        // Pay is tapped once the screen's replies (the account's commission) have arrived: it sends nothing while one is awaited.
        for (int i = 0; i < 300 && !Boolean.FALSE.equals(confirm.viewModel.getLoadingState().getValue()); i++) {
            idle();
        }
        confirm.binding.payButton.performClick();
        RecordedRequest request = null;
        for (int i = 0; i < 300 && request == null; i++) {
            idle();
            RecordedRequest next = server.takeRequest(0, TimeUnit.MILLISECONDS);
            if (next != null && next.getPath().endsWith("pay/confirm.json")) {
                request = next;
            } else if (next != null && next.getPath().endsWith("getPaymentDetailsByQR.json")) {
                // Only the link's page asks for the payment: none without its code.
                assertTrue(next.getBody().readUtf8().contains("T2"));
            }
        }
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"userEnteredTrxAmount\":42") && body.contains("\"selectedPaymentType\":\"A\""));
    }

    @Test
    public void payLinkOpenedFromOutsideIsPaidAfterLoginFromThePickedAccountAndTheEndPageReturnsToTheMerchant() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/getProcessDeviceRestrictionStatus.json", "{\"status\":true}");
        backend.bodies.put("/getPaymentDetailsByQR.json", "{\"paymentDetailsByQRModel\":{\"resultCode\":0,\"sourceCode\":\"APP2APP\","
                + "\"callbackUrl\":\"kitaplik://odeme/sonuc?id=7301\","
                + "\"merchantName\":\"Web Shop\",\"qrRemainingTime\":180,\"transactionAmount\":42,\"currency\":\"TL\"},"
                + "\"pointUsageDetails\":{},\"masterpass\":false,"
                + "\"cardListResponseModel\":{\"mainCreditCardList\":[{\"index\":0,\"cardType\":\"M\",\"cardNo\":\"5555\",\"clubName\":\"World\"}],"
                + "\"debitCardList\":[{\"index\":0,\"cardType\":\"D\",\"cardNo\":\"4444\",\"clubName\":\"Bank card\"}]},"
                + "\"accountList\":[{\"index\":0,\"accountName\":\"Vadesiz\",\"accountNo\":\"111\",\"curr\":\"TL\"},"
                + "{\"index\":1,\"accountName\":\"Maas\",\"accountNo\":\"222\",\"curr\":\"TL\"}]}");
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        backend.bodies.put("/getCommission.json", "{\"commissionAmount\":42,\"currency\":\"TL\"}");
        backend.bodies.put("/pay/confirm.json", "{\"paymentResult\":\"1\"}");
        MockWebServer bank = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        try {
            // Another app opens the pay link: the splash, the login form, then home opens the app-to-app payment.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("worldmobil://www.mobilebank.example/pay?token=T3"));
            HomeActivity home = RealLogin.logIn(link, "12345678901", "123456");
            ApptoAppPaymentActivity activity = open(RealLogin.nextStarted(ApptoAppPaymentActivity.class)).setup().visible().get();
            QrPaymentConfirmFragment confirm = (QrPaymentConfirmFragment) shownFragment(activity, QrPaymentConfirmFragment.class);
            assertEquals("T3", confirm.qrData);

            // The user turns to the account tab, opens the picker and picks the second account.
            confirm.binding.paymentTypeTabs.getTabAt(1).view.performClick();
            confirm.binding.cardPickerButton.performClick();
            PaymentCardSelectionFragment picker = (PaymentCardSelectionFragment) shownFragment(activity, PaymentCardSelectionFragment.class);
            RecyclerView rows = (RecyclerView) ((android.view.ViewGroup) picker.getView()).getChildAt(0);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, rows.getMeasuredHeight());
            assertEquals(2, rows.getChildCount());
            rows.getChildAt(1).performClick();
            confirm = (QrPaymentConfirmFragment) shownFragment(activity, QrPaymentConfirmFragment.class);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
            while (bank.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                // the requests of the way here
            }
            for (int i = 0; i < 300 && !Boolean.FALSE.equals(confirm.viewModel.getLoadingState().getValue()); i++) {
                idle(); // the picked account's commission
            }
            confirm.binding.payButton.performClick();
            RecordedRequest request = null;
            for (int i = 0; i < 300 && request == null; i++) {
                idle();
                RecordedRequest next = bank.takeRequest(0, TimeUnit.MILLISECONDS);
                if (next != null && next.getPath().endsWith("pay/confirm.json")) {
                    request = next;
                }
            }
            String body = request.getBody().readUtf8();
            assertTrue(body, body.contains("\"selectedPaymentType\":\"A\"") && body.contains("\"selectedIndex\":1"));

            // Paid, home shows the end page: it counts down the seconds (on its own timer), closes, and opens the link's callback.
            home.onNewIntent(RealLogin.nextStarted(HomeActivity.class));
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialogFragment end = (AlertDialogFragment) home.getHomeFragment().currentFragment;
            Intent back = null;
            for (int i = 0; i < 800 && back == null; i++) {
                idle();
                back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertEquals(Intent.ACTION_VIEW, back.getAction());
            assertEquals("kitaplik://odeme/sonuc?id=7301", back.getDataString());
            assertEquals("Returning in 0 s", end.binding.primaryText.getText().toString());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(home.getHomeFragment().currentFragment.isVisible() && !end.isAdded());
        } finally {
            RealLogin.leave();
            bank.shutdown();
        }
    }

    @Test
    public void aRefusedPayLinkCodeClosesItsPageAfterTheErrorAndAsksNothingWithoutACode() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The bank refuses every payment it is asked for, as it answers an error: its category header and list.
                return request.getPath().endsWith("/getPaymentDetailsByQR.json") ? new MockResponse().addHeader("ERROR_CATEGORY", "ERROR")
                        .setBody("{\"category\":\"ERROR\",\"errorList\":[{\"message\":\"Karekod gecersiz 7301\"}]}") : super.dispatch(request);
            }
        };
        backend.bodies.put("/getProcessDeviceRestrictionStatus.json", "{\"status\":true}");
        MockWebServer bank = RealLogin.start(backend);
        LoadingCounter.instance = null; // a new process's count of shown dialogs: none of earlier tests' screens
        try {
            // The mwr chain's step that turns the bank's error into an ErrorException and its dialog.
            Application app = RuntimeEnvironment.getApplication();
            ServiceManager2.initialize(NetworkClients.mwrRetrofit = NetworkClients.mwrRetrofit.newBuilder().client(new OkHttpClient.Builder()
                    .addInterceptor(new UrlFlowInterceptor(app)).addInterceptor(new ErrorInterceptor(app)).build()).build());
            RealLogin.logIn(new Intent(Intent.ACTION_VIEW, Uri.parse("worldmobil://www.mobilebank.example/pay?token=T4")), "12345678901", "123456");
            ApptoAppPaymentActivity activity = open(RealLogin.nextStarted(ApptoAppPaymentActivity.class)).setup().visible().get();
            Dialog dialog = null;
            for (int i = 0; i < 300 && (dialog == null || !dialog.isShowing()); i++) {
                idle();
                dialog = ShadowDialog.getLatestDialog();
            }
            assertTrue(((DialogUtils.MessageDialog) dialog).messageView.getText().toString().contains("Karekod gecersiz 7301"));
            Fragment link = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
            ((DialogUtils.MessageDialog) dialog).buttonContainer.getChildAt(0).performClick();
            int asked = 0;
            for (int i = 0; i < 200; i++) {
                idle();
                RecordedRequest next = bank.takeRequest(0, TimeUnit.MILLISECONDS);
                if (next != null && next.getPath().endsWith("getPaymentDetailsByQR.json")) {
                    assertTrue(next.getBody().readUtf8().contains("T4"));
                    asked++;
                }
            }
            // The link's page is closed, no other refusal shows, and only the link's code was asked for.
            assertFalse(link.isAdded());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(1, asked);
            // The activity's own page shows under it with its title and help button in the toolbar; back closes the screen.
            assertTrue(activity.toolbar.titleLabel.isShown() && activity.toolbar.rightButton.isShown());
            assertEquals(activity.getString(io.codevo.wallet.R.string.app_to_app_payment), activity.toolbar.titleLabel.getText().toString());
            assertEquals(io.codevo.wallet.common.view.toolbar.WalletToolbar.ButtonType.HELP, activity.toolbar.rightButtonType);
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        } finally {
            RealLogin.leave();
            bank.shutdown();
        }
    }

    /** Runs the main looper until the screen shows a fragment of the given kind, at most 3 s. */
    private static androidx.fragment.app.Fragment shownFragment(ApptoAppPaymentActivity activity, Class<?> kind) throws InterruptedException {
        androidx.fragment.app.Fragment shown = null;
        for (int i = 0; i < 300 && !kind.isInstance(shown); i++) {
            idle();
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        return shown;
    }

    private ActivityController<ApptoAppPaymentActivity> open(Intent intent) {
        ActivityController<ApptoAppPaymentActivity> screen = Robolectric.buildActivity(ApptoAppPaymentActivity.class, intent);
        opened.add(screen);
        return screen;
    }

    private Intent openPayLink(String token) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(application);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        SessionManager.loginStateLiveData.setValue(LoginState.SEMI_SECURE);
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            // What the manifest's startup provider (ProcessLifecycleInitializer) does at app start.
            ProcessLifecycleOwner.init$lifecycle_process_release(application);
        } else {
            // Started in an earlier test, it counts that test's screens: the app is resumed as its shown home would.
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        }
        CampaignUtils.handleDeepLink(application, "worldmobil://www.mobilebank.example/pay?token=" + token);
        Intent home = shadowOf(application).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<HomeActivity> activity = Robolectric.buildActivity(HomeActivity.class, home).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(activity.get()).getNextStartedActivity();
        assertEquals(ApptoAppPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // Home's own pages are the home tests' part; here it is left for the payment.
        activity.pause().stop().destroy();
        return pay;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        Thread.sleep(10);
    }
}
