package io.codevo.wallet.pay.paydashboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.state.SessionManager;

import io.codevo.wallet.common.util.IntentExtrasUtils;

import java.util.concurrent.TimeUnit;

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
import org.robolectric.annotation.Config;

import payment.qr.QrPaymentFragment;
import payment.qr.QrScannerCallback;

/** QR payment from the pay dashboard: a scanned code is sent to the bank for its payment details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayDashboardActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void scannedQrCodeIsSentToTheBankForItsPaymentDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayDashboardActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "PAYMENT_WITH_QR_CODE", Boolean.TRUE);
        PayDashboardActivity activity = Robolectric.buildActivity(PayDashboardActivity.class, intent).setup().get();
        QrPaymentFragment scanner = (QrPaymentFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());

        new QrScannerCallback(scanner).onQRCodeRead("0002010102112653QR-PAYLOAD");
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/qrpayment/nonsecure/paymentDetail/getPaymentDetailsByQR.json", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("0002010102112653QR-PAYLOAD"));

        assertEquals("nonsecure", SessionManager.getInstance(activity).deviceToken);
    }
}
