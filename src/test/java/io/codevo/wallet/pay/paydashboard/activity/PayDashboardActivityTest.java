package io.codevo.wallet.pay.paydashboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.alrivan.AlriVanCardFragment;
import app.alrivan.AlriVanFragment;
import app.databinding.EtisanAccountCardBinding;
import app.databinding.PaymentQrBinding2;

import app.state.SessionManager;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.pay.alrivan.models.response.EtisanAccountCardResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanDetailResponseModel;

import java.util.concurrent.TimeUnit;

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
import org.robolectric.annotation.Config;

import payment.qr.QrPaymentFragment;
import payment.qr.QrScannerCallback;

/** QR payment from the pay dashboard: a scanned code is sent to the bank for its payment details; the campus payment loads its activation form. */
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

    /** A camera permission request that was interrupted delivers no results; the scanner stays open. */
    @Test
    public void anInterruptedCameraPermissionRequestLeavesTheScannerOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayDashboardActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "PAYMENT_WITH_QR_CODE", Boolean.TRUE);
        PayDashboardActivity activity = Robolectric.buildActivity(PayDashboardActivity.class, intent).setup().get();
        QrPaymentFragment scanner = (QrPaymentFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());

        scanner.onRequestPermissionsResult(28173, new String[0], new int[0]);
        assertTrue(scanner.isResumed());
    }

    @Test
    public void theCampusPaymentWithoutAnActiveCardShowsItsActivationForm() throws Exception {
        AlriVanCardFragment campus = openCampusActivationForm();
        campus.binding.executePendingBindings();
        assertEquals(View.VISIBLE, campus.binding.getRoot().getVisibility());
        assertEquals(campus.getString(2131821881), ((PaymentQrBinding2) campus.binding).hintView.getHint().toString());
    }

    @Test
    public void theAccountsDetailOpensTheCampusPaymentSummaryOfThatAccount() throws Exception {
        AlriVanCardFragment campus = openCampusActivationForm();
        campus.binding.executePendingBindings();
        campus.selectedCardType = "A";
        campus.viewModel.accountCardLiveData.setValue(GsonUtils.GSON.fromJson("{\"cardExist\":false}", EtisanAccountCardResponseModel.class));
        // The reply of the detail request, as DetailCallback stores it.
        campus.viewModel.detailLiveData.setValue(GsonUtils.GSON.fromJson("{\"accountNo\":\"1234567\",\"accountName\":\"Campus account\"}", EtisanDetailResponseModel.class));
        shadowOf(Looper.getMainLooper()).idle();
        AlriVanFragment summary = (AlriVanFragment) campus.getActivity().getSupportFragmentManager()
                .findFragmentById(((PayDashboardActivity) campus.getActivity()).getToolbarContainerId());
        summary.binding.executePendingBindings();
        assertEquals("1234567", summary.binding.titleText.getText().toString());
        assertEquals("Campus account", summary.binding.amountText.getText().toString());
        assertEquals(View.VISIBLE, ((EtisanAccountCardBinding) summary.binding).accountLayout.getVisibility());
        assertEquals("TLCard", summary.binding.noteText.getText().toString());
    }

    @Test
    public void theAccountsDetailOpensItsSummaryWhenTheAccountsCardCouldNotBeLoaded() throws Exception {
        AlriVanCardFragment campus = openCampusActivationForm();
        campus.binding.executePendingBindings();
        campus.selectedCardType = "A";
        // The account's card request failed, as AccountCardCallback stores it.
        campus.viewModel.accountCardLiveData.setValue(null);
        campus.viewModel.detailLiveData.setValue(GsonUtils.GSON.fromJson("{\"accountNo\":\"1234567\",\"accountName\":\"Campus account\"}", EtisanDetailResponseModel.class));
        shadowOf(Looper.getMainLooper()).idle();
        AlriVanFragment summary = (AlriVanFragment) campus.getActivity().getSupportFragmentManager()
                .findFragmentById(((PayDashboardActivity) campus.getActivity()).getToolbarContainerId());
        summary.binding.executePendingBindings();
        assertEquals("1234567", summary.binding.titleText.getText().toString());
        assertEquals("-", summary.binding.dateText.getText().toString());
        assertEquals("TLCard", summary.binding.noteText.getText().toString());
    }

    private AlriVanCardFragment openCampusActivationForm() throws Exception {
        // No active card; the form's activation data and its agreement are asked for at once.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith("/getActivation.json") ? new MockResponse().setResponseCode(500)
                        : new MockResponse().setBody("{\"accountList\":[]}");
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayDashboardActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "CAMPUS_PAYMENT", Boolean.TRUE);
        PayDashboardActivity activity = Robolectric.buildActivity(PayDashboardActivity.class, intent).setup().get();
        AlriVanCardFragment campus = (AlriVanCardFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());

        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("/etisan/activation/getActivation.json"));
        for (int i = 0; i < 300 && campus.cardAndAccount == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        String next = server.takeRequest(5, TimeUnit.SECONDS).getPath() + server.takeRequest(5, TimeUnit.SECONDS).getPath();
        assertTrue(next, next.contains("/etisan/activation/startActivation.json") && next.contains("/etisan/activation/getDocument.json"));
        return campus;
    }
}
