package io.codevo.wallet.pay.paydashboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.CardSelectionFragment;
import app.wallet.home.WorldPayCampaignListFragment;
import app.wallet.home.WorldPayCampaignTabsFragment;
import app.wallet.home.WorldPaySettingsFragment;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.login.activity.RealLogin;
import io.codevo.wallet.pay.paydashboard.view.PreferredAppView;
import io.codevo.wallet.pushnotification.WalletFirebaseMessagingService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import payment.qr.PaymentCardSelectionFragment;
import payment.qr.QrPaymentConfirmFragment;
import payment.qr.QrPaymentFragment;
import payment.qr.QrScannerCallback;

/** The pay dashboard's settings, campaigns, mobile-payment and QR payment pages, each from the Intent the app builds, after the real login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayDashboardPagesTest {

    private MockWebServer server;
    private final List<ActivityController<PayDashboardActivity>> opened = new ArrayList<>();
    private final RealLogin.Backend backend = new RealLogin.Backend();

    @Before
    public void setUp() throws Exception {
        backend.bodies.put("/worldpay/campaign/list", "{\"allCampaignList\":[{\"title\":\"Fuel 10%\",\"subTitle\":\"Pay with QR\","
                + "\"campaignCode\":7,\"buttonVisibility\":true,\"buttonText\":\"Join\",\"buttonType\":0}],\"joinedCampaignList\":[]}");
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        // The login asks for the SMS code; its answer makes the user a new remembered user.
        backend.bodies.put("/login.json", RealLogin.COMPLETED_LOGIN.replace("{\"userInfo\"",
                "{\"loginResponseType\":\"OTPSMS\",\"gsmNumber\":\"5XX XXX 0001\",\"reSendCountdownStartDuration\":60,\"userInfo\""));
        backend.bodies.put("/verifySms.json", RealLogin.COMPLETED_LOGIN.replace("{\"userInfo\"", "{\"newRememberedUserCreated\":true,\"userInfo\""));
        // A phone with NFC card emulation, NFC on.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        server = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        RealLogin.logInWithSms("12345678901", "123456", "24680");
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<PayDashboardActivity> page : opened) {
            page.pause().stop().destroy();
        }
        RealLogin.leave();
        server.shutdown();
    }

    private Fragment open(String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayDashboardActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, page, true);
        ActivityController<PayDashboardActivity> controller = Robolectric.buildActivity(PayDashboardActivity.class, intent);
        opened.add(controller);
        PayDashboardActivity activity = controller.setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
    }

    private static void waitForRows(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 300 && drawnRows(list) == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private static int drawnRows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildCount();
    }

    @Test
    public void settingsCampaignsAndMobilePaymentPagesOpen() throws Exception {
        WorldPaySettingsFragment settings = (WorldPaySettingsFragment) open("PAY_SETTINGS");
        // The mobile payment row and its reset row show with their words; the campus row waits for its whitelist.
        assertTrue(settings.binding.firstSection.isShown() && settings.binding.secondSection.isShown());
        assertEquals(View.GONE, settings.binding.rootLayout.getVisibility());
        assertEquals(settings.getString(2131822921), ((TextView) settings.binding.firstSection.findViewById(io.codevo.wallet.R.id.id_7f0906de)).getText().toString());
        assertEquals(settings.getString(2131821816), ((TextView) settings.binding.secondSection.findViewById(io.codevo.wallet.R.id.id_7f090567)).getText().toString());
        // The shake-to-pay switch shows its word.
        assertTrue(settings.binding.thirdSwitch.isShown());
        assertEquals(settings.getString(R.string.shake_to_pay), settings.binding.thirdSwitch.titleView.getText().toString());
        // So does the card authorization switch.
        assertTrue(settings.binding.secondSwitch.isShown());
        assertEquals(settings.getString(R.string.card_authorization), settings.binding.secondSwitch.titleView.getText().toString());
        settings.binding.firstSection.performClick();
        settings.binding.secondSection.performClick();
        settings.binding.rootLayout.performClick();
        settings.binding.secondSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(settings.isAdded());

        // Campaigns: the list under counted tabs.
        WorldPayCampaignTabsFragment campaigns = (WorldPayCampaignTabsFragment) open("PAY_CAMPAIGNS");
        for (int i = 0; i < 300 && campaigns.allCampaignCount == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(1, campaigns.allCampaignCount);
        TextView allTitle = campaigns.binding.tabLayout.getTabAt(0).view.findViewById(io.codevo.wallet.R.id.tabTitleNormal);
        assertEquals("Wallet campaign all count 1", allTitle.getText().toString());
        // The first tab draws its campaign card as it opens; tapping the joined tab (no joined campaigns) draws its
        // message row; tapping back to all draws the campaign card again.
        RecyclerView joinedList = ((WorldPayCampaignListFragment) campaigns.pagerAdapter.fragments.get(1)).binding.rv;
        RecyclerView allList = ((WorldPayCampaignListFragment) campaigns.pagerAdapter.fragments.get(0)).binding.rv;
        waitForRows(allList);
        assertEquals(1, drawnRows(allList));
        campaigns.binding.tabLayout.getTabAt(1).view.performClick();
        waitForRows(joinedList);
        campaigns.binding.tabLayout.getTabAt(0).view.performClick();
        waitForRows(allList);
        assertEquals(1, drawnRows(joinedList));
        assertEquals(1, drawnRows(allList));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(campaigns.isAdded());

        // Mobile payment.
        assertTrue(open("MOBILE_PAYMENT") instanceof CardSelectionFragment);
    }

    @Test
    public void theSettingsPageShownAgainKeepsThePreferredAppChecked() throws Exception {
        backend.bodies.put("/getWorldPayApp.json", "{\"selectedApp\":\"YKB\",\"available\":true}");
        WorldPaySettingsFragment settings = (WorldPaySettingsFragment) open("PAY_SETTINGS");
        for (int i = 0; i < 300 && settings.viewModel.preferredApp.getValue() != PreferredAppView.PreferredApp.YKB; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(settings.binding.secondPreferredApp.binding.radioButton.isChecked());
        // The page's view is made again (as when it comes back from the back stack) while its view model keeps
        // YKB; the new answer names no app, so the first pass alone sets the rows.
        backend.bodies.put("/getWorldPayApp.json", "{\"available\":true}");
        settings.getParentFragmentManager().beginTransaction().detach(settings).commitNow();
        settings.getParentFragmentManager().beginTransaction().attach(settings).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(PreferredAppView.PreferredApp.YKB, settings.binding.secondPreferredApp.getApp());
        assertTrue(settings.binding.secondPreferredApp.binding.radioButton.isChecked());
        assertFalse(settings.binding.firstPreferredApp.binding.radioButton.isChecked());
    }

    @Test
    public void theMobilePaymentRowOpensTheCardPagerWithThePaymentCards() throws Exception {
        backend.bodies.put("/hcerepl/getCardList.json", "{\"cardList\":[{\"cardType\":\"M\",\"cardNo\":\"5400********0001\","
                + "\"clubName\":\"World\",\"index\":1},{\"cardType\":\"D\",\"cardNo\":\"4111********0002\",\"index\":2}]}");
        // Firebase hands the app its push token.
        WalletFirebaseMessagingService push = new WalletFirebaseMessagingService();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, push, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        push.onNewToken("fcm-token-1");
        WorldPaySettingsFragment settings = (WorldPaySettingsFragment) open("PAY_SETTINGS");
        settings.binding.firstSection.performClick();
        ActivityController<PayDashboardActivity> controller = Robolectric.buildActivity(PayDashboardActivity.class,
                RealLogin.nextStarted(PayDashboardActivity.class));
        opened.add(controller);
        PayDashboardActivity activity = controller.setup().visible().get();
        CardSelectionFragment page = (CardSelectionFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        for (int i = 0; i < 300 && page.paymentCards == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The card pager, laid out at phone size, shows the reply's first card on its first page.
        View root = page.getView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(2, page.binding.viewPager.getAdapter().getCount());
        assertTrue(page.binding.viewPager.isShown() && page.binding.viewPager.getHeight() > 0 && page.binding.viewPager.getChildCount() > 0);
        TextView number = page.binding.viewPager.getChildAt(0).findViewById(R.id.tvCardNumber);
        assertTrue(number.getText().toString(), number.getText().toString().endsWith("0001"));
    }

    @Test
    public void qrPaymentCardPickerShowsEachCardsNameAndNumber() throws Exception {
        backend.bodies.put("/getPaymentDetailsByQR.json", "{\"paymentDetailsByQRModel\":{\"resultCode\":0,\"merchantName\":\"Fuel Station\","
                + "\"qrRemainingTime\":180,\"transactionAmount\":75},\"pointUsageDetails\":{},\"masterpass\":false,"
                + "\"accountList\":[{\"index\":3,\"accountName\":\"Vadesiz\",\"accountNo\":\"123456\",\"curr\":\"TL\"}],"
                + "\"cardListResponseModel\":{\"mainCreditCardList\":[{\"index\":5,\"cardNo\":\"4111********1111\",\"cardType\":\"M\","
                + "\"clubName\":\"World\"}]}}");
        backend.bodies.put("/getCommission.json", "{\"commissionAmount\":0,\"currency\":\"TL\"}");
        QrPaymentFragment scanner = (QrPaymentFragment) open("PAYMENT_WITH_QR_CODE");
        PayDashboardActivity activity = (PayDashboardActivity) scanner.getActivity();
        new QrScannerCallback(scanner).onQRCodeRead("0002010102112653QR-PAYLOAD");
        Fragment shown = null;
        for (int i = 0; i < 300 && !(shown instanceof QrPaymentConfirmFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        QrPaymentConfirmFragment confirm = (QrPaymentConfirmFragment) shown;
        // The point use panel's note row shows its word.
        TextView note = confirm.binding.pointUsageView.binding.noteText;
        assertTrue(note.isShown());
        assertEquals(confirm.getString(R.string.point_usage_info), note.getText().toString());
        confirm.binding.paymentTypeTabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        confirm.binding.cardPickerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The card row (under its section) draws the card's name and number.
        PaymentCardSelectionFragment picker = (PaymentCardSelectionFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        RecyclerView rows = (RecyclerView) ((ViewGroup) picker.getView()).getChildAt(0);
        waitForRows(rows);
        View card = rows.getChildAt(1);
        assertEquals("World", ((TextView) card.findViewById(R.id.textViewHeaderLeft)).getText().toString());
        assertEquals("4111********1111", ((TextView) card.findViewById(R.id.textViewHeaderRight)).getText().toString());
        card.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(confirm, activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()));

        // The account row shows the account's number, and its wallet image draws as the screen draws it.
        confirm.binding.paymentTypeTabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        confirm.binding.cardPickerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker = (PaymentCardSelectionFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        rows = (RecyclerView) ((ViewGroup) picker.getView()).getChildAt(0);
        waitForRows(rows);
        View account = rows.getChildAt(0);
        assertEquals("123456", ((TextView) account.findViewById(R.id.number_text)).getText().toString());
        account.draw(new Canvas(Bitmap.createBitmap(1080, Math.max(1, account.getHeight()), Bitmap.Config.ARGB_8888)));
    }
}
