package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.statement.AllCardTransactionsFragment;
import app.cards.statement.PaymentDueFragment;
import app.databinding.CardPassBinding2;
import app.databinding.ExpenseFormBinding;

import app.campaign.HomeFragment;
import app.cards4.ArTutorialFragment;
import app.cards4.CardListFragment;
import app.login.fragment.TutorialFragment;
import app.state.SessionManager;
import cardpin.PinManagementFragment;
import io.codevo.wallet.R;
import io.codevo.wallet.cards.cardmenu.activity.CardMenuActivity;
import io.codevo.wallet.cards.onlineapplicationutilization.activity.CreditCardApplicationActivity;
import io.codevo.wallet.cards.transaction.activity.AddSpendingsActivity;
import io.codevo.wallet.cards.transaction.activity.CardTransactionDetailActivity;
import io.codevo.wallet.cards.transaction.activity.CreditCardTransactionActivity;
import io.codevo.wallet.cards.transaction.activity.DebitCardTransactionActivity;
import io.codevo.wallet.cards.transaction.activity.PrepaidCardTransactionActivity;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.VisibilityAwareFragment;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.login.activity.LoginActivity;
import io.codevo.wallet.login.activity.RealLogin;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The cards tab of a user logged in through the login form, with a credit, a debit and a prepaid card: each card's page shows its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardsTabTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        SessionManager.loginStateLiveData.setValue(null);
        RealLogin.leave();
        server.shutdown();
    }

    /** The bank's answers by path: the three cards, their limits and two rows for each card's recent transactions. */
    private static RealLogin.Backend bank() {
        RealLogin.Backend bank = new RealLogin.Backend();
        bank.bodies.put("/getAllCardListNew.json", "{\"cardList\":[{\"maskedCardNo\":\"540000******0001\",\"cardType\":\"M\",\"embossName\":\"ADA LOVELACE\",\"cardIndex\":0},"
                + "{\"maskedCardNo\":\"540000******0002\",\"cardType\":\"D\",\"cardIndex\":1},"
                + "{\"maskedCardNo\":\"540000******0003\",\"cardType\":\"P\",\"cardIndex\":2}]}");
        bank.bodies.put("/getCardLimitDebtInfo.json", "{\"limitDebtMainCardModel\":{\"availableLimit\":2500,\"totalLimit\":10000,"
                + "\"currentDebt\":[{\"type\":0,\"amount\":7500}],\"cardDetailBalanceFieldsList\":[]},"
                + "\"limitDebtDebitCardModel\":{},\"limitDebtPrepaidCardModel\":{\"limit\":47}}");
        // The tab's recent rows and (same path end) the credit card's current period.
        bank.bodies.put("/getCreditCardTransactions.json",
                "{\"currentTransactions\":[{\"description\":\"BOOKS\",\"amount\":12.5,\"hasSlip\":true,\"hasDetail\":true,\"isCanPostpone\":false,\"isCanInstall\":false,\"cardIndex\":0,\"index\":7},{\"description\":\"CAFE\",\"amount\":4}],"
                + "\"creditCardCurrentPeriodSummaryInfo\":{\"cardType\":\"M\",\"spendingTotal\":300,\"stmtAmount\":200,\"paymentTotal\":150,\"payments\":150},"
                + "\"creditCardTransactions\":{\"hasSuppCard\":false,\"hasVirtualCard\":false,\"creditCardTransactionsResponseModel\":"
                + "{\"mainCardTransactionList\":[{\"cardIndex\":0,\"transactionsList\":[{\"description\":\"SHOES\",\"amount\":80,\"hasDetail\":true,\"currency\":\"TRY\"}]}]}}}");
        bank.bodies.put("/getCreditCardAccountStatement.json", "{\"cardStatementPeriodsSummary\":[],\"cardStatementTransactions\":{\"creditCardTransactionsResponseModel\":"
                + "{\"mainCardTransactionList\":[],\"supplementaryCardTransactionList\":[],\"virtualCardTransactionList\":[]}}}");
        bank.bodies.put("/debitcard/wallet/transactions/getTransactions.json", "{\"transactionList\":[{\"amount\":9,\"description\":\"BAKERY\"}],"
                + "\"debitStmtTotalAmountList\":[{\"totalDebt\":9}],\"cardModel\":{\"mainAccountSummaryModel\":{\"usableBalance\":300}}}");
        bank.bodies.put("/prepaidcard/transactions/getTransactionList.json", "{\"prepaidTransactions\":[{\"amount\":2,\"title\":\"BUS PASS\"}],"
                + "\"summaryInfo\":{\"usedBalance\":2,\"availableBalance\":45}}");
        bank.bodies.put("/debitcard/transactions/getLastTransactions.json", "{\"transactionList\":["
                + "{\"description\":\"MARKET\",\"amount\":42.5,\"currency\":\"TL\",\"hasSlip\":true},{\"description\":\"FUEL\",\"amount\":30,\"currency\":\"TL\"}]}");
        bank.bodies.put("/prepaidcard/transactions/getLastTransactions.json", "{\"prepaidTransactions\":["
                + "{\"title\":\"TICKET\",\"amount\":3,\"currency\":\"TL\",\"incoming\":false},"
                + "{\"title\":\"TOP UP\",\"amount\":50,\"currency\":\"TL\",\"incoming\":true}]}");
        return bank;
    }

    /** Rows drawn by the visible lists under the view, after a layout of the screen. */
    private static int rowsShown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getChildCount();
        }
        int rows = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows += rowsShown(((ViewGroup) view).getChildAt(i));
            }
        }
        return rows;
    }

    /** Whether a shown text under the view reads the text given. */
    private static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
    }

    /** The cards tab of the logged-in user, both card tutorials already seen. */
    private CardListFragment openCardsTab(HomeActivity activity) {
        SessionManager session = SessionManager.getInstance(RuntimeEnvironment.getApplication());
        PreferenceStore.preferences.edit().putBoolean(session.appendUserSuffix("PK_DJ_TUTORIAL"), true)
                .putBoolean(session.appendUserSuffix("AR_TUTORIAL"), true).commit();
        HomeFragment home = activity.getHomeFragment();
        home.checkVisibility();
        home.selectTab(2, null);
        shadowOf(Looper.getMainLooper()).idle();
        return (CardListFragment) home.currentFragment;
    }

    /**
     * The tutorial page the cards tab opens on its first visit, not before (home loads the tab ahead, hidden):
     * back closes it and shows the same cards tab, and a later visit does not open it again. The card list
     * came while the tab was hidden: the first show loads the first card's limits and rows, once.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theTutorialWaitsForTheCardsTabAndBackFromItShowsTheSameTab() throws Exception {
        server = RealLogin.start(bank());
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity activity = RealLogin.logIn("ada", "123456");
        HomeFragment home = activity.getHomeFragment();
        home.checkVisibility();
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        CardListFragment cards = (CardListFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CardListFragment).findFirst().get();
        for (int i = 0; i < 300 && cards.cardPagerAdapter.pages == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
        home.binding.bottomNavigation.itemsLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(cards, home.currentFragment);
        TutorialFragment tutorial = (TutorialFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertShownAsAPage(activity, tutorial.getView(), tutorial.binding.topLayout, tutorial.binding.bottomLayout);
        ImageView art = tutorial.getView().findViewById(R.id.id_7f090a13);
        assertTrue(art.getDrawable() != null && art.getWidth() > 0 && art.getHeight() > 0);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertSame(cards, home.currentFragment);
        assertTrue(cards.isVisible());
        assertEquals(2, home.binding.bottomNavigation.selectedItemIndex);
        for (int i = 0; i < 300 && rowsShown(cards.transactionsPage.getView()) < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(showsText(cards.transactionsPage.getView(), "BOOKS"));
        assertTheCardLoadedOnce();
        home.binding.bottomNavigation.itemsLayout.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.binding.bottomNavigation.itemsLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    /** The first tutorial's Close brings the second, whose Close shows its word, closes it and sets its flag: the next show brings none. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theSecondTutorialsCloseShowsItsWordAndClosesItForGood() throws Exception {
        server = RealLogin.start(bank());
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity activity = RealLogin.logIn("ada", "123456");
        HomeFragment home = activity.getHomeFragment();
        home.checkVisibility();
        ViewGroup tabs = home.binding.bottomNavigation.itemsLayout;
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.FragmentManager screens = activity.getSupportFragmentManager();
        ((TutorialFragment) screens.findFragmentById(android.R.id.content)).binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        ArTutorialFragment second = (ArTutorialFragment) screens.findFragmentById(android.R.id.content);
        View close = second.binding.secondSection, art = second.binding.getRoot().findViewById(R.id.id_7f090a13);
        assertShownAsAPage(activity, second.binding.getRoot(), second.binding.firstSection, close);
        assertTrue(art.isShown() && art.getWidth() > 0 && art.getHeight() > 0 && art.getBackground() != null);
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screens.findFragmentById(android.R.id.content));
        assertTrue(PreferenceStore.preferences.getBoolean(SessionManager.getInstance(activity).appendUserSuffix("AR_TUTORIAL"), false));
        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screens.findFragmentById(android.R.id.content));
        assertTrue(home.currentFragment.isVisible());
    }

    /** A tutorial covers the screen with an opaque page, on which the section the code tints and its Close with its word show. */
    private static void assertShownAsAPage(AppCompatActivity activity, View page, View tinted, View close) {
        View screen = activity.findViewById(android.R.id.content);
        assertTrue(page.getBackground().getOpacity() == PixelFormat.OPAQUE && page.getWidth() == screen.getWidth() && page.getHeight() == screen.getHeight());
        assertTrue(tinted.getWidth() > 0 && tinted.getHeight() > 0 && tinted.getBackground() != null);
        assertEquals(ContextCompat.getColor(activity, R.color.color_7f050130), tinted.getBackgroundTintList().getDefaultColor());
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0 && showsText(close, "Close"));
    }

    /** The tab shown before its card list came, hidden when it comes: the next show loads the first card's limits and rows, once. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aCardListThatCameWhileTheShownTabWasHiddenLoadsOnItsNextShow() throws Exception {
        CountDownLatch cardList = new CountDownLatch(1);
        RealLogin.Backend bank = new RealLogin.Backend() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    cardList.await(request.getPath().endsWith("/getAllCardListNew.json") ? 20 : 0, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                return super.dispatch(request);
            }
        };
        bank.bodies.putAll(bank().bodies);
        server = RealLogin.start(bank);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity activity = RealLogin.logIn("ada", "123456");
        SessionManager session = SessionManager.getInstance(RuntimeEnvironment.getApplication());
        PreferenceStore.preferences.edit().putBoolean(session.appendUserSuffix("PK_DJ_TUTORIAL"), true)
                .putBoolean(session.appendUserSuffix("AR_TUTORIAL"), true).commit();
        HomeFragment home = activity.getHomeFragment();
        home.checkVisibility();
        ViewGroup tabs = home.binding.bottomNavigation.itemsLayout;
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CardListFragment cards = (CardListFragment) home.currentFragment;
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        cardList.countDown();
        for (int i = 0; i < 300 && cards.cardPagerAdapter.pages == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        tabs.getChildAt(2).performClick();
        int rows = 0;
        for (int i = 0; i < 300 && rows < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            layOut(activity.getWindow().getDecorView());
            rows = rowsShown(cards.transactionsPage.getView());
        }
        assertEquals(2, rows);
        assertTrue(showsText(cards.transactionsPage.getView(), "BOOKS"));
        assertTheCardLoadedOnce();
    }

    @Test
    public void aLoggedInUserSeesTheRowsOfEachOfTheirCards() throws Exception {
        server = RealLogin.start(bank());
        HomeActivity activity = RealLogin.logIn("ada", "123456");
        CardListFragment cards = openCardsTab(activity);
        View root = activity.getWindow().getDecorView();
        // The first row of each card's own transactions: credit, debit, prepaid.
        String[] firstRows = {"BOOKS", "MARKET", "TICKET"};

        for (int page = 0; page < 3; page++) {
            for (int i = 0; i < 300 && (cards.cardPagerAdapter.pages == null || cards.cardPagerAdapter.pages.size() < 3); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
            cards.binding.viewPager.setCurrentItem(page);
            int rows = 0;
            for (int i = 0; i < 300 && (rows < 2 || !showsText(cards.transactionsPage.getView(), firstRows[page])); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
                layOut(root);
                rows = rowsShown(cards.transactionsPage.getView());
            }
            assertEquals("rows of card " + page, 2, rows);
            assertTrue(firstRows[page], showsText(cards.transactionsPage.getView(), firstRows[page]));
        }
        assertTrue(cards.binding.viewpager.isShown());
        // The tab's unused button slot stays out of sight.
        assertEquals(View.GONE, cards.binding.mainActionButton.getVisibility());
    }

    /** The row of a shown list that shows the text given (the list's direct child), or null. */
    private static View rowShowing(View view, String text) {
        if (view instanceof RecyclerView && view.isShown()) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                if (showsText(((RecyclerView) view).getChildAt(i), text)) {
                    return ((RecyclerView) view).getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowShowing(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Runs the screen's looper until a row showing the text is drawn. */
    private static View awaitRow(android.app.Activity screen, String text) throws Exception {
        View row = null;
        for (int i = 0; i < 500 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            layOut(screen.getWindow().getDecorView());
            row = rowShowing(screen.getWindow().getDecorView(), text);
        }
        assertNotNull(text + " drawn", row);
        return row;
    }

    @Test
    public void theAllTransactionsButtonOpensTheShownCardsCurrentPeriodAndARowItsDetail() throws Exception {
        server = RealLogin.start(bank());
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity activity = RealLogin.logIn("ada", "123456");
        CardListFragment cards = openCardsTab(activity);
        Class<?>[] screens = {CreditCardTransactionActivity.class, DebitCardTransactionActivity.class, PrepaidCardTransactionActivity.class};
        String[] rows = {"SHOES", "BAKERY", "BUS PASS"};
        for (int page = 0; page < 3; page++) {
            for (int i = 0; i < 300 && (cards.cardPagerAdapter.pages == null || cards.cardPagerAdapter.pages.size() < 3); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
            cards.binding.viewPager.setCurrentItem(page);
            // The button takes one tap a second (its debounce counts real time).
            Thread.sleep(1000);
            cards.transactionsPage.binding.confirmButton.performClick();
            Intent opened = RealLogin.nextStarted(screens[page]);
            ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(
                    screens[page].asSubclass(AppCompatActivity.class), opened).setup();
            AppCompatActivity screen = controller.get();
            for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
                if (shown instanceof VisibilityAwareFragment) {
                    // Robolectric attaches the window after the start-time visibility check; check again as the first frame would.
                    ((VisibilityAwareFragment) shown).scheduleVisibilityCheck();
                }
            }
            awaitRow(screen, rows[page]).performClick();
            Intent detail = shadowOf(screen).getNextStartedActivity();
            assertEquals(rows[page], CardTransactionDetailActivity.class.getName(), detail.getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            // Back on the home screen: the process is in front again.
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        }
    }

    @Test
    public void aSpendingAddedFromATabRowsDetailIsSent() throws Exception {
        RealLogin.Backend bank = bank();
        bank.bodies.put("/login.json", RealLogin.COMPLETED_LOGIN.replace("\"processDeviceRestrictionList\"", "\"availablePilotFeatures\":[\"EXPNS\"],\"processDeviceRestrictionList\""));
        bank.bodies.put("/getExpenseGroupsForAllTransactions.json", "{\"expenseGroups\":[{\"groupName\":\"Books\",\"groupNo\":3}],\"notificationTypes\":[],\"notifyVisible\":false}");
        server = RealLogin.start(bank);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity activity = RealLogin.logIn("ada", "123456");
        CardListFragment cards = openCardsTab(activity);
        awaitRow(activity, "BOOKS").performClick();
        ActivityController<CardTransactionDetailActivity> detail = Robolectric.buildActivity(CardTransactionDetailActivity.class,
                RealLogin.nextStarted(CardTransactionDetailActivity.class)).setup();
        AllCardTransactionsFragment shown = (AllCardTransactionsFragment) detail.get().getSupportFragmentManager()
                .findFragmentById(detail.get().getToolbarContainerId());

        shown.binding.secondButton.performClick();
        ActivityController<AddSpendingsActivity> add = Robolectric.buildActivity(AddSpendingsActivity.class,
                RealLogin.nextStarted(AddSpendingsActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        PaymentDueFragment form = (PaymentDueFragment) add.get().getSupportFragmentManager().findFragmentById(add.get().getToolbarContainerId());
        ExpenseFormBinding binding = (ExpenseFormBinding) form.binding;
        binding.expenseNameInput.setText("Novels");
        form.onItemSelected(binding.startDateText, form.viewModel.groupItems.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        binding.submitButton.performClick();
        RecordedRequest sent;
        do {
            sent = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull("expense sent", sent);
        } while (!sent.getPath().contains("/createExpense"));
        assertEquals("/mwr/expenses/wallet/creditcard/transactions/createExpenseFromAllTransactions.json", sent.getPath());
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("Novels") && body.contains("\"cardIndex\":0"));
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        add.pause().stop().destroy();
        detail.pause().stop().destroy();
    }

    @Test
    public void aDebitRowTappedAfterACreditRowsDetailOpensItsOwnTransaction() throws Exception {
        server = RealLogin.start(bank());
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity activity = RealLogin.logIn("ada", "123456");
        CardListFragment cards = openCardsTab(activity);
        awaitRow(activity, "BOOKS").performClick();
        Robolectric.buildActivity(CardTransactionDetailActivity.class, RealLogin.nextStarted(CardTransactionDetailActivity.class))
                .setup().pause().stop().destroy();
        cards.binding.viewPager.setCurrentItem(1);
        awaitRow(activity, "MARKET").performClick();
        ActivityController<CardTransactionDetailActivity> detail = Robolectric.buildActivity(CardTransactionDetailActivity.class,
                RealLogin.nextStarted(CardTransactionDetailActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(detail.get().getWindow().getDecorView());
        assertTrue(showsText(detail.get().getWindow().getDecorView(), "MARKET"));
        detail.pause().stop().destroy();
    }

    /** Logs in a user who has seen the wallet summary, with the given card info, and waits for the cards tab's pages. */
    private CardListFragment cardsTabWithPages(String cardInfo) throws Exception {
        RealLogin.Backend bank = bank();
        bank.bodies.put("/getCardInfo.json", cardInfo);
        server = RealLogin.start(bank);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        CardListFragment cards = openCardsTab(RealLogin.logIn("ada", "123456"));
        for (int i = 0; i < 300 && cards.cardPagerAdapter.pages == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return cards;
    }

    /** A finger drawn leftwards across the screen at the given height. */
    private static void swipe(View root, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, y, 0));
        for (int x = 800; x >= 100; x -= 100) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 90 - x / 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y, 0));
    }

    /** At phone size the card pages stand whole above the inner tabs, and a swipe on them shows the next card's rows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theCardPagesShowAboveTheInnerTabsAndASwipeLoadsTheNextCard() throws Exception {
        CardListFragment cards = cardsTabWithPages("{\"mainCreditCard\":{}}");
        View root = cards.requireActivity().getWindow().getDecorView();
        for (int i = 0; i < 300 && rowsShown(cards.transactionsPage.getView()) < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        while (server.takeRequest(100, TimeUnit.MILLISECONDS) != null) { }
        ViewGroup pager = cards.binding.viewPager;
        int[] at = new int[2], tabs = new int[2];
        pager.getLocationOnScreen(at);
        cards.binding.tabs.getLocationOnScreen(tabs);
        assertTrue(root.getHeight() == 1920 && pager.getHeight() > 0 && at[1] >= 0 && at[1] + pager.getHeight() <= tabs[1]);
        for (int c = 0; c < pager.getChildCount(); c++) {
            ViewGroup card = (ViewGroup) ((ViewGroup) pager.getChildAt(c)).getChildAt(0);
            assertTrue(card.getChildAt(card.getChildCount() - 1).getBottom() <= pager.getHeight());
        }
        swipe(root, at[1] + pager.getHeight() / 2f);
        assertEquals(1, cards.binding.viewPager.getCurrentItem());
        String sent = server.takeRequest(5, TimeUnit.SECONDS).getPath() + server.takeRequest(5, TimeUnit.SECONDS).getPath();
        assertTrue(sent, sent.contains("/debitcard/transactions/getLastTransactions.json") && sent.contains("/getCardLimitDebtInfo.json"));
        shadowOf(Looper.getMainLooper()).idle();
        awaitRow(cards.requireActivity(), "MARKET").getLocationOnScreen(at);
        assertTrue(at[1] > tabs[1] && at[1] < 1920);
    }

    /** At phone size the shown card's art fills its page, and the card's number and name lie on the art. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theShownCardsNumberAndNameLieOnItsArtWhichFillsThePage() throws Exception {
        CardListFragment cards = cardsTabWithPages("{\"mainCreditCard\":{}}");
        ViewGroup pager = cards.binding.viewPager;
        for (int i = 0; i < 300 && (pager.getChildCount() == 0 || pager.getChildAt(0).getHeight() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        View page = ((Fragment) cards.cardPagerAdapter.instantiateItem(pager, 0)).getView();
        View art = page.findViewById(R.id.id_7f09034e);
        int[] a = new int[2], t = new int[2];
        art.getLocationOnScreen(a);
        assertTrue(art.getWidth() == page.getWidth() && art.getHeight() == page.getHeight() && art.getHeight() > 300);
        for (TextView text : new TextView[] {page.findViewById(R.id.id_7f090358), page.findViewById(R.id.id_7f090352)}) {
            text.getLocationOnScreen(t);
            assertTrue(text.getText().length() > 0 && t[0] >= a[0] && t[1] >= a[1]
                    && t[0] + text.getWidth() <= a[0] + art.getWidth() && t[1] + text.getHeight() <= a[1] + art.getHeight());
        }
    }

    /** Before the card list comes, and on the add-card page (its placeholder art shown) a swipe past the last card brings, the card's buttons and rows open nothing. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theCardsButtonsAndRowsOpenNothingOnAPageWithNoCard() throws Exception {
        CountDownLatch cardList = new CountDownLatch(1);
        RealLogin.Backend bank = bank();
        server = RealLogin.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                cardList.await(request.getPath().endsWith("/getAllCardListNew.json") ? 20 : 0, TimeUnit.SECONDS);
                return bank.dispatch(request);
            }
        });
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity activity = RealLogin.logIn("ada", "123456");
        CardListFragment cards = openCardsTab(activity);
        cards.limitPage.binding.editButton.performClick();
        cards.transactionsPage.binding.confirmButton.performClick();
        cardList.countDown();
        for (int i = 0; i < 300 && cards.cardPagerAdapter.pages == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        cards.binding.viewPager.setCurrentItem(2, false);
        View row = awaitRow(activity, "TICKET");
        int[] at = new int[2];
        cards.binding.viewPager.getLocationOnScreen(at);
        swipe(activity.getWindow().getDecorView(), at[1] + cards.binding.viewPager.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idle();
        View add = ((Fragment) cards.cardPagerAdapter.instantiateItem(cards.binding.viewPager, 3)).getView();
        assertEquals(3, cards.binding.viewPager.getCurrentItem());
        assertTrue(add.isShown() && add.getBackground() != null && add.getWidth() > 0 && add.getHeight() > 0);
        // The last card's rows stay below the add-card page; the buttons take one tap a second.
        Thread.sleep(1000);
        row.performClick();
        cards.limitPage.binding.editButton.performClick();
        cards.transactionsPage.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aCardsMenuButtonOpensTheMenuOfThatCardWithItsLabels() throws Exception {
        CardListFragment cards = cardsTabWithPages("{\"mainCreditCard\":{\"hasVirtualCard\":true}}");
        HomeActivity activity = (HomeActivity) cards.requireActivity();

        assertEquals(activity.getString(R.string.card_menu), cards.limitPage.binding.editButton.labelView.getText().toString());
        cards.limitPage.binding.editButton.performClick();
        Intent menu = null;
        for (int i = 0; i < 300 && menu == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            menu = shadowOf(activity).getNextStartedActivity();
        }
        CardMenuActivity screen = Robolectric.buildActivity(CardMenuActivity.class, menu).setup().get();
        assertEquals("M", screen.cardInfo.getCardType());
        assertEquals("Card details", ((TextView) screen.findViewById(R.id.menu_item2)).getText().toString());

        // The card application button under the pages shows its word and opens the credit card application.
        WalletButton apply = cards.binding.headerWithHelp.button;
        assertEquals(View.VISIBLE, apply.getVisibility());
        assertEquals(activity.getString(R.string.card_new_card_application_label), apply.labelView.getText().toString());
        apply.performClick();
        assertEquals(CreditCardApplicationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingTheEndPageOfAPinChangedFromTheCardsMenuShowsTheCardsTabAgain() throws Exception {
        CardListFragment cards = cardsTabWithPages("{\"mainCreditCard\":{}}");
        HomeActivity activity = (HomeActivity) cards.requireActivity();
        cards.limitPage.binding.editButton.performClick();
        ActivityController<CardMenuActivity> menu = Robolectric.buildActivity(CardMenuActivity.class,
                RealLogin.nextStarted(CardMenuActivity.class)).setup();
        menu.get().findViewById(R.id.menu_item3).performClick();
        Fragment pin = null;
        for (int i = 0; i < 300 && !(pin instanceof PinManagementFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            pin = menu.get().getSupportFragmentManager().findFragmentById(menu.get().getToolbarContainerId());
        }
        CardPassBinding2 form = (CardPassBinding2) ((PinManagementFragment) pin).binding;
        form.cvvEdit.setText("123");
        form.newPasswordEdit.setText("1357");
        form.repeatPassInput.setText("1357");
        form.submitButton.performClick();

        // The changed password's end page shows on home, over the cards tab; its X shows the cards tab again.
        activity.onNewIntent(RealLogin.nextStarted(HomeActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = activity.getHomeFragment();
        AlertDialogFragment end = (AlertDialogFragment) home.currentFragment;
        assertTrue(end.isVisible() && !cards.isVisible());
        ((ViewGroup) ((ViewGroup) end.getView()).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(cards, home.currentFragment);
        assertTrue(cards.isVisible() && !end.isAdded());
        assertEquals(2, home.binding.bottomNavigation.selectedItemIndex);
        menu.pause().stop().destroy();
    }

    @Test
    public void aVisitorsLoginButtonsOnTheTransactionsAndLimitPagesOpenTheLoginForm() throws Exception {
        RealLogin.Backend bank = new RealLogin.Backend();
        bank.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        server = RealLogin.start(bank);
        // A phone with a screen lock.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        HomeActivity activity = RealLogin.visit();
        CardListFragment cards = openCardsTab(activity);
        layOut(activity.getWindow().getDecorView());
        for (WalletButton login : new WalletButton[] {cards.transactionsPage.binding.actionButton, cards.limitPage.binding.cancelButton}) {
            assertTrue(login.isShown());
            login.performClick();
            RealLogin.nextStarted(LoginActivity.class);
        }
    }

    private void assertTheCardLoadedOnce() throws InterruptedException {
        String sent = "";
        for (RecordedRequest request; (request = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            sent += request.getPath() + " ";
        }
        assertEquals(sent, 1, sent.split("/getCreditCardTransactions.json").length - 1);
        assertEquals(sent, 1, sent.split("/getCardLimitDebtInfo.json").length - 1);
    }
}
