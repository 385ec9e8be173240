package io.codevo.wallet.cards.transaction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.CardsAdapter;
import adapter3.TransactionAdapter;
import app.cards.statement.CreditCardTransactionTabsFragment;
import app.cards.statement.CreditCardCurrentPeriodFragment;
import app.cards.statement.StatementFragment;

import io.codevo.wallet.common.fragment.VisibilityAwareFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.ArrayList;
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

/** A main credit card's transactions screen opens on the current period, asks the back end for that card's transactions and lists them as rows; its statement tab draws a bar per period and the selected period's transactions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditCardTransactionActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            // What the manifest's startup provider does at app start: screens start others once the process is resumed.
            ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        } else {
            // Started in an earlier test, it counts that test's screens: the app is resumed as the shown screen would.
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/getCreditCardTransactions.json")) {
                    return new MockResponse().setBody("{\"creditCardCurrentPeriodSummaryInfo\":{\"cardType\":\"M\",\"spendingTotal\":300,\"stmtAmount\":200,\"cash\":100,\"paymentTotal\":150,\"payments\":150},"
                            + "\"creditCardTransactions\":{\"hasSuppCard\":false,\"hasVirtualCard\":false,"
                            + "\"creditCardTransactionsResponseModel\":{\"mainCardTransactionList\":[{\"cardIndex\":3,\"transactionsList\":["
                            + "{\"description\":\"GROCERY 42\",\"amount\":12.5,\"currency\":\"TRY\",\"isCanInstall\":true}]}]}}}");
                }
                if (request.getPath().endsWith("/getCreditCardAccountStatementPeriodTransactions.json")) {
                    return new MockResponse().setBody("{\"periodIndex\":0,\"hasSuppCard\":false,\"hasVirtualCard\":false,\"creditCardTransactionsResponseModel\":"
                            + "{\"mainCardTransactionList\":[" + group("TAXI 3") + "],\"supplementaryCardTransactionList\":[],\"virtualCardTransactionList\":[]}}");
                }
                if (request.getPath().endsWith("/getCreditCardAccountStatement.json")) {
                    return new MockResponse().setBody("{\"cardStatementPeriodsSummary\":["
                            + "{\"periodName\":\"OCAK\",\"monthlyStatementDebt\":100,\"remainingMonthlyStatementDebt\":40,\"stmtInstTotal\":10,\"salesAndCashTotal\":50},"
                            + "{\"periodName\":\"SUBAT\",\"monthlyStatementDebt\":0,\"remainingMonthlyStatementDebt\":0,\"stmtInstTotal\":0}],"
                            + "\"cardStatementTransactions\":{\"periodIndex\":1,\"hasSuppCard\":false,\"hasVirtualCard\":false,\"creditCardTransactionsResponseModel\":{\"mainCardTransactionList\":[" + group("MARKET 7") + "],"
                            + "\"supplementaryCardTransactionList\":[],\"virtualCardTransactionList\":[]}}}");
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    /** One card's group of the statement's transactions, with one transaction that has a detail. */
    private static String group(String description) {
        return "{\"embossName\":\"ECE DEMIR\",\"maskedCardNo\":\"5400 **** **** 0003\",\"cardIndex\":3,\"transactionsList\":["
                + "{\"description\":\"" + description + "\",\"amount\":20,\"currency\":\"TRY\",\"hasDetail\":true,\"index\":1}]}";
    }

    /** Runs the main looper and lays the list out until it shows the row's text at position 1 (row 0 is the card's header). */
    private static String rowText(RecyclerView list, String expected) throws InterruptedException {
        String text = null;
        for (int i = 0; i < 300 && !expected.equals(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
            text = row instanceof CardsAdapter.RowHolder ? ((CardsAdapter.RowHolder) row).binding.labelText.getText().toString() : null;
        }
        return text;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static CreditCardTransactionActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditCardTransactionActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "CARD_TYPE", "M");
        IntentExtrasUtils.putJsonExtra(intent, "CARD_INDEX", 3);
        IntentExtrasUtils.putJsonExtra(intent, "FOREIGN_STMT_INSTRUCTED", false);
        IntentExtrasUtils.putJsonExtra(intent, "IS_RECEIVED_SUPPCARD", false);
        return Robolectric.buildActivity(CreditCardTransactionActivity.class, intent).setup().get();
    }

    @Test
    public void currentPeriodTabRequestsTheCardsTransactions() throws Exception {
        CreditCardTransactionActivity activity = open();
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
        CreditCardCurrentPeriodFragment page = (CreditCardCurrentPeriodFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId())
                .getChildFragmentManager().findFragmentByTag("android:switcher:2131298998:1");
        RecyclerView.ViewHolder row = page.binding.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("GROCERY 42", ((TransactionAdapter.ChildItemViewHolder) row).binding.labelText.getText().toString());
    }

    @Test
    public void theStatementTabDrawsABarPerPeriodAndThePeriodsTransactionsAndATappedBarLoadsItsOwn() throws Exception {
        CreditCardTransactionActivity activity = open();
        CreditCardTransactionTabsFragment tabs = (CreditCardTransactionTabsFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        // As in the test above: the window is attached after the start-time visibility check.
        tabs.scheduleVisibilityCheck();
        shadowOf(Looper.getMainLooper()).idle();
        tabs.binding.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        StatementFragment statement = tabs.statementFragment;
        RecyclerView bars = statement.binding.itemList;
        for (int i = 0; i < 300 && bars.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            bars.measure(1080, 1920);
            bars.layout(0, 0, 1080, 1920);
        }
        assertEquals(2, bars.getChildCount());
        ArrayList<View> words = new ArrayList<>();
        statement.binding.footerLayout.findViewsWithText(words, statement.getString(io.codevo.wallet.R.string.download_statement), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, words.size());
        RecyclerView.ViewHolder bar = bars.findViewHolderForAdapterPosition(0);
        assertEquals("OCAK", ((adapter3.StackedBarAdapter.BarViewHolder) bar).labelView.getText().toString());
        assertEquals("SUBAT", ((adapter3.StackedBarAdapter.ProgressViewHolder) bars.findViewHolderForAdapterPosition(1)).labelView.getText().toString());
        // The newest period (index 1) is selected; its reply's transactions are listed and a row opens its detail.
        RecyclerView rows = statement.binding.headerList;
        assertEquals("MARKET 7", rowText(rows, "MARKET 7"));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardTransactionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("MonthlyStatement", IntentExtrasUtils.getExtra(detail, "screenName", String.class));

        bar.itemView.performClick();
        RecordedRequest request;
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().endsWith("/getCreditCardAccountStatementPeriodTransactions.json"));
        assertTrue(request != null && request.getBody().readUtf8().contains("\"selectedPeriod\":0"));
        assertEquals("TAXI 3", rowText(rows, "TAXI 3"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
    }

    @Test
    public void aStatementWithoutTransactionsStillDrawsItsPeriod() throws Exception {
        Dispatcher bank = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().endsWith("/getCreditCardAccountStatement.json")) {
                    return new MockResponse().setBody("{\"cardStatementPeriodsSummary\":[{\"periodName\":\"OCAK\",\"monthlyStatementDebt\":0,\"remainingMonthlyStatementDebt\":0,\"stmtInstTotal\":0}]}");
                }
                return bank.dispatch(request);
            }
        });
        CreditCardTransactionActivity activity = open();
        CreditCardTransactionTabsFragment tabs = (CreditCardTransactionTabsFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        tabs.scheduleVisibilityCheck();
        shadowOf(Looper.getMainLooper()).idle();
        tabs.binding.viewPager.setCurrentItem(0);
        RecyclerView bars = tabs.statementFragment.binding.itemList;
        for (int i = 0; i < 300 && bars.getChildCount() < 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            bars.measure(1080, 1920);
            bars.layout(0, 0, 1080, 1920);
        }
        assertEquals("OCAK", ((adapter3.StackedBarAdapter.ProgressViewHolder) bars.findViewHolderForAdapterPosition(0)).labelView.getText().toString());
        // The period's transaction list lays out too, with no rows to show.
        RecyclerView rows = tabs.statementFragment.binding.headerList;
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
    }
}
