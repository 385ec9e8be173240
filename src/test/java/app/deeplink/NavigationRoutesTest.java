package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.campaign.util.CampaignUtils;
import app.cards.statement.DebitAllCardTransactionsFragment;
import app.cards.statement.ExpenditureOverviewFragment;
import app.limit.LimitDetails;
import app.limit3.CreditLimitInfoFragment;
import app.login.fragment.CardApplicationListFragment;
import app.payment.qr.PaymentWithQrFragment;
import cardpin.PinManagementFragment;

import io.codevo.wallet.cards.digitaljourney.activity.DigitalJourneyActivity;
import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;
import io.codevo.wallet.common.activity.AbstractNavigationActivity;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.home.activity.CampaignDetailActivity;
import io.codevo.wallet.home.activity.HomeActivity;
import io.codevo.wallet.login.activity.RealLogin;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.pay.yapikredipay.activity.YapiKrediPayActivity;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import microservice.ApiClientHolder;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import sun.misc.Unsafe;

/**
 * Routes of CardNavigationRoutes after the real login, each started as its real caller starts it (a worldmobil link
 * through CampaignUtils.handleDeepLink, a push's open button through getRouteByCode), through the push/link
 * navigator step to its screen with the reply's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationRoutesTest {

    private final RealLogin.Backend backend = new RealLogin.Backend();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private MockWebServer server;
    private HomeActivity home;
    private ApiClientHolder keptHolder;

    @Before
    public void setUp() throws Exception {
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        server = RealLogin.start(backend);
        home = RealLogin.logIn("12345678901", "123456");
        // The navigator keeps, from its class's first use, the holder WalletApplication publishes once per process;
        // the tests share one process, so it is given this test's holder here and its own back after.
        keptHolder = PushActionNavigator.apiHolder;
        setNavigatorHolder(ApiClientHolder.instance);
    }

    @After
    public void tearDown() throws Exception {
        closeOpened();
        RoutesHolder.pendingRoutes.clear();
        setNavigatorHolder(keptHolder);
        RealLogin.leave();
        server.shutdown();
    }

    private static void setNavigatorHolder(ApiClientHolder holder) throws Exception {
        Field field = PushActionNavigator.class.getField("apiHolder");
        Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Unsafe unsafe = (Unsafe) unsafeField.get(null);
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), holder);
    }

    private void closeOpened() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }

    /** A push's open button (WalletNotificationActionIntentService): the route of its process id, from the service. */
    private void push(int code, String preparedOperation) {
        backend.bodies.put("/preparePushOperation.json", preparedOperation);
        FlowController.RouteConfig route = CardNavigationRoutes.getRouteByCode(code);
        route.source = FlowController.EventSource.PUSH;
        route.put(code, "processId");
        route.put("guid-" + code, "pushGuid");
        route.put(false, "isEnrollment");
        route.build().start(RuntimeEnvironment.getApplication());
    }

    private static void link(String segment) {
        CampaignUtils.handleDeepLink(RuntimeEnvironment.getApplication(), "worldmobil://www.mobilebank.example/" + segment);
    }

    /** Opens each screen the flow starts (the home on top takes its intent) until screen is started; returns it. */
    private <A extends Activity> A reach(Class<A> screen) throws Exception {
        while (true) {
            Intent next = RealLogin.nextStarted(null);
            Class<? extends Activity> started = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            if (started == HomeActivity.class) {
                home.onNewIntent(next);
                continue;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(started, next).setup();
            opened.add(controller);
            if (started == screen) {
                return screen.cast(controller.get());
            }
        }
    }

    private static <F extends Fragment> F shown(AbstractNavigationActivity activity, Class<F> screen) throws Exception {
        Fragment top = null;
        for (int i = 0; i < 500 && !screen.isInstance(top); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            top = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        assertTrue(String.valueOf(top), screen.isInstance(top));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return screen.cast(top);
    }

    @Test
    public void campaignLinkReloadsTheCampaignAndTheLoyaltyQrLinkStillOpensItsPayment() throws Exception {
        backend.bodies.put("/campaign", "{\"campaign\":{\"title\":\"Fuel week\",\"campaignCode\":4711}}");
        // The campaign screen asks for a layout on every pass: frames come with the clock.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        link("kampanya/4711");
        CampaignDetailActivity detail = reach(CampaignDetailActivity.class);
        assertEquals("Fuel week", ((Campaign) detail.getIntent().getSerializableExtra("campaign_item")).getTitle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        closeOpened();

        link("payByLoyaltyApp?loyaltyCode=77");
        PaymentWithQrFragment payment = shown(reach(YapiKrediPayActivity.class), PaymentWithQrFragment.class);
        assertEquals("77", payment.extraParams.get("loyaltyCode"));
    }

    @Test
    public void cardPushesOpenTheCardOperationsWithTheirCard() throws Exception {
        backend.bodies.put("/getMainCardLimitDetailInfo.json", "{\"customerLimit\":12000,\"hasLksLimit\":false}");
        push(186, "{\"cardOperationModel\":{\"cardIndex\":3,\"cardType\":\"M\",\"mainCreditCard\":{\"availableLimit\":5000}}}");
        CardOperationsActivity limitChange = reach(CardOperationsActivity.class);
        assertEquals(Integer.valueOf(3), limitChange.cardInfo.getCardIndex());
        CreditLimitInfoFragment limit = shown(limitChange, CreditLimitInfoFragment.class);
        assertEquals(new BigDecimal(12000), GsonUtils.getFromBundle(limit.getArguments(), LimitDetails.class.getName(),
                LimitDetails.class).getCustomerLimit());
        closeOpened();

        push(235, "{\"cardOperationModel\":{\"cardIndex\":4,\"cardType\":\"D\"}}");
        CardOperationsActivity pinChange = reach(CardOperationsActivity.class);
        assertEquals(Integer.valueOf(4), pinChange.cardInfo.getCardIndex());
        shown(pinChange, PinManagementFragment.class);
        closeOpened();

        backend.bodies.put("/listExpenseDetailFromPush.json", "{\"expenseDetail\":[{\"transactionDescription\":\"Market 42\"}]}");
        push(13747, "{\"cardOperationModel\":{\"cardIndex\":5,\"cardType\":\"M\"}}");
        CardOperationsActivity expense = reach(CardOperationsActivity.class);
        ExpenditureOverviewFragment overview = shown(expense, ExpenditureOverviewFragment.class);
        assertEquals("Market 42", overview.model.getTransactionDescription());
        assertEquals(expense.getString(io.codevo.wallet.R.string.digital_slip), overview.binding.buttonThird.labelView.getText().toString());
        assertEquals(expense.getString(io.codevo.wallet.R.string.transaction_reminder_update_expense), overview.binding.buttonFourth.labelView.getText().toString());
        assertEquals(expense.getString(io.codevo.wallet.R.string.delete_expense_group), overview.binding.buttonSecond.labelView.getText().toString());
        overview.binding.buttonSecond.performClick();
        DebitAllCardTransactionsFragment group = shown(expense, DebitAllCardTransactionsFragment.class);
        assertEquals(expense.getString(io.codevo.wallet.R.string.confirm), group.binding.actionButton.labelView.getText().toString());
    }

    @Test
    public void digitalJourneyPushOpensTheJourneyOfItsApplication() throws Exception {
        push(10280, "{\"journeyPushModel\":{\"applicationNo\":\"A-77\",\"maskedCardNo\":\"5555 **** 0001\"}}");
        CardApplicationListFragment journey = shown(reach(DigitalJourneyActivity.class), CardApplicationListFragment.class);
        assertEquals("A-77", journey.selectedCardToken);
    }
}
