package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign.HomeFragment;
import app.cards4.CardListFragment;
import app.state.SessionManager;
import io.codevo.wallet.R;
import io.codevo.wallet.cards.cardmenu.activity.CardMenuActivity;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.login.activity.RealLogin;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cards tab of a user logged in through the login form, with a credit, a debit and a prepaid card: each card's page shows its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardsTabTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        SessionManager.loginStateLiveData.setValue(null);
        server.shutdown();
    }

    /** The bank's answers by path: the three cards, their limits and two rows for each card's recent transactions. */
    private static RealLogin.Backend bank() {
        RealLogin.Backend bank = new RealLogin.Backend();
        bank.bodies.put("/getAllCardListNew.json", "{\"cardList\":[{\"maskedCardNo\":\"540000******0001\",\"cardType\":\"M\",\"cardIndex\":0},"
                + "{\"maskedCardNo\":\"540000******0002\",\"cardType\":\"D\",\"cardIndex\":1},"
                + "{\"maskedCardNo\":\"540000******0003\",\"cardType\":\"P\",\"cardIndex\":2}]}");
        bank.bodies.put("/getCardLimitDebtInfo.json", "{\"limitDebtMainCardModel\":{\"availableLimit\":2500,\"totalLimit\":10000,"
                + "\"currentDebt\":[{\"type\":0,\"amount\":7500}],\"cardDetailBalanceFieldsList\":[]},"
                + "\"limitDebtDebitCardModel\":{},\"limitDebtPrepaidCardModel\":{\"limit\":47}}");
        bank.bodies.put("/getCreditCardTransactions.json",
                "{\"currentTransactions\":[{\"description\":\"BOOKS\",\"amount\":12.5},{\"description\":\"CAFE\",\"amount\":4}]}");
        bank.bodies.put("/debitcard/transactions/getLastTransactions.json", "{\"transactionList\":["
                + "{\"description\":\"MARKET\",\"amount\":42.5,\"currency\":\"TL\"},{\"description\":\"FUEL\",\"amount\":30,\"currency\":\"TL\"}]}");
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
    }

    @Test
    public void aCardsMenuButtonOpensTheMenuOfThatCardWithItsLabels() throws Exception {
        RealLogin.Backend bank = bank();
        bank.bodies.put("/getCardInfo.json", "{\"mainCreditCard\":{\"hasVirtualCard\":true}}");
        server = RealLogin.start(bank);
        HomeActivity activity = RealLogin.logIn("ada", "123456");
        CardListFragment cards = openCardsTab(activity);
        for (int i = 0; i < 300 && cards.cardPagerAdapter.pages == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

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
    }
}
