package io.codevo.wallet.cards.transaction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.cards.statement.CurrentPeriodFragment;
import app.cards.statement.DebitCurrentPeriodFragment;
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

/** The debit and prepaid card transaction screens ask the back end for the card's current-period transactions and list them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebitAndPrepaidCardTransactionActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/getTransactions.json")) {
                    return new MockResponse().setBody("{\"transactionList\":[{\"amount\":12.5,\"description\":\"A\"},{\"amount\":40,\"description\":\"B\"}],"
                            + "\"debitStmtTotalAmountList\":[{\"totalDebt\":52.5}],\"cardModel\":{\"mainAccountSummaryModel\":{\"usableBalance\":300}}}");
                }
                if (request.getPath().endsWith("/getTransactionList.json")) {
                    return new MockResponse().setBody("{\"prepaidTransactions\":[{\"amount\":12.5,\"title\":\"A\"},{\"amount\":40,\"title\":\"B\"}],"
                            + "\"summaryInfo\":{\"usedBalance\":52.5,\"availableBalance\":300}}");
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
    public void debitCurrentPeriodTabListsTheCardsTransactions() throws Exception {
        AppCompatActivity activity = start(DebitCardTransactionActivity.class, null);
        String body = takeRequest("/mwr/debitcard/wallet/transactions/getTransactions.json");
        assertTrue(body, body.contains("\"cardIndex\":2"));
        DebitCurrentPeriodFragment page = awaitPage(activity, DebitCurrentPeriodFragment.class);
        page.binding.executePendingBindings();
        assertEquals(2, page.binding.listView.getAdapter().getItemCount());
    }

    @Test
    public void prepaidCurrentPeriodTabListsTheCardsTransactions() throws Exception {
        AppCompatActivity activity = start(PrepaidCardTransactionActivity.class, "P");
        String body = takeRequest("/mwr/wallet/prepaidcard/transactions/getTransactionList.json");
        assertTrue(body, body.contains("\"selectedCardIndex\":2") && body.contains("\"cardListType\":\"P\""));
        CurrentPeriodFragment page = awaitPage(activity, CurrentPeriodFragment.class);
        page.binding.executePendingBindings();
        assertEquals(2, page.binding.itemList.getAdapter().getItemCount());
    }

    private AppCompatActivity start(Class<? extends AppCompatActivity> screen, String cardType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        IntentExtrasUtils.putJsonExtra(intent, "CARD_INDEX", 2);
        IntentExtrasUtils.putJsonExtra(intent, "CARD_TYPE", cardType);
        AppCompatActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String takeRequest(String path) throws Exception {
        RecordedRequest request;
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull(path, request);
        } while (!path.equals(request.getPath()));
        return request.getBody().readUtf8();
    }

    /** The tab page once its reply has arrived (the page is a child of the screen's tab fragment). */
    private <T extends Fragment> T awaitPage(AppCompatActivity activity, Class<T> pageClass) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (pageClass.isInstance(child)) {
                    return pageClass.cast(child);
                }
            }
        }
        throw new AssertionError(pageClass.getSimpleName() + " not shown");
    }
}
