package io.codevo.wallet.cards.transaction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import adapter3.TransactionAdapter;
import app.cards.statement.CurrentPeriodFragment2;

import io.codevo.wallet.common.fragment.VisibilityAwareFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.concurrent.TimeUnit;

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
import org.robolectric.annotation.Config;

/** A main credit card's transactions screen opens on the current period, asks the back end for that card's transactions and lists them as rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditCardTransactionActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/getCreditCardTransactions.json")) {
                    return new MockResponse().setBody("{\"creditCardCurrentPeriodSummaryInfo\":{\"cardType\":\"M\",\"spendingTotal\":300,\"stmtAmount\":200,\"cash\":100,\"paymentTotal\":150,\"payments\":150},"
                            + "\"creditCardTransactions\":{\"hasSuppCard\":false,\"hasVirtualCard\":false,"
                            + "\"creditCardTransactionsResponseModel\":{\"mainCardTransactionList\":[{\"cardIndex\":3,\"transactionsList\":["
                            + "{\"description\":\"GROCERY 42\",\"amount\":12.5,\"currency\":\"TRY\",\"isCanInstall\":true}]}]}}}");
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void currentPeriodTabRequestsTheCardsTransactions() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditCardTransactionActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "CARD_TYPE", "M");
        IntentExtrasUtils.putJsonExtra(intent, "CARD_INDEX", 3);
        IntentExtrasUtils.putJsonExtra(intent, "FOREIGN_STMT_INSTRUCTED", false);
        IntentExtrasUtils.putJsonExtra(intent, "IS_RECEIVED_SUPPCARD", false);
        CreditCardTransactionActivity activity = Robolectric.buildActivity(CreditCardTransactionActivity.class, intent).setup().get();
        // Robolectric attaches the window after the screen's start-time visibility check has run; check again as the first frame would.
        ((VisibilityAwareFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId())).scheduleVisibilityCheck();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/wallet/creditcard/transactions/currentPeriodTransactions/getCreditCardTransactions.json", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"selectedCardIndex\":3") && body.contains("\"cardListType\":\"M\""));
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Row 0 is the card's header, row 1 its one transaction (TransactionItemBinding2 on card_transaction_view).
        CurrentPeriodFragment2 page = (CurrentPeriodFragment2) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId())
                .getChildFragmentManager().findFragmentByTag("android:switcher:2131298998:1");
        RecyclerView.ViewHolder row = page.binding.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("GROCERY 42", ((TransactionAdapter.ChildItemViewHolder) row).binding.labelText.getText().toString());
    }
}
