package io.codevo.wallet.cards.transaction.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import adapter3.ItemListAdapter;
import adapter3.StatusAdapter;
import app.cards.statement.CardStatementTabsFragment;
import app.cards.statement.CurrentPeriodFragment;
import app.cards.statement.DebitAccountSummaryFragment;
import app.cards.statement.DebitCurrentPeriodFragment;
import app.cards.statement.PrepaidMonthlyStatementFragment;
import app.wallet.navigation.TagManagerTracker;

import com.google.gson.Gson;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.ConfigProvider;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.pay.LoggedInBackend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model4.FeatureFlags;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The debit and prepaid card transaction screens ask the back end for the card's current-period transactions and list them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebitAndPrepaidCardTransactionActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            // What the manifest's startup provider does at app start: screens start others once the process is resumed.
            ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        }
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
                // The monthly statement pages: the debit card's statement, the prepaid card's periods and the last period's rows.
                if (request.getPath().endsWith("/getExtre.json")) {
                    return new MockResponse().setBody("{\"debitStatementPeriodAmountModels\":[{\"period\":\"Ekim\",\"amountModelList\":[{\"totalDebt\":20}]}],"
                            + "\"transactionList\":[{\"amount\":5,\"description\":\"C\"},{\"amount\":15,\"description\":\"D\"}]}");
                }
                if (request.getPath().endsWith("/getPrepaidCardStatementDateInfo.json")) {
                    return new MockResponse().setBody("{\"prepaidCardStatementInfoList\":[{\"label\":\"Ekim\",\"amount\":20}]}");
                }
                if (request.getPath().endsWith("/getPrepaidCardAccountStatement.json")) {
                    return new MockResponse().setBody("{\"selectedPeriodIndex\":0,\"prepaidCardStatementSummaryInfo\":{},"
                            + "\"prepaidCardStatementModelList\":[{\"amount\":5,\"title\":\"C\"},{\"amount\":15,\"title\":\"D\"}]}");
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
        assertEquals(model4.LoadState.READY, page.viewModel.loadState.getValue());
        assertEquals(2, page.binding.listView.getAdapter().getItemCount());
        tapFirstOfTwoRows(activity, page.binding.listView);
        DebitAccountSummaryFragment monthly = awaitPage(activity, DebitAccountSummaryFragment.class);
        tapFirstOfTwoRows(activity, listWith(monthly.getView(), ItemListAdapter.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void prepaidCurrentPeriodTabListsTheCardsTransactions() throws Exception {
        AppCompatActivity activity = start(PrepaidCardTransactionActivity.class, "P");
        String body = takeRequest("/mwr/wallet/prepaidcard/transactions/getTransactionList.json");
        assertTrue(body, body.contains("\"selectedCardIndex\":2") && body.contains("\"cardListType\":\"P\""));
        CurrentPeriodFragment page = awaitPage(activity, CurrentPeriodFragment.class);
        page.binding.executePendingBindings();
        assertEquals(2, page.binding.itemList.getAdapter().getItemCount());
        tapFirstOfTwoRows(activity, page.binding.itemList);
        PrepaidMonthlyStatementFragment monthly = awaitPage(activity, PrepaidMonthlyStatementFragment.class);
        tapFirstOfTwoRows(activity, listWith(monthly.getView(), StatusAdapter.class));
        // The download block shows its word; a tap asks for the period's statement document.
        ArrayList<View> word = new ArrayList<>();
        monthly.binding.container.findViewsWithText(word, activity.getString(R.string.download_statement), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, word.size());
        monthly.binding.container.performClick();
        String pdf = takeRequest("/mwr/wallet/prepaidcard/accountstatement/getPrepaidCardAccountStatementPDFDocument.json");
        assertTrue(pdf, pdf.contains("\"cardListType\":\"P\""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void switchingThePrepaidTabsSendsTheChangeTabEvent() throws Exception {
        // Analytics enabled by the app's config, so the tracker is built and its hits are logged.
        ConfigProvider.getInstance().config = new Gson().fromJson("{\"googleAnalyticsEnabled\":true}", FeatureFlags.class);
        TagManagerTracker.instance = null;
        try {
            AppCompatActivity activity = start(PrepaidCardTransactionActivity.class, "P");
            awaitPage(activity, PrepaidMonthlyStatementFragment.class);
            CardStatementTabsFragment tabs = null;
            for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
                if (host instanceof CardStatementTabsFragment) {
                    tabs = (CardStatementTabsFragment) host;
                }
            }
            // To the current period and back to the statement: the way back is a tab change.
            tabs.binding.tabLayout.getTabAt(1).view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            tabs.binding.tabLayout.getTabAt(0).view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> changes = new ArrayList<>();
            for (ShadowLog.LogItem hit : ShadowLog.getLogsForTag("Tracker")) {
                if (hit.msg.contains("&ea=ChangeTab")) {
                    changes.add(hit.msg);
                }
            }
            assertEquals(String.valueOf(changes), 1, changes.size());
            assertTrue(changes.get(0), changes.get(0).contains("From=G\u00fcncel D\u00f6nem") && changes.get(0).contains("To=Hesap \u00d6zeti"));
        } finally {
            ConfigProvider.getInstance().config = null;
            TagManagerTracker.instance = null;
        }
    }

    @Test
    public void shareOnADebitStatementWithoutPeriodsAsksForNoDocument() throws Exception {
        Dispatcher bank = server.getDispatcher();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().endsWith("/getExtre.json")) {
                    return new MockResponse().setBody("{\"debitStatementPeriodAmountModels\":[],\"transactionList\":[]}");
                }
                return bank.dispatch(request);
            }
        });
        AppCompatActivity activity = start(DebitCardTransactionActivity.class, null);
        DebitAccountSummaryFragment monthly = awaitPage(activity, DebitAccountSummaryFragment.class);
        monthly.binding.sharePdf.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (RecordedRequest request; (request = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            assertTrue(request.getPath(), !request.getPath().endsWith("/getDebitCardAccountStatementPDFDocument.json"));
        }
    }

    /** The list draws its two rows; a tap on the first opens the transaction's detail screen. */
    private static void tapFirstOfTwoRows(AppCompatActivity activity, RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("row type", 1, list.getAdapter().getItemViewType(0));
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardTransactionDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** The list under the view whose adapter is of the class given. */
    private static RecyclerView listWith(View view, Class<?> adapterClass) {
        if (view instanceof RecyclerView && adapterClass.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listWith(((ViewGroup) view).getChildAt(i), adapterClass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
