package app.home.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;

import app.wallet.home.WorldPaySettingsFragment;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.login.activity.RealLogin;
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity;
import io.codevo.wallet.pushnotification.WalletFirebaseMessagingService;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.json.JSONObject;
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
import org.robolectric.util.ReflectionHelpers;

/** Mobile payment activation after the real login: a card's switch, the agreement's OK, the wallet activation with the bank's certificate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardSelectionFragmentTest {

    private MockWebServer server;
    private final RealLogin.Backend backend = new RealLogin.Backend();
    private final List<ActivityController<PayDashboardActivity>> opened = new ArrayList<>();
    private final List<String> sent = new CopyOnWriteArrayList<>();
    private KeyPair bankKeys;
    private byte[] certificate;

    @Before
    public void setUp() throws Exception {
        // The bank's certificate: a self-signed X.509 over a new RSA key, sent as hex.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        bankKeys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=wallet.bank");
        certificate = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(), new Date(System.currentTimeMillis() + 86_400_000L),
                name, bankKeys.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(bankKeys.getPrivate())).getEncoded();
        backend.bodies.put("/hcerepl/getPKCertificate.json", "{\"pkCertificate\":\"" + hex(certificate) + "\"}");
        backend.bodies.put("/hcerepl/wallet/getHCEDocument.json", "{\"showDocument\":true,\"agreementText\":\"Wallet agreement\"}");
        backend.bodies.put("/hcerepl/activateWallet.json", "{\"mobileKeys\":{\"dataEncryptionKey\":\"" + "11".repeat(16) + "\",\"macKey\":\""
                + "22".repeat(16) + "\",\"transportKey\":\"" + "33".repeat(16) + "\"},\"mobileKeysetId\":\"ks-1\",\"paymentAppInstanceId\":\"app-1\","
                + "\"paymentAppProviderId\":\"provider-1\",\"remoteManagementUrl\":\"https://rm.bank\"}");
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        backend.bodies.put("/login.json", RealLogin.COMPLETED_LOGIN.replace("{\"userInfo\"",
                "{\"loginResponseType\":\"OTPSMS\",\"gsmNumber\":\"5XX XXX 0001\",\"reSendCountdownStartDuration\":60,\"userInfo\""));
        backend.bodies.put("/verifySms.json", RealLogin.COMPLETED_LOGIN.replace("{\"userInfo\"", "{\"newRememberedUserCreated\":true,\"userInfo\""));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        server = RealLogin.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                sent.add(request.getPath() + " " + request.getBody().readUtf8());
                return backend.dispatch(request);
            }
        });
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        RealLogin.logInWithSms("12345678901", "123456", "24680");
        WalletFirebaseMessagingService push = new WalletFirebaseMessagingService();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, push, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, app));
        push.onNewToken("fcm-token-1");
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<PayDashboardActivity> page : opened) {
            page.pause().stop().destroy();
        }
        RealLogin.leave();
        server.shutdown();
    }

    private PayDashboardActivity open(Intent intent) {
        ActivityController<PayDashboardActivity> controller = Robolectric.buildActivity(PayDashboardActivity.class, intent);
        opened.add(controller);
        return controller.setup().visible().get();
    }

    /** Pay settings, the mobile payment row, the card's switch and the agreement's OK; what the activation sent. */
    private JSONObject activate(String brand, String until) throws Exception {
        backend.bodies.put("/hcerepl/getCardList.json", "{\"cardList\":[{\"cardType\":\"M\",\"cardBrand\":\"" + brand
                + "\",\"cardNo\":\"5400********0001\",\"clubName\":\"World\",\"index\":1}]}");
        Intent toSettings = new Intent(RuntimeEnvironment.getApplication(), PayDashboardActivity.class);
        IntentExtrasUtils.putJsonExtra(toSettings, "PAY_SETTINGS", true);
        PayDashboardActivity settingsPage = open(toSettings);
        ((WorldPaySettingsFragment) settingsPage.getSupportFragmentManager().findFragmentById(settingsPage.getToolbarContainerId()))
                .binding.firstSection.performClick();
        PayDashboardActivity activity = open(RealLogin.nextStarted(PayDashboardActivity.class));
        CardSelectionFragment page = (CardSelectionFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        waitFor(() -> page.paymentCards != null && !page.paymentCards.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        page.binding.firstSwitch.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogUtils.MessageDialog);
        DialogUtils.MessageDialog agreement = (DialogUtils.MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("Wallet agreement", agreement.messageView.getText().toString());
        agreement.buttonContainer.findViewWithTag(DialogUtils.ButtonType.POSITIVE).performClick();
        waitFor(() -> sent.toString().contains(until) && Boolean.FALSE.equals(page.cardViewModel.loading.getValue()));
        assertTrue(sent.toString(), sent.toString().contains("/hcerepl/getPKCertificate.json"));
        assertFalse(activity.isFinishing());
        this.page = page;
        for (String request : sent) {
            if (request.contains("/hcerepl/activateWallet.json")) {
                JSONObject body = new JSONObject(request.substring(request.indexOf(' ') + 1));
                // The RGK, wrapped under the certificate's key, opens with the bank's private key.
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, bankKeys.getPrivate());
                assertEquals(16, rsa.doFinal(HexFormat.of().parseHex(body.getString("rgk"))).length);
                return body;
            }
        }
        throw new AssertionError("no activateWallet: " + sent);
    }

    private CardSelectionFragment page;

    @Test
    public void aMastercardActivatesTheWalletWithTheCertificatesDataAndEndsInTheErrorDialogWhereTheSdkStops() throws Exception {
        JSONObject request = activate("mastercard", "/hcerepl/activateWallet.json");
        assertEquals(hex(MessageDigest.getInstance("SHA-256").digest(certificate)), request.getString("certificateFingerprint"));
        assertEquals("MASTERCARD", request.getString("walletScheme"));
        // The SDK's engine can't encrypt the device data: the app's error dialog, the switch back off.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogUtils.MessageDialog && ((DialogUtils.MessageDialog) ShadowDialog
                .getLatestDialog()).messageView.getText().toString().equals(page.getString(2131822956)));
        assertFalse(page.binding.firstSwitch.getSwitchView().isChecked());
        assertTrue(sent.stream().noneMatch(r -> r.contains("/hcerepl/digitize.json")));
    }

    @Test
    public void aVisaCardActivatesTheWalletWithTheCertificatesDataAndThenAsksToAddTheCard() throws Exception {
        JSONObject request = activate("visa", "/hcerepl/digitize.json");
        assertEquals(hex(MessageDigest.getInstance("SHA-1").digest(certificate)), request.getString("certificateFingerprint"));
        assertEquals("VISA", request.getString("walletScheme"));
        // The wallet activated with the reply's keys: the card goes to the wallet under the reply's instance id.
        assertTrue(sent.toString(), sent.stream().anyMatch(r -> r.contains("/hcerepl/digitize.json") && r.contains("\"paymentAppInstanceId\":\"app-1\"")));
    }

    private static String hex(byte[] bytes) {
        return HexFormat.of().withUpperCase().formatHex(bytes);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
