package io.codevo.wallet.pay.yapikredipay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.alnonex.AlnoNexFragment;
import app.databinding.IncomeFormBinding;
import app.email.SearchableListFragment;
import app.talviza.LoanApplicationFragment;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.transaction.activity.CardTransactionDetailActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.pay.LoggedInBackend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.RecordedRequest;

import androidx.recyclerview.widget.RecyclerView;

import payment.qr.PaymentCardSelectionFragment;
import payment.qr.QrPaymentConfirmFragment;
import payment.qr.QrPaymentFragment;
import payment.qr.QrScannerCallback;

import transactionlist.TransactionListModel;

/** The pay wallet: its last transactions (fetched, a tapped row opens its detail), a QR payment up to its confirm step with the commission of the one account, and a shopping-loan QR opening the loan application form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YapiKrediPayActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void lastTransactionsAreListedAndOpenTheirDetail() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"transactionList\":[{\"merchantName\":\"Fuel Station\","
                + "\"transactionAmount\":120.5,\"currencyCode\":\"TL\",\"transactionDate\":\"01/12/2026\",\"installmentCount\":\"1\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YapiKrediPayActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "LAST_TRANSACTIONS", Boolean.TRUE);
        YapiKrediPayActivity activity = Robolectric.buildActivity(YapiKrediPayActivity.class, intent).setup().get();
        assertEquals("/mwr/wallet/pay/getLastAlnoNex.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        AlnoNexFragment fragment = (AlnoNexFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        for (int i = 0; i < 300 && fragment.transactionList == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        TransactionListModel adapter = (TransactionListModel) fragment.binding.recyclerView.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Fuel Station", adapter.items.get(0).getMerchantName());
        assertEquals(View.GONE, fragment.binding.rootLayout.getVisibility());

        adapter.listener.onItemClick(null, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardTransactionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("screenName").contains("LastTransactions"));
    }

    @Test
    public void aScannedShoppingLoanQrOpensTheLoanApplicationForm() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"paymentDetailsByQRModel\":{\"resultCode\":21,\"transactionType\":\"9001\"}}"));
        server.enqueue(new MockResponse().setBody("{\"isManuelAssessment\":false,\"educationVisible\":true,\"workingAreaVisible\":false,"
                + "\"occupationVisible\":false,\"incomeVisible\":false,\"educationList\":[{\"index\":1,\"label\":\"University\"}],"
                + "\"selectedEducationIndex\":0}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YapiKrediPayActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "PAYMENT_WITH_QR_CODE", Boolean.TRUE);
        YapiKrediPayActivity activity = Robolectric.buildActivity(YapiKrediPayActivity.class, intent).setup().get();
        QrPaymentFragment scanner = (QrPaymentFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        new QrScannerCallback(scanner).onQRCodeRead("0002010102112653QR-PAYLOAD");

        Fragment form = null;
        for (int i = 0; i < 300 && !(form instanceof LoanApplicationFragment
                && Boolean.TRUE.equals(((LoanApplicationFragment) form).viewModel.dataReady.getValue())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            form = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        IncomeFormBinding binding = (IncomeFormBinding) ((LoanApplicationFragment) form).binding;
        binding.executePendingBindings();
        assertEquals("University", binding.selectedOptionText.getText().toString());
        assertEquals(View.VISIBLE, binding.firstItem.getVisibility());
        // The occupation status block shows its word; a tap opens its picker.
        ArrayList<View> word = new ArrayList<>();
        binding.firstItem.findViewsWithText(word, activity.getString(R.string.occupation_status_title), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, word.size());
        binding.firstItem.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()) instanceof SearchableListFragment);
    }

    @Test
    public void scannedQrPaymentReachesItsConfirmStepWithTheCommissionOfTheOneAccount() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"paymentDetailsByQRModel\":{\"resultCode\":0,\"merchantName\":\"Fuel Station\","
                + "\"qrRemainingTime\":180,\"transactionAmount\":75},\"pointUsageDetails\":{},\"masterpass\":false,"
                + "\"accountList\":[{\"index\":3,\"accountName\":\"Vadesiz\",\"accountNo\":\"123456\",\"curr\":\"TL\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"commissionAmount\":1.50,\"currency\":\"TL\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YapiKrediPayActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "PAYMENT_WITH_QR_CODE", Boolean.TRUE);
        YapiKrediPayActivity activity = Robolectric.buildActivity(YapiKrediPayActivity.class, intent).setup().get();
        QrPaymentFragment scanner = (QrPaymentFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        new QrScannerCallback(scanner).onQRCodeRead("0002010102112653QR-PAYLOAD");

        RecordedRequest commission = null;
        for (int i = 0; i < 300 && commission == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            RecordedRequest request = server.takeRequest(0, TimeUnit.MILLISECONDS);
            if (request != null && request.getPath().endsWith("getCommission.json")) {
                commission = request;
            }
        }
        QrPaymentConfirmFragment confirm = (QrPaymentConfirmFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        for (int i = 0; i < 300 && confirm.viewModel.totalAmount.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("Fuel Station", confirm.viewModel.merchantName.getValue());
        assertEquals("123456", confirm.viewModel.getSelectedDestinationAccount().getValue().getAccountNo());
        assertTrue(commission.getBody().readUtf8().contains("\"selectedPaymentTool\":\"A\""));
        assertEquals(0, new BigDecimal("1.50").compareTo(confirm.viewModel.totalAmount.getValue()));
        assertEquals(View.VISIBLE, confirm.binding.amountLayout.getVisibility());
    }

    @Test
    public void qrPaymentsFromTheAccountAndFromACardChosenInThePickerAreConfirmed() throws Exception {
        String details = "{\"paymentDetailsByQRModel\":{\"resultCode\":0,\"merchantName\":\"Fuel Station\","
                + "\"qrRemainingTime\":180,\"transactionAmount\":75},\"pointUsageDetails\":{},\"masterpass\":false,"
                + "\"accountList\":[{\"index\":3,\"accountName\":\"Vadesiz\",\"accountNo\":\"123456\",\"curr\":\"TL\"}],"
                + "\"cardListResponseModel\":{\"mainCreditCardList\":[{\"index\":5,\"cardNo\":\"4111********1111\",\"cardType\":\"M\","
                + "\"clubName\":\"World\"}]}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("getPaymentDetailsByQR.json") ? details
                        : "{\"commissionAmount\":0,\"currency\":\"TL\"}");
            }
        });
        for (int tab = 1; tab >= 0; tab--) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), YapiKrediPayActivity.class);
            IntentExtrasUtils.putJsonExtra(intent, "PAYMENT_WITH_QR_CODE", Boolean.TRUE);
            YapiKrediPayActivity activity = Robolectric.buildActivity(YapiKrediPayActivity.class, intent).setup().visible().get();
            QrPaymentFragment scanner = (QrPaymentFragment) activity.getSupportFragmentManager()
                    .findFragmentById(activity.getToolbarContainerId());
            new QrScannerCallback(scanner).onQRCodeRead("0002010102112653QR-PAYLOAD");
            Fragment shown = null;
            for (int i = 0; i < 300 && !(shown instanceof QrPaymentConfirmFragment); i++) {
                idle();
                shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
            }
            QrPaymentConfirmFragment confirm = (QrPaymentConfirmFragment) shown;
            confirm.binding.paymentTypeTabs.getTabAt(tab).select();
            idle();
            confirm.binding.cardPickerButton.performClick();
            idle();
            PaymentCardSelectionFragment picker = (PaymentCardSelectionFragment) activity.getSupportFragmentManager()
                    .findFragmentById(activity.getToolbarContainerId());
            RecyclerView rows = (RecyclerView) ((ViewGroup) picker.getView()).getChildAt(0);
            rows.measure(1080, 1920);
            rows.layout(0, 0, 1080, 1920);
            assertTrue(rows.getChildCount() > 0);
            rows.getChildAt(tab == 1 ? 0 : 1).performClick();
            for (int i = 0; i < 50; i++) {
                idle();
            }
            assertEquals(confirm, activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()));
            confirm.binding.payButton.performClick();
            RecordedRequest pay = null;
            for (int i = 0; i < 300 && pay == null; i++) {
                idle();
                RecordedRequest request = server.takeRequest(0, TimeUnit.MILLISECONDS);
                if (request != null && request.getPath().endsWith("pay/confirm.json")) {
                    pay = request;
                }
            }
            String body = pay.getBody().readUtf8();
            assertTrue(body, body.contains(tab == 1 ? "\"A\"" : "\"M\""));
            while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                // drop this round's other requests
            }
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        Thread.sleep(10);
    }
}
