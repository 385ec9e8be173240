package io.codevo.wallet.earnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign.HomeFragment;
import app.campaign.util.CampaignUtils;
import app.databinding.BalanceRowBinding;
import app.databinding.DetailPanelBinding;
import app.databinding.EarningsWorldPointBinding;
import app.databinding.ExpiryItemBinding;
import app.databinding.TransactionItemBinding;
import app.earnings.EarningsFragment;
import app.earnings.OptionPickerFragment;
import app.ui.lists.AmountItemAdapter;
import app.ui.lists.ClickableItemAdapter;
import app.ui.lists.StatusItemAdapter;
import app.ui.lists.SummaryItemAdapter;
import app.wallet.viewmodel.CardTransferViewModel;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.home.activity.HomeActivity;
import io.codevo.wallet.login.activity.RealLogin;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The earnings tab of a user logged in through the login form: its three points pages, the card pager and the points-type links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EarningsTabTest {

    private static final String DISCOUNTS = "{\"discountModelList\":[{\"merchantName\":\"BOYNER KADIKOY\",\"campaignName\":\"Indirim\","
            + "\"txnAmount\":-64.90,\"txnCurrency\":\"TL\",\"discountAmount\":-6.49}],"
            + "\"periodList\":[{\"index\":0,\"label\":\"Aralik 2026\"}],\"totalCampaignDiscountAmount\":-6.49}";

    /** getEarnings.json of two cards, for the tab the request names. */
    private static final String EARNINGS = "{\"selectedCardIndex\":0,\"activeTabIndex\":TAB,\"hasMultipleDebit\":false,"
            + "\"fullCardList\":[{\"maskedCardNo\":\"5400 **** **** 0001\",\"cardType\":\"K\",\"clubCode\":\"035\",\"clubName\":\"Club Card\",\"embossName\":\"ADA YILMAZ\"},"
            + "{\"maskedCardNo\":\"5400 **** **** 0002\",\"cardType\":\"K\",\"clubName\":\"Club Card 2\"}],"
            + "\"infoModel\":{\"worldPointInfoModel\":{\"availableWorldpointAmount\":137.40},"
            + "\"plusPointInfoModel\":{\"currentWorldpoint\":12,\"currentWorldpointAmount\":1.20},"
            + "\"avansPointList\":[{\"packageTypeDesc\":\"Avans 1\",\"advPointAmountInTL\":20,\"currency\":\"TL\"},"
            + "{\"packageTypeDesc\":\"Avans 2\",\"advPointAmountInTL\":30,\"currency\":\"TL\"}],"
            + "\"termPointList\":[{\"description\":\"Vadeli\",\"availablePointAmount\":5}],"
            + "\"merchantPointInfoList\":[{\"campaignName\":\"Migros\",\"availableWorldpointAmount\":40.10},"
            + "{\"campaignName\":\"Opet\",\"availableWorldpointAmount\":22.50}],"
            + "\"periodList\":[{\"index\":0,\"label\":\"Aralik 2026\"},{\"index\":1,\"label\":\"Kasim 2026\"}],"
            + "\"transactionList\":{\"accountTransactions\":[{\"pointType\":\"A\",\"transactionDescription\":\"AVANS\"}],\"cardTransactions\":[]}},"
            + "\"discountInfo\":" + DISCOUNTS + "}";

    /** getCardPoints.json of the second card. */
    private static final String SECOND_CARD = "{\"worldPointInfoModel\":{\"availableWorldpointAmount\":55},"
            + "\"plusPointInfoModel\":{\"currentWorldpoint\":0,\"currentWorldpointAmount\":0},\"avansPointList\":[],\"termPointList\":[],"
            + "\"periodList\":[{\"index\":0,\"label\":\"Aralik 2026\"}],\"transactionList\":{\"accountTransactions\":[{\"pointType\":\"A\",\"transactionDescription\":\"MIGROS\"}]}}";

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        RealLogin.leave();
        server.shutdown();
    }

    /** Logs in through the form against a back end that answers the earnings for the tab asked, and leaves home idle. */
    private HomeActivity logIn() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                requests.add(request.getPath() + " " + body);
                if (request.getPath().endsWith("/transferAmount.json")) {
                    return new MockResponse().setResponseCode(500);
                }
                if (request.getPath().endsWith("/getEarnings.json")) {
                    return new MockResponse().setBody(EARNINGS.replace("TAB", body.replaceAll(".*\"tabIndex\":(\\d+).*", "$1")));
                }
                return super.dispatch(request);
            }
        };
        // The cards tab, which home loads ahead.
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[{\"maskedCardNo\":\"540000******0002\","
                + "\"cardType\":\"D\",\"embossName\":\"AD SOYAD\"}]}");
        backend.bodies.put("/getCardPoints.json", SECOND_CARD);
        backend.bodies.put("/getPointTransactions.json", "{\"periodList\":[{\"index\":0,\"label\":\"Aralik 2026\"},{\"index\":1,\"label\":\"Kasim 2026\"}],"
                + "\"transactionList\":{\"accountTransactions\":[{\"pointType\":\"A\"},{\"pointType\":\"B\",\"availablePointAmount\":7.50}]}}");
        backend.bodies.put("/getCampaignDiscounts.json", DISCOUNTS);
        server = RealLogin.start(backend);
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        HomeActivity activity = RealLogin.logIn("ada", "135790");
        activity.getHomeFragment().checkVisibility();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    private static OptionPickerFragment<?> picker(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            OptionPickerFragment<?> found = f instanceof OptionPickerFragment ? (OptionPickerFragment<?>) f : picker(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    private static void until(BooleanSupplier shown) throws Exception {
        for (int i = 0; i < 300 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list laid out as the page shows it, its rows bound. */
    private static RecyclerView rows(RecyclerView list) {
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static <T> T row(RecyclerView list, int position) {
        @SuppressWarnings("unchecked")
        T holder = (T) list.getChildViewHolder(list.getChildAt(position));
        return holder;
    }

    private static void assertBrandRows(EarningsFragment earnings) throws Exception {
        until(() -> earnings.prepaidTab.binding.firstList.getAdapter() != null
                && earnings.prepaidTab.binding.firstList.getAdapter().getItemCount() == 2);
        RecyclerView brands = rows(earnings.prepaidTab.binding.firstList);
        assertEquals(2, brands.getChildCount());
        ExpiryItemBinding migros = (ExpiryItemBinding) EarningsTabTest.<ClickableItemAdapter.ClickableViewHolder>row(brands, 0).binding;
        assertEquals("Migros", migros.titleText.getText().toString());
        assertEquals("40,10", migros.amountText.getText().toString());
        ExpiryItemBinding opet = (ExpiryItemBinding) EarningsTabTest.<ClickableItemAdapter.ClickableViewHolder>row(brands, 1).binding;
        assertEquals("Opet", opet.titleText.getText().toString());
        assertEquals("22,50", opet.amountText.getText().toString());
    }

    private static void assertDiscountRows(EarningsFragment earnings) throws Exception {
        RecyclerView list = earnings.otherCardsTab.binding.recyclerView;
        until(() -> list.getAdapter() != null && ((AmountItemAdapter) list.getAdapter()).items != null);
        RecyclerView discounts = rows(list);
        assertEquals(1, discounts.getChildCount());
        TransactionItemBinding boyner = (TransactionItemBinding) EarningsTabTest.<AmountItemAdapter.AmountViewHolder>row(discounts, 0).binding;
        assertEquals("BOYNER KADIKOY", boyner.merchantNameView.getText().toString());
        assertEquals("-64,90", boyner.amountView.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theEarningsTabShowsEachPointsPageAndASwipeLoadsTheNextCardsPoints() throws Exception {
        HomeActivity activity = logIn();
        HomeFragment home = activity.getHomeFragment();
        home.selectTab(1, null);
        shadowOf(Looper.getMainLooper()).idle();
        EarningsFragment earnings = (EarningsFragment) home.currentFragment;
        EarningsWorldPointBinding world = (EarningsWorldPointBinding) earnings.cardOverviewTab.binding;
        until(() -> "137,40".equals(world.worldPointText.getText().toString()));
        assertEquals("137,40", world.worldPointText.getText().toString());
        assertEquals(View.VISIBLE, world.scrollView.getVisibility());
        // The login button stands in the panel shown to visitors only.
        assertTrue(earnings.binding.bottomLayout.getVisibility() == View.GONE && !earnings.binding.actionButton.isShown());
        // The future points link shows its tappable words; a tap opens the future points.
        android.widget.TextView link = earnings.binding.subtitleText;
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) link.getText()).getSpans(0, link.length(), android.text.style.ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(link);
        RealLogin.nextStarted(io.codevo.wallet.earnings.futurepoint.activity.FuturePointActivity.class);
        // The advance points open on a tap of their header.
        world.cardsLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView advance = rows(world.menuList);
        assertEquals(2, advance.getChildCount());
        BalanceRowBinding first = (BalanceRowBinding) EarningsTabTest.<SummaryItemAdapter.SummaryViewHolder>row(advance, 0).binding;
        assertEquals("Avans 1", first.languageName.getText().toString());

        earnings.binding.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertBrandRows(earnings);
        earnings.binding.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertDiscountRows(earnings);

        // Back on the world points, the carousel shows the first card; a swipe to the left brings the second.
        earnings.binding.tabLayout.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        androidx.viewpager.widget.ViewPager carousel = earnings.binding.viewPager;
        int[] at = new int[2];
        carousel.getLocationOnScreen(at);
        assertTrue(carousel.isShown() && carousel.getHeight() > 300 && at[1] + carousel.getHeight() < 1920);
        View card = null;
        for (int i = 0; i < carousel.getChildCount(); i++) {
            if (carousel.getChildAt(i).getLeft() == carousel.getScrollX()) card = carousel.getChildAt(i);
        }
        assertEquals("5400 **** **** 0001", ((android.widget.TextView) card.findViewById(io.codevo.wallet.R.id.cardMaskedNumber)).getText().toString());
        // The card's art fills its page, and its number and name stand apart on it.
        android.graphics.Rect number = new android.graphics.Rect(), name = new android.graphics.Rect();
        card.findViewById(io.codevo.wallet.R.id.cardMaskedNumber).getHitRect(number);
        card.findViewById(io.codevo.wallet.R.id.cardholderName).getHitRect(name);
        assertTrue(number + " " + name, !name.isEmpty() && !android.graphics.Rect.intersects(number, name)
                && card.findViewById(io.codevo.wallet.R.id.cardArtworkImage).getHeight() == card.getHeight());
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 8; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 8 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, action, 950 - 100 * i, at[1] + carousel.getHeight() / 2f, 0));
        }
        until(() -> "55,00".equals(world.worldPointText.getText().toString()));
        assertEquals("55,00", world.worldPointText.getText().toString());
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("/getCardPoints.json") && r.contains("\"cardIndex\":1")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // A finger dragged up the points page collapses the bar: the tabs and the first transaction row show whole.
        int[] page = new int[2];
        earnings.binding.nonSwipeablePager.getLocationOnScreen(page);
        t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 9; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 9 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i + (i == 9 ? 1000 : 0), action, 540, page[1] + 50 - 200 * Math.min(i, 8), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        View tabs = earnings.binding.tabLayout, row = world.cardList.getChildAt(0);
        android.graphics.Rect tabsShown = new android.graphics.Rect(), rowShown = new android.graphics.Rect();
        assertTrue(tabs.getGlobalVisibleRect(tabsShown) && tabsShown.height() == tabs.getHeight() && tabs.getHeight() > 0);
        assertTrue(row != null && row.getGlobalVisibleRect(rowShown) && rowShown.height() == row.getHeight() && row.getHeight() > 0);
    }

    /**
     * At phone size the world points' period picker opens over home; the period picked is asked for and
     * closes it back to home, still on the same earnings tab, which shows that period's transactions.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aPeriodPickedClosesThePickerBackToHome() throws Exception {
        HomeActivity activity = logIn();
        HomeFragment home = activity.getHomeFragment();
        home.selectTab(1, null);
        shadowOf(Looper.getMainLooper()).idle();
        EarningsFragment earnings = (EarningsFragment) home.currentFragment;
        EarningsWorldPointBinding world = (EarningsWorldPointBinding) earnings.cardOverviewTab.binding;
        until(() -> "137,40".equals(world.worldPointText.getText().toString()));
        world.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OptionPickerFragment<?> picker = picker(activity.getSupportFragmentManager());
        assertTrue(!home.isVisible());
        android.widget.ListView periods = picker.binding.listView;
        periods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        periods.layout(0, 0, 1080, 1920);
        periods.performItemClick(periods.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(home.isVisible() && !picker.isAdded() && earnings == home.currentFragment && earnings.isVisible());
        assertEquals(1, home.binding.bottomNavigation.selectedItemIndex);
        until(() -> requests.stream().anyMatch(r -> r.contains("/getPointTransactions.json") && r.contains("\"cardIndex\":1")));
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("/getPointTransactions.json") && r.contains("\"cardIndex\":1")));
        until(() -> world.cardList.getAdapter() != null && ((StatusItemAdapter) world.cardList.getAdapter()).items != null
                && ((StatusItemAdapter) world.cardList.getAdapter()).items.size() == 2);
        assertEquals("Kasim 2026", world.titleText.getText().toString());
        RecyclerView transactions = rows(world.cardList);
        assertEquals(2, transactions.getChildCount());
        DetailPanelBinding kasim = EarningsTabTest.<StatusItemAdapter.StatusViewHolder>row(transactions, 1).binding;
        assertEquals("7,50", kasim.actionText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kasim 2026", world.titleText.getText().toString());
        assertEquals(2, ((StatusItemAdapter) world.cardList.getAdapter()).items.size());
    }

    /** The server refuses the points transfer: the transfer reads as not completed, so no earlier completion stands for it. */
    @Test
    public void aRefusedPointsTransferIsNotCompleted() throws Exception {
        HomeActivity activity = logIn();
        HomeFragment home = activity.getHomeFragment();
        home.selectTab(1, null);
        shadowOf(Looper.getMainLooper()).idle();
        EarningsFragment earnings = (EarningsFragment) home.currentFragment;
        EarningsWorldPointBinding world = (EarningsWorldPointBinding) earnings.cardOverviewTab.binding;
        until(() -> "137,40".equals(world.worldPointText.getText().toString()));
        assertTrue(world.actionButton.isShown());
        world.actionButton.performClick();
        CardTransferViewModel transfer = earnings.cardOverviewTab.transferViewModel;
        until(() -> transfer.isCompleted.getValue() != null);
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("/transferAmount.json")));
        assertEquals(Boolean.FALSE, transfer.isCompleted.getValue());
    }

    @Test
    public void thePointsTypeLinksShowTheBrandPointsAndDiscountsPagesOfTheFirstCard() throws Exception {
        HomeActivity activity = logIn();
        HomeFragment home = activity.getHomeFragment();
        CampaignUtils.handleDeepLink(activity, "worldmobil://www.mobilebank.example/kazandiklarim/marka-puan");
        activity.onNewIntent(RealLogin.nextStarted(HomeActivity.class));
        // The link's navigator step refreshes the session before the tab opens.
        until(() -> home.currentFragment instanceof EarningsFragment
                && ((EarningsFragment) home.currentFragment).binding.nonSwipeablePager.getCurrentItem() == 1);
        EarningsFragment earnings = (EarningsFragment) home.currentFragment;
        assertEquals(1, earnings.binding.nonSwipeablePager.getCurrentItem());
        assertBrandRows(earnings);

        CampaignUtils.handleDeepLink(activity, "worldmobil://www.mobilebank.example/kazandiklarim/indirim");
        activity.onNewIntent(RealLogin.nextStarted(HomeActivity.class));
        until(() -> earnings.binding.nonSwipeablePager.getCurrentItem() == 2);
        assertEquals(2, earnings.binding.nonSwipeablePager.getCurrentItem());
        assertDiscountRows(earnings);
        // Both on the first card.
        assertEquals(0, earnings.binding.viewPager.getCurrentItem());
        assertEquals(0, earnings.selectedCardIndex);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
