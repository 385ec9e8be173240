package io.codevo.wallet.cards.installmentandpostponement.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.installment2.InstallmentListFragment;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.concurrent.TimeUnit;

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
import org.robolectric.annotation.Config;

/** A cash-transaction installment campaign lists the card transactions it lets the customer split. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashTrxInstallmentActivityTest {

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
    public void theCampaignsTransactionsAreAskedForAndListed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"trxListForInstallment\":[{\"clubCode\":\"WG\",\"clubName\":\"World Gold\",\"cardNo\":\"5400 **** **** 1234\","
                + "\"merchantName\":\"Market\",\"transactionDate\":\"2026-12-01T10:00:00Z\",\"transactionAmount\":1250.5}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashTrxInstallmentActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "campaignDTO", GsonUtils.GSON.fromJson("{\"campaignCode\":4711}", Campaign.class));
        CashTrxInstallmentActivity activity = Robolectric.buildActivity(CashTrxInstallmentActivity.class, intent).setup().get();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().endsWith("/getTransactionListForInstallment.json"));
        assertEquals("{\"campaignCode\":4711}", request.getBody().readUtf8());
        InstallmentListFragment list = (InstallmentListFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        for (int i = 0; i < 500 && list.viewModel.campaignInstallments.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(1, list.adapter.getItemCount());
    }
}
