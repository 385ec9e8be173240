/*
 * Maps deep-link screen identifiers to navigation route configurations and hands out copies of
 * them. A static initializer builds one RouteConfig per supported ScreenId and stores each through
 * registerRoute. Most routes are a chain that starts with a HomeActivity step, which is often
 * passed through ByteLimits.wrap. Some chains then take a target activity through an outer
 * forActivity call, and fragment factories or actions are appended with then(...). getRouteByCode
 * turns a numeric code into a ScreenId through the enum's BY_CODE table and delegates to getRoute.
 * getRoute clones the registered config or, for an identifier with no entry, the UNKNOWN route, so
 * the UNKNOWN entry must stay registered.
 */
package app.deeplink;

import app.campaign.CampaignMapFragment;
import app.card.limit.VirtualCardFragment;
import cardpin.PinManagementFragment;
import app.dalrelix.ui.EStatementInstructionFragment;
import app.home.cards.CardSelectionFragment;
import app.limits.ByteLimits;
import app.navigation.ActivityRouteBuilder;
import app.state.AppUtils;
import app.wallet.home.WorldPaySettingsFragment;

import android.util.SparseArray;

import io.codevo.wallet.cards.application.maincreditcard.activity.ApplicationMainCreditCardActivity;
import io.codevo.wallet.cards.application.nonsecure.activity.NonSecureCreditCardApplicationActivity;
import io.codevo.wallet.cards.digitaljourney.activity.DigitalJourneyActivity;
import io.codevo.wallet.cards.onlineapplicationutilization.activity.CardApplicationActivity;
import io.codevo.wallet.cards.onlineapplicationutilization.activity.CreditCardApplicationActivity;
import io.codevo.wallet.cards.onlineapplicationutilization.activity.SuppCardApplicationActivity;
import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;
import io.codevo.wallet.common.activity.AbstractNavigationActivity;
import io.codevo.wallet.earnings.calnezo.activity.CalneZoActivity;
import io.codevo.wallet.games.rennefen.RenneFenActivity;
import io.codevo.wallet.home.activity.BringYourBuddyActivity;
import io.codevo.wallet.home.activity.CampaignDetailActivity;
import io.codevo.wallet.home.activity.HomeActivity;
import io.codevo.wallet.pay.apptoapp.activity.ApptoAppPaymentActivity;
import io.codevo.wallet.pay.masterpass.view.activity.WorldDradeLinActivity;
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity;
import io.codevo.wallet.pay.yapikredipay.activity.ZalsaVikActivity;
import io.codevo.wallet.pay.yapikredipay.activity.YapiKrediPayActivity;
import io.codevo.wallet.ralnozo.activity.RalnoZoActivity;
import io.codevo.wallet.ralnozo.models.model.WorldpayClickedType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds only static state. The static initializer runs once, on first use of the class, so every
 * route below is in the map before getRoute or getRouteByCode can return.
 */
public final class CardNavigationRoutes {
	/**
	 * Registered routes keyed by ScreenId, not by numeric code. In the shown code it is filled
	 * only through registerRoute, and a later put for the same ScreenId replaces the earlier
	 * config.
	 */
	public static final HashMap<ScreenId, FlowController.RouteConfig> routesByCode;
	public static final ArrayList<FlowController.RouteConfig> pendingRoutes;
	public static WorldpayClickedType worldpayClickedType;

	static {
		// Both collections are assigned here, before the first registerRoute call. Static blocks
		// run top to bottom, so registering a route above this line would hit a null map and throw
		// NullPointerException.
		routesByCode = new HashMap<>();
		pendingRoutes = new ArrayList<>();

		FlowController.RouteConfig config1 = new FlowController.RouteConfig();
		// The inner forActivity call builds a HomeActivity step, wraps it with ByteLimits and
		// appends CardFetchAction(0). That chain is passed as the second argument when
		// CardOperationsActivity is added. CardOperationsAction and a navigator that creates
		// EStatementInstructionFragment are appended after it.
		config1.route = ActivityRouteBuilder
				.forActivity(CardOperationsActivity.class,
						ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))
								.then(new CardFetchAction(0)))
				.then(new CardOperationsAction()).then(new FragmentNavigator() {
					@Override
					public final io.codevo.wallet.common.fragment.NavigableFragment createFragment() {
						return new EStatementInstructionFragment();
					}
				});
		registerRoute(ScreenId.ESTATEMENT_ORDER, config1);

		FlowController.RouteConfig config2 = new FlowController.RouteConfig();
		// Same HomeActivity-to-CardOperationsActivity shape as ESTATEMENT_ORDER, but with
		// CardFetchAction(1) and no CardOperationsAction step before the fragment navigator.
		config2.route = ActivityRouteBuilder
				.forActivity(CardOperationsActivity.class,
						ByteLimits
								.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))
								.then(new CardFetchAction(1)))
				.then(new FragmentNavigator() {
					@Override
					public final io.codevo.wallet.common.fragment.NavigableFragment createFragment() {
						return new VirtualCardFragment();
					}
				});
		registerRoute(ScreenId.VIRTUALCREDITCARD_CREATION, config2);

		FlowController.RouteConfig config3 = new FlowController.RouteConfig();
		// Here LoadCardListAction takes the place of CardFetchAction in the HomeActivity chain,
		// and the appended navigator yields PinManagementFragment.
		config3.route = ActivityRouteBuilder
				.forActivity(CardOperationsActivity.class, ByteLimits
						.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))
						.then(new LoadCardListAction()))
				.then(new FragmentNavigator() {
					@Override
					public final io.codevo.wallet.common.fragment.NavigableFragment createFragment() {
						return new PinManagementFragment();
					}
				});
		registerRoute(ScreenId.CARD_PIN_CHANGE, config3);

		FlowController.RouteConfig config4 = new FlowController.RouteConfig();
		// CampaignDetailActivity gets no step of its own. CampaignNavigator is appended to the
		// HomeActivity chain that is nested inside it.
		config4.route = ActivityRouteBuilder.forActivity(CampaignDetailActivity.class,
				ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))
						.then(new CampaignNavigator<>()));
		registerRoute(ScreenId.CAMPAIGN_DETAIL, config4);

		FlowController.RouteConfig config5 = new FlowController.RouteConfig();
		// The fragment comes from the named CreditLimitFragmentFactory instead of an anonymous
		// FragmentNavigator, and CardRequestAction runs in the HomeActivity chain first.
		config5.route = ActivityRouteBuilder
				.forActivity(CardOperationsActivity.class, ByteLimits
						.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))
						.then(new CardRequestAction()))
				.then(new CreditLimitFragmentFactory());
		registerRoute(ScreenId.CREDITCARD_LIMIT_CHANGE, config5);

		FlowController.RouteConfig config6 = new FlowController.RouteConfig();
		// Unlike most routes, the HomeActivity step is not passed through ByteLimits.wrap before
		// BannerAction(0) is appended.
		config6.route = ActivityRouteBuilder.forActivity(ApplicationMainCreditCardActivity.class,
				ActivityRouteBuilder
						.forActivity(HomeActivity.class, new FlowController.RouteParams<>())
						.then(new BannerAction(0)));
		registerRoute(ScreenId.APPLICATION_MAINCREDITCARD, config6);

		FlowController.RouteConfig config7 = new FlowController.RouteConfig();
		// ONLINE_CREDITCARD_APPLICATION and its IN_APP twin (code -10323) open the same activity.
		// They differ only in that this one wraps the HomeActivity step with ByteLimits.wrap and
		// the in-app one does not.
		config7.route = ActivityRouteBuilder.forActivity(CreditCardApplicationActivity.class,
				ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())));
		registerRoute(ScreenId.ONLINE_CREDITCARD_APPLICATION, config7);

		FlowController.RouteConfig config8 = new FlowController.RouteConfig();
		config8.route = ActivityRouteBuilder.forActivity(CreditCardApplicationActivity.class,
				ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()));
		registerRoute(ScreenId.ONLINE_CREDITCARD_APPLICATION_IN_APP, config8);

		FlowController.RouteConfig config9 = new FlowController.RouteConfig();
		// CARD_APPLICATION (code 1) and CARD_APPLICATION_IN_APP (code -1) are built identically,
		// each as a separate RouteConfig object, so either can be re-registered without affecting
		// the other.
		config9.route = ActivityRouteBuilder.forActivity(CardApplicationActivity.class,
				ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()));
		registerRoute(ScreenId.CARD_APPLICATION, config9);

		FlowController.RouteConfig config10 = new FlowController.RouteConfig();
		config10.route = ActivityRouteBuilder.forActivity(CardApplicationActivity.class,
				ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()));
		registerRoute(ScreenId.CARD_APPLICATION_IN_APP, config10);

		FlowController.RouteConfig config11 = new FlowController.RouteConfig();
		// PushActionNavigator and ReceiptAction are appended to an unwrapped HomeActivity step,
		// and the installment screen comes from InstallmentFragmentFactory.
		config11.route = ActivityRouteBuilder
				.forActivity(CardOperationsActivity.class, ActivityRouteBuilder
						.forActivity(HomeActivity.class, new FlowController.RouteParams<>())
						.then(new PushActionNavigator<>()).then(new ReceiptAction()))
				.then(new InstallmentFragmentFactory());
		registerRoute(ScreenId.INTALLMENT_AND_POSTPONEMENT, config11);

		FlowController.RouteConfig config12 = new FlowController.RouteConfig();
		config12.route = ActivityRouteBuilder.forActivity(NonSecureCreditCardApplicationActivity.class,
				ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()));
		registerRoute(ScreenId.NONSECURE_APPLICATION_MAINCREDITCARD, config12);

		FlowController.RouteConfig config13 = new FlowController.RouteConfig();
		// Fallback route: only the HomeActivity step. getRoute recurses to this entry for every
		// unregistered ScreenId, so removing it would make any miss recurse until
		// StackOverflowError.
		config13.route = ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>());
		registerRoute(ScreenId.UNKNOWN, config13);

		FlowController.RouteConfig config14 = new FlowController.RouteConfig();
		// FUEL_PAYMENT and FUEL_PAYMENT_ADD_PLATE build the same chain, so both codes land on
		// ZalsaVikActivity with no further step.
		config14.route = ActivityRouteBuilder.forActivity(ZalsaVikActivity.class,
				ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())));
		registerRoute(ScreenId.FUEL_PAYMENT, config14);

		FlowController.RouteConfig config15 = new FlowController.RouteConfig();
		config15.route = ActivityRouteBuilder.forActivity(ZalsaVikActivity.class,
				ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())));
		registerRoute(ScreenId.FUEL_PAYMENT_ADD_PLATE, config15);

		FlowController.RouteConfig config16 = new FlowController.RouteConfig();
		// LoyaltyFragmentProvider is appended after YapiKrediPayActivity, so the fragment step
		// follows the activity step.
		config16.route = ActivityRouteBuilder
				.forActivity(YapiKrediPayActivity.class, ByteLimits
						.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())))
				.then(new LoyaltyFragmentProvider());
		registerRoute(ScreenId.PAYMENT_WITH_QR_CODE, config16);

		FlowController.RouteConfig config17 = new FlowController.RouteConfig();
		// No target activity: the route stays on HomeActivity, and an action step pushes the
		// campaign map fragment itself.
		config17.route = ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))
				.then(new BaseAction() {
					@Override
					public final void execute(Object homeActivity) {
						// The cast assumes execute is handed the HomeActivity instance; any other
						// object throws ClassCastException.
						AbstractNavigationActivity activity = (HomeActivity) homeActivity;
						AppUtils.markInitialized();
						activity.navigationDelegate
								.navigateTo(new CampaignMapFragment(), 2);
					}
				});
		registerRoute(ScreenId.CAMPAIGN_MAP, config17);

		FlowController.RouteConfig config18 = new FlowController.RouteConfig();
		// MOBILE_PAYMENT and WORLD_PAY_SETTINGS both open PayDashboardActivity over a wrapped
		// HomeActivity step. They differ only in the fragment the navigator creates.
		config18.route = ActivityRouteBuilder
				.forActivity(PayDashboardActivity.class, ByteLimits
						.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))).then(new FragmentNavigator() {
							@Override
							public final io.codevo.wallet.common.fragment.NavigableFragment createFragment() {
								return new CardSelectionFragment();
							}
						});
		registerRoute(ScreenId.MOBILE_PAYMENT, config18);

		FlowController.RouteConfig config19 = new FlowController.RouteConfig();
		config19.route = ActivityRouteBuilder
				.forActivity(PayDashboardActivity.class, ByteLimits
						.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))).then(new FragmentNavigator() {
							@Override
							public final io.codevo.wallet.common.fragment.NavigableFragment createFragment() {
								return new WorldPaySettingsFragment();
							}
						});
		registerRoute(ScreenId.WORLD_PAY_SETTINGS, config19);

		FlowController.RouteConfig config20 = new FlowController.RouteConfig();
		config20.route = ActivityRouteBuilder.forActivity(DigitalJourneyActivity.class,
				ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())));
		registerRoute(ScreenId.CARD_JOURNEY, config20);

		FlowController.RouteConfig config21 = new FlowController.RouteConfig();
		// WORLD_PAY and WORLD_PAY_DASHBOARD build identical chains. Both end in an action that
		// calls showInitialFragment on the home fragment, without opening another activity.
		config21.route = ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))
				.then(new BaseAction() {
					@Override
					public final void execute(Object homeActivity) {
						((HomeActivity) homeActivity).getHomeFragment().showInitialFragment();
					}
				});
		registerRoute(ScreenId.WORLD_PAY, config21);

		FlowController.RouteConfig config22 = new FlowController.RouteConfig();
		config22.route = ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))
				.then(new BaseAction() {
					@Override
					public final void execute(Object homeActivity) {
						((HomeActivity) homeActivity).getHomeFragment().showInitialFragment();
					}
				});
		registerRoute(ScreenId.WORLD_PAY_DASHBOARD, config22);

		FlowController.RouteConfig config23 = new FlowController.RouteConfig();
		// EARNINGS and EARNINGS_WORLDPOINT both end in HomeActionTask(1, 0). This one adds
		// PushActionNavigator and skips ByteLimits.wrap.
		config23.route = ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())
				.then(new PushActionNavigator<>()).then(new HomeActionTask(1, 0));
		registerRoute(ScreenId.EARNINGS, config23);

		FlowController.RouteConfig config24 = new FlowController.RouteConfig();
		config24.route = ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())).then(new HomeActionTask(1, 0));
		registerRoute(ScreenId.EARNINGS_WORLDPOINT, config24);

		FlowController.RouteConfig config25 = new FlowController.RouteConfig();
		// The three EARNINGS_* codes (-10, -11, -12) differ only in HomeActionTask's second
		// argument: 0, 1 and 2 respectively.
		config25.route = ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())).then(new HomeActionTask(1, 1));
		registerRoute(ScreenId.EARNINGS_BRANDPOINT, config25);

		FlowController.RouteConfig config26 = new FlowController.RouteConfig();
		config26.route = ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())).then(new HomeActionTask(1, 2));
		registerRoute(ScreenId.EARNINGS_DISCOUNT, config26);

		FlowController.RouteConfig config27 = new FlowController.RouteConfig();
		// CARDLIST and CARDLIST_DEBT both end in HomeActionTask(2, 0). CARDLIST uses an unwrapped
		// HomeActivity step, CARDLIST_DEBT a wrapped one.
		config27.route = ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())
				.then(new HomeActionTask(2, 0));
		registerRoute(ScreenId.CARDLIST, config27);

		FlowController.RouteConfig config28 = new FlowController.RouteConfig();
		config28.route = ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())).then(new HomeActionTask(2, 0));
		registerRoute(ScreenId.CARDLIST_DEBT, config28);

		FlowController.RouteConfig config29 = new FlowController.RouteConfig();
		// CARDLIST_TRANSACTION changes the second HomeActionTask argument to 1 and, like EARNINGS,
		// adds PushActionNavigator to an unwrapped HomeActivity step.
		config29.route = ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())
				.then(new PushActionNavigator<>()).then(new HomeActionTask(2, 1));
		registerRoute(ScreenId.CARDLIST_TRANSACTION, config29);

		FlowController.RouteConfig config30 = new FlowController.RouteConfig();
		// CARD_JOURNEY and DIGITAL_JOURNEY both open DigitalJourneyActivity. This route also
		// appends BannerAction(1) to the HomeActivity chain and ScreenFragmentFactory(1) after the
		// activity.
		config30.route = ActivityRouteBuilder.forActivity(DigitalJourneyActivity.class,
				ByteLimits
						.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))
						.then(new BannerAction(1)))
				.then(new ScreenFragmentFactory(1));
		registerRoute(ScreenId.DIGITAL_JOURNEY, config30);

		FlowController.RouteConfig config31 = new FlowController.RouteConfig();
		config31.route = ActivityRouteBuilder.forActivity(BringYourBuddyActivity.class,
				ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())));
		registerRoute(ScreenId.BRING_YOUR_BUDDY, config31);

		FlowController.RouteConfig config32 = new FlowController.RouteConfig();
		// Uses ScreenFragmentFactory with argument 0, where DIGITAL_JOURNEY passes 1.
		config32.route = ActivityRouteBuilder.forActivity(ApptoAppPaymentActivity.class,
				ByteLimits
						.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())))
				.then(new ScreenFragmentFactory(0));
		registerRoute(ScreenId.APP_TO_APP_MOBILE_PAYMENT, config32);

		FlowController.RouteConfig config33 = new FlowController.RouteConfig();
		config33.route = ActivityRouteBuilder.forActivity(CalneZoActivity.class,
				ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())));
		registerRoute(ScreenId.POINT_TRANSFER, config33);

		FlowController.RouteConfig config34 = new FlowController.RouteConfig();
		config34.route = ActivityRouteBuilder.forActivity(SuppCardApplicationActivity.class,
				ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())));
		registerRoute(ScreenId.SUPPCARD_APPLICATION, config34);

		FlowController.RouteConfig config35 = new FlowController.RouteConfig();
		// PaymentSummaryAction runs in the HomeActivity chain, and ExpenseDetailFragmentFactory
		// supplies the fragment after CardOperationsActivity.
		config35.route = ActivityRouteBuilder
				.forActivity(CardOperationsActivity.class, ByteLimits
						.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))
						.then(new PaymentSummaryAction()))
				.then(new ExpenseDetailFragmentFactory());
		registerRoute(ScreenId.EXPENDITURE_OPERATION, config35);

		FlowController.RouteConfig config36 = new FlowController.RouteConfig();
		// Same CardOperationsActivity shape, with HomeDataAction in the HomeActivity chain and
		// AddressChangeFragmentFactory after the activity.
		config36.route = ActivityRouteBuilder
				.forActivity(CardOperationsActivity.class, ByteLimits
						.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))
						.then(new HomeDataAction()))
				.then(new AddressChangeFragmentFactory());
		registerRoute(ScreenId.CARD_DELIVERY_ADDRESS_CHANGE, config36);

		FlowController.RouteConfig config37 = new FlowController.RouteConfig();
		// PushCampaignNavigator runs in the HomeActivity chain, and CardInfoFragmentProvider
		// supplies the fragment after CardOperationsActivity.
		config37.route = ActivityRouteBuilder
				.forActivity(CardOperationsActivity.class, ByteLimits
						.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))
						.then(new PushCampaignNavigator()))
				.then(new CardInfoFragmentProvider());
		registerRoute(ScreenId.POSTPONEMENT_EXTRE, config37);

		FlowController.RouteConfig config38 = new FlowController.RouteConfig();
		config38.route = ActivityRouteBuilder.forActivity(RenneFenActivity.class,
				ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>())));
		registerRoute(ScreenId.FAN_GAME, config38);

		FlowController.RouteConfig config39 = new FlowController.RouteConfig();
		// This is the only route with no HomeActivity beneath it; RalnoZoActivity is started on
		// its own.
		config39.route = ActivityRouteBuilder.forActivity(RalnoZoActivity.class, new FlowController.RouteParams<>());
		registerRoute(ScreenId.RALNOZO, config39);

		FlowController.RouteConfig config40 = new FlowController.RouteConfig();
		// WorldDradeLinActivity is launched by an ActivityStarter step appended after
		// HomeActivity. In the other routes the target activity is instead the outer forActivity
		// target.
		config40.route = ByteLimits.wrap(ActivityRouteBuilder.forActivity(HomeActivity.class, new FlowController.RouteParams<>()))
				.then(new ActivityStarter<>(WorldDradeLinActivity.class));
		registerRoute(ScreenId.MASTERPASS_WORLDPAY, config40);
	}

	/**
	 * Resolves in two lookups. For example, 159 gives ESTATEMENT_ORDER and then a copy of its
	 * route, and 1288 gives CARD_AUTHORIZATION, which has no route, so the UNKNOWN copy comes
	 * back. An unmapped code such as 5 makes SparseArray.get return null, and HashMap.get(null)
	 * then returns null, which also falls back to UNKNOWN.
	 */
	public static FlowController.RouteConfig getRouteByCode(
			int code) {
		return getRoute(ScreenId.BY_CODE.get(code));
	}

	// Returns a copy of the registered route, falling back to the UNKNOWN route.
	public static FlowController.RouteConfig getRoute(ScreenId screenId) {
		FlowController.RouteConfig routeConfiguration = routesByCode.get(screenId);
		if (routeConfiguration == null) {
			// Recursion goes at most one level deep while UNKNOWN is registered, because the
			// second call finds that entry.
			return getRoute(ScreenId.UNKNOWN);
		}
		return (FlowController.RouteConfig) routeConfiguration.clone();
	}

	/**
	 * Public, so routes can be added or replaced after static initialization. HashMap.put
	 * overwrites any earlier config for the same screenId, and re-registering UNKNOWN changes the
	 * fallback for every unmapped id.
	 */
	public static void registerRoute(ScreenId screenId,
			FlowController.RouteConfig routeConfig) {
		CardNavigationRoutes.routesByCode.put(screenId, routeConfig);
	}

	/**
	 * Numeric codes for deep-link screens. Many constants have no route registered above and
	 * resolve to the UNKNOWN route through getRoute. Negative codes are ordinary keys here, since
	 * SparseArray accepts any int.
	 */
	public enum ScreenId {
		CARD_AUTHORIZATION(1288),
		ESTATEMENT_ORDER(159),
		VIRTUALCREDITCARD_CREATION(138),
		VIRTUALCREDITCARD_CANCEL(10380),
		VIRTUALCREDITCARD_LIMIT_SET(141),
		VIRTUALCREDITCARD_LIMIT_RESET(140),
		VIRTUALDEBITCARD_CREATION(965),
		VIRTUALDEBITCARD_LIMIT_SET(955),
		VIRTUALDEBITCARD_LIMIT_RESET(966),
		CREDITCARD_LIMIT_CHANGE(186),
		CARD_PIN_CHANGE(235),
		APPLICATION_TRACKING(992),
		APPLICATION_MAINCREDITCARD(302),
		BRAND_SECTOR_PREFERENCES(10185),
		INTALLMENT_AND_POSTPONEMENT(850),
		PASS_DEFINE(38),
		PASSWORD_CHANGE(60),
		SMART_ASSISTANT_REMINDER_LIST(295),
		SMART_ASSISTANT_ADD_REMINDER(296),
		PAYMENT_WITH_QR_CODE(1290),
		FUEL_PAYMENT(10090),
		FUEL_PAYMENT_ADD_PLATE(10091),
		MOBILE_PAYMENT(1320),
		CARD_JOURNEY(1322),
		CAMPAIGN_MAP(1321),
		WORLD_PAY(1291),
		CREDITCARD_DETAIL(279),
		DEBITCARD_DETAIL(883),
		CAMPAIGN_DETAIL(10181),
		CREDITCARD_CLOSING_SETTINGS(1286),
		CREDITCARD_LOST_STOLEN_STATEMENT(1287),
		EARNINGS(357),
		DEBITCARD_LIMIT_INFO(864),
		CREDIT_CARD_TRANSACTIONS(1007),
		CHATBOT(1351),
		UNFOLLOWING_BRANDS(10214),
		PUSH_HISTORY(1050),
		NONSECURE_APPLICATION_MAINCREDITCARD(973),
		FOREIGN_STMT_INSTRUCTON(930),
		CARDLIST(273),
		CARD_DELIVERY_ADDRESS_CHANGE(10429),
		CREDITCARD_BILL_DAY_UPDATE(158),
		POSTPONEMENT_EXTRE(10697),
		POSTPONEMENT_ORDER_LIST(13742),
		DIGITAL_JOURNEY(10280),
		THREEDS(1359),
		CONTACTLESS_FEATURE(10329),
		CARD_SLIP_SETTING(13788),
		MASTERPASS(1360),
		ONLINE_CREDITCARD_APPLICATION(10323),
		ONLINE_CREDITCARD_APPLICATION_IN_APP(-10323),
		CARD_APPLICATION(1),
		CARD_APPLICATION_IN_APP(-1),
		CREDIT_CARD_CANCELLATON(10368),
		BRING_YOUR_BUDDY(10391),
		APP_TO_APP_MOBILE_PAYMENT(10408),
		POINT_TRANSFER(10446),
		PLATFORM_PAYMENT(10473),
		ONLINE_DEBITCARD_APPLICATION(478),
		WORLD_PAY_DASHBOARD(10572),
		WORLD_PAY_SETTINGS(10573),
		SHOPPING_LOAN_APPLICATION(10020),
		SHOPPING_LOAN_DISBURSEMENT(10021),
		SHOPPING_LOAN_MANUEL_ASSESSMENT(10022),
		SHOPPING_LOAN_REFUND(10023),
		SHOPPING_LOAN_APPLICATION_CONFIRM(10024),
		ARBOOST(10657),
		CAMPUS_PAYMENT(10693),
		EXPENDITURES(13746),
		EXPENDITURE_OPERATION(13747),
		EARNINGS_WORLDPOINT(-10),
		EARNINGS_BRANDPOINT(-11),
		EARNINGS_DISCOUNT(-12),
		CARDLIST_DEBT(-20),
		CARDLIST_TRANSACTION(-21),
		UNKNOWN(-10001),
		RALNOZO(10611),
		SUPPCARD_APPLICATION(303),
		FAN_GAME(13840),
		MASTERPASS_WORLDPAY(14036),
		UTTS(14015),
		UTTS_DEFINE_FIRM(14024),
		UTTS_ADD_PLATE(14025),
		UTTS_DASHBOARD(14026),
		UTTS_FUEL_HISTORY(14027),
		UTTS_PLATE_INFO(14028),
		UTTS_FIRM_INFO(14029),
		UTTS_ARCHIVE(14030),
		UTTS_TRANSACTION_HISTORY_LIST(14031);

		/**
		 * Filled once in the enum's static block, after all constants exist. Codes must be unique:
		 * a repeated code would make the later constant replace the earlier one in this table.
		 */
		public static final SparseArray<ScreenId> BY_CODE = new SparseArray<>();

		static {
			for (ScreenId screen : values()) {
				// Codes are not in ascending declaration order, so append cannot just add at the
				// end and falls back to a sorted insert like put. This keeps the keys sorted for
				// get's binary search.
				BY_CODE.append(screen.code, screen);
			}
		}

		/**
		 * The key used by BY_CODE and therefore by getRouteByCode. It is fixed per constant and is
		 * never derived from ordinal().
		 */
		public final int code;

		ScreenId(int code) {
			this.code = code;
		}
	}

	public static final class RoutesHolder {
		/**
		 * Creating this instance triggers CardNavigationRoutes' static initializer if it has not
		 * run yet. The instance itself carries no state, since every field of the class is static.
		 */
		public static final CardNavigationRoutes INSTANCE = new CardNavigationRoutes();
	}
}
