package io.codevo.wallet.pay.yapikredipay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.alreza.ChangePaymentMethodFragment;
import payment.qr.PaymentCardSelectionFragment;
import app.dashboard.ui.HistoryFragment;
import app.dashboard.ui.WalletDialogFragment;
import app.alreza.DefineFirmFragment;
import app.alreza.FirmInfoFragment;
import app.alreza.HubFragment;
import app.alreza.OptionSelectListener;
import app.alreza.ScreenStyle;
import app.databinding.DefineFirmBinding2;
import app.databinding.FirmDetailBinding;
import app.state.SessionManager;
import app.syralix.PlateAddFragment;
import app.syralix.PlateListFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.shadows.ShadowDialog;
import app.syralix.TabbedFragment;
import app.syralix.ZalsaVikFragment;
import app.databinding.PaymentQrBinding;
import app.databinding.SelectedCardQrBinding;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.login.activity.RealLogin;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.Collections;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** UTTS: the payment method screen preselects the user's one credit card; the hub's firm info shows the firm of the back end, and its update opens the firm form filled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZalsaVikActivityTest {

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
    public void theOneCardIsPreselectedAsPaymentMethod() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"cardList\":[{\"index\":0,\"cardNo\":\"5400********1234\","
                + "\"clubName\":\"World\",\"cardType\":\"C\",\"ecommerceAuthorization\":true}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZalsaVikActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "UTTS_ADD_PAYMENT_METHOD", Boolean.TRUE);
        ZalsaVikActivity activity = Robolectric.buildActivity(ZalsaVikActivity.class, intent).setup().get();
        assertEquals("/mwr/utts/getCardList.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        ChangePaymentMethodFragment fragment = (ChangePaymentMethodFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        SelectedCardQrBinding binding = (SelectedCardQrBinding) fragment.binding;
        for (int i = 0; i < 300 && binding.selectedCardBinding.mDestination == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("5400********1234", binding.selectedCardBinding.mDestination.getCardNo());
        assertEquals(View.VISIBLE, binding.secondaryLayout.getVisibility());
        assertEquals(View.GONE, binding.primaryLayout.getVisibility());
        // The shown block names its card selection.
        ArrayList<View> word = new ArrayList<>();
        binding.secondaryLayout.findViewsWithText(word, activity.getString(R.string.select_card), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, word.size());
    }

    /** A UTTSWMR session's tabs, the hub's "company info" option, and the firm info screen once the firm is shown. */
    private FirmDetailBinding openFirmInfo(ZalsaVikActivity[] host) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                return new MockResponse().setBody(path.endsWith("utts/firmDetails.json")
                        ? "{\"firmDetails\":[{\"firmTitle\":\"Kuzey Lojistik\",\"city\":\"Ankara\",\"taxId\":\"1234567890\"}]}"
                        : path.endsWith("utts/firmDefinitionInformation.json")
                        ? "{\"firmTitle\":\"Kuzey Lojistik\",\"cityName\":\"Ankara\",\"address\":\"Ataturk Blv 1\"}" : "{}");
            }
        });
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).whitelist = Collections.singletonList("UTTSWMR");
        ZalsaVikActivity activity = Robolectric.buildActivity(ZalsaVikActivity.class).setup().get();
        host[0] = activity;
        TabbedFragment tabs = (TabbedFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        HubFragment hub = null;
        for (int i = 0; i < 300 && hub == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page instanceof HubFragment) {
                    hub = (HubFragment) page;
                }
            }
        }
        new OptionSelectListener(false, hub).onItemSelected(0);
        FirmDetailBinding binding = null;
        for (int i = 0; i < 300 && (binding == null || binding.amountText.getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            Fragment top = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
            if (top instanceof FirmInfoFragment && top.getView() != null) {
                binding = DataBindingUtil.getBinding(top.getView());
            }
        }
        return binding;
    }

    @Test
    public void firmInfoOfTheHubShowsTheUsersFirm() throws Exception {
        ZalsaVikActivity[] host = new ZalsaVikActivity[1];
        FirmDetailBinding binding = openFirmInfo(host);
        assertEquals("Kuzey Lojistik", binding.amountText.getText().toString());
        assertEquals("Ankara", binding.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, binding.addressLabel.getVisibility());
        // Its buttons: remove (asks first), update, and the payment method list.
        assertEquals(host[0].getString(io.codevo.wallet.R.string.remove), binding.primaryButton.labelView.getText().toString());
        assertEquals(host[0].getString(io.codevo.wallet.R.string.update_firm), binding.secondaryButton.labelView.getText().toString());
        assertEquals(host[0].getString(io.codevo.wallet.R.string.payment_method), binding.tertiaryButton.labelView.getText().toString());
        binding.primaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        binding.tertiaryButton.performClick();
        idleUntil(() -> top(host[0]) instanceof ChangePaymentMethodFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void updatingTheFirmOpensItsFormFilledFromTheFirmDefinition() throws Exception {
        ZalsaVikActivity[] host = new ZalsaVikActivity[1];
        openFirmInfo(host).secondaryButton.performClick();
        DefineFirmFragment form = null;
        for (int i = 0; i < 300 && form == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            Fragment top = host[0].getSupportFragmentManager().findFragmentById(host[0].getToolbarContainerId());
            if (top instanceof DefineFirmFragment && top.getView() != null) {
                form = (DefineFirmFragment) top;
            }
        }
        DefineFirmBinding2 binding = (DefineFirmBinding2) form.binding;
        for (int i = 0; i < 300 && binding.viewModel.getUiState().getValue().getFirmDefinitionResponseModel() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(ScreenStyle.Update, binding.viewModel.getUiState().getValue().getScreenStyle());
        assertEquals("Ataturk Blv 1", binding.viewModel.getUiState().getValue().getFirmDefinitionResponseModel().getAddress());
    }

    /** A user with the UTTSWMR pilot feature logs in, opens the in-vehicle payment on the pay dashboard and the Utts tab's define firm step. */
    private ActivityController<ZalsaVikActivity> openFirmForm(RealLogin.Backend backend) throws Exception {
        server.shutdown();
        backend.bodies.put("/login.json", RealLogin.COMPLETED_LOGIN.replace("\"processDeviceRestrictionList\"",
                "\"availablePilotFeatures\":[\"UTTSWMR\"],\"processDeviceRestrictionList\""));
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        backend.bodies.put("/getCardTransactions.json", "{\"transactionList\":[]}");
        backend.bodies.put("/getAccountTransactions.json", "{\"transactionList\":[]}");
        backend.bodies.put("/utts/getDashboard.json", "{\"firmDefinitionUiEnabled\":true}");
        server = RealLogin.start(backend);
        io.codevo.wallet.common.util.PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).commit();
        io.codevo.wallet.home.activity.HomeActivity home = RealLogin.logIn("ada", "135790");
        home.onNewIntent(new Intent(home, io.codevo.wallet.home.activity.HomeActivity.class).putExtra("PAY_DASHBOARD", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        ((app.wallet.home.WorldPayHomeFragment) home.getHomeFragment().currentFragment).binding.favoriteBoxFirst.performClick();
        Intent toUtts = shadowOf(home).getNextStartedActivity();
        ActivityController<ZalsaVikActivity> controller = Robolectric.buildActivity(ZalsaVikActivity.class, toUtts).setup();
        ZalsaVikActivity activity = controller.get();
        TabbedFragment tabs = (TabbedFragment) top(activity);
        HubFragment[] hub = new HubFragment[1];
        // The UTTS tab.
        tabs.getBinding().tabs.getTabAt(1).view.performClick();
        idleUntil(() -> {
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page instanceof HubFragment) {
                    hub[0] = (HubFragment) page;
                }
            }
            return hub[0] != null && hub[0].getView() != null
                    && hub[0].requireView().findViewById(io.codevo.wallet.R.id.stepperDefineFirmButton).hasOnClickListeners();
        });
        WalletButton defineFirm = hub[0].requireView().findViewById(io.codevo.wallet.R.id.stepperDefineFirmButton);
        assertEquals(activity.getString(io.codevo.wallet.R.string.add_a_firm), defineFirm.labelView.getText().toString());
        defineFirm.performClick();
        idleUntil(() -> top(activity) instanceof DefineFirmFragment && top(activity).getView() != null);
        return controller;
    }

    /**
     * The firm form from the program's start (openFirmForm). The firm type picked shows on the form, the typed TCKN goes to its check once, and the agreement switches with
     * the submit button ask for the agreements once.
     */
    @Test
    public void aFirmDefinedFromTheStartTakesItsTypeAndIdentityNumber() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/utts/firmDefinitionInformation.json", "{\"firmTitle\":\"Kuzey Lojistik\"}");
        ActivityController<ZalsaVikActivity> controller = openFirmForm(backend);
        ZalsaVikActivity activity = controller.get();
        DefineFirmFragment form = (DefineFirmFragment) top(activity);
        ArrayList<View> words = new ArrayList<>();
        form.binding.firstInfoLayout.findViewsWithText(words, activity.getString(io.codevo.wallet.R.string.city), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, words.size());

        // A new firm; its type row opens the picker, whose first row is the sole proprietorship.
        form.binding.secondRadioButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.binding.wllFirmType.performClick();
        choose(activity, form, 0);
        assertEquals("Şahıs Şirketi", form.binding.ninthLabelText.getText().toString());
        // A person firm's identity field stands in its shown, labelled TCKN row; the tax number field is out of sight.
        assertEquals(activity.getString(R.string.firm_form_tckn), form.binding.wllTckn.getLabel().toString());
        assertTrue(form.binding.etTcno.isShown());
        assertTrue(!form.binding.etTaxNumber.isShown());

        form.binding.etTcno.setText("10000000146");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The terms switch shows the agreement once it has come; the condition switch shows it again.
        form.binding.firstSwitch.switchView.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        form.binding.secondSwitch.switchView.performClick();
        form.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        List<String> checks = new java.util.ArrayList<>();
        int agreements = 0;
        for (RecordedRequest sent; (sent = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            if (sent.getPath().endsWith("/utts/validateIdentityNumber.json")) {
                checks.add(sent.getBody().readUtf8());
            } else if (sent.getPath().endsWith("/utts/getGeneratedDocument.json")) {
                agreements++;
            }
        }
        assertEquals(checks.toString(), 1, checks.size());
        assertTrue(checks.get(0), checks.get(0).contains("\"identityNumber\":\"10000000146\""));
        assertEquals(1, agreements);
        controller.pause().stop().destroy();
        RealLogin.leave();
    }

    /**
     * The firm form filled through its controls: refused while empty; then the city, the county among
     * the city's districts, the tax office city and on its sub-page the office, the card, identity,
     * title, address and agreements show or are kept; the second e-mail, phone and card picked stay;
     * the confirm page shows the firm; confirm sends registerFirm.json once with the picks' indexes.
     */
    @Test
    public void aFirmFilledThroughItsFormIsRegisteredOnce() throws Exception {
        RealLogin.Backend backend = new RealLogin.Backend();
        backend.bodies.put("/utts/firmDefinitionInformation.json", "{\"cities\":[{\"index\":5,\"label\":\"Ankara\"}],"
                + "\"emails\":{\"emails\":[{\"index\":0,\"email\":\"ada@example.com\"},{\"index\":1,\"email\":\"is@example.com\"}]},"
                + "\"phones\":{\"phones\":[{\"index\":0,\"fullPhoneNo\":\"5321112233\"},{\"index\":1,\"fullPhoneNo\":\"5324445566\"}]},"
                + "\"individualCards\":[{\"cardNo\":\"5400********1111\",\"cardType\":\"M\"},"
                + "{\"cardNo\":\"5400********1234\",\"cardType\":\"M\",\"ecommerceAuthorization\":true}]}");
        backend.bodies.put("/utts/getDistrictList.json", "{\"districtList\":[{\"districtCode\":1,\"districtName\":\"Altindag\"},"
                + "{\"districtCode\":2,\"districtName\":\"Cankaya\"}]}");
        backend.bodies.put("/utts/getTaxOfficeCityList.json", "{\"cityList\":[{\"index\":6,\"label\":\"Ankara\"}]}");
        backend.bodies.put("/utts/getTaxOfficeList.json", "{\"taxOfficeList\":[{\"index\":0,\"label\":\"006252 - Cankaya\"}]}");
        backend.bodies.put("/utts/registerFirm.json", "{\"firmRegistered\":true}");
        ActivityController<ZalsaVikActivity> controller = openFirmForm(backend);
        ZalsaVikActivity activity = controller.get();
        DefineFirmFragment form = (DefineFirmFragment) top(activity);
        assertEquals(activity.getString(R.string.select_my_firm), form.binding.firstRadioButton.getText().toString());
        assertEquals(activity.getString(R.string.add_a_firm), form.binding.secondRadioButton.getText().toString());
        assertEquals(activity.getString(R.string.continue_), form.binding.submitButton.labelView.getText().toString());
        form.binding.secondRadioButton.performClick();
        form.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(form, top(activity));

        form.binding.wllFirmType.performClick();
        choose(activity, form, 0);
        form.binding.firstInfoLayout.performClick();
        choose(activity, form, 0);
        form.binding.secondInfoLayout.performClick();
        choose(activity, form, 1);
        form.binding.tenthInfoLayout.performClick();
        choose(activity, form, 0, 0);
        assertEquals("Ankara", form.binding.secondLabelText.getText().toString());
        assertEquals("Cankaya", form.binding.fifthLabelText.getText().toString());
        assertEquals("Ankara\n006252 - Cankaya", form.binding.twelfthLabelText.getText().toString());
        form.binding.thirdInfoLayout.performClick();
        choose(activity, form, 1);
        form.binding.seventhInfoLayout.performClick();
        choose(activity, form, 1);
        form.binding.secondLabelLayout.performClick();
        idleUntil(() -> top(activity) instanceof PaymentCardSelectionFragment && top(activity).getView() != null);
        androidx.recyclerview.widget.RecyclerView cards = (androidx.recyclerview.widget.RecyclerView)
                ((android.view.ViewGroup) top(activity).getView()).getChildAt(0);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);
        cards.getChildAt(2).performClick();
        idleUntil(() -> top(activity) == form && form.getView() != null);
        assertEquals("is@example.com", form.binding.sixthLabelText.getText().toString());
        String phone = form.binding.thirteenthLabelText.getText().toString();
        assertTrue(phone, phone.replaceAll("\\D", "").endsWith("5324445566"));

        form.binding.etTcno.setText("10000000146");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.binding.firmTitle.setText("Kuzey Lojistik");
        form.binding.edtAddress.setText("Ataturk Blv 1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        form.binding.firstSwitch.switchView.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        form.binding.secondSwitch.switchView.performClick();
        form.binding.submitButton.performClick();
        idleUntil(() -> top(activity) instanceof app.alreza.ConfirmFirmFragment && top(activity).getView() != null);
        app.databinding.ReviewDetailsBinding confirm = DataBindingUtil.getBinding(top(activity).getView());
        shadowOf(Looper.getMainLooper()).idle();
        String[][] shown = {{"Şahıs Şirketi", confirm.typeText.getText().toString()}, {"Kuzey Lojistik", confirm.amountText.getText().toString()},
                {"10000000146", confirm.referenceText.getText().toString()}, {"006252 - Cankaya", confirm.feeText.getText().toString()},
                {"Ankara / Cankaya", confirm.totalText.getText().toString()}, {"Ataturk Blv 1", confirm.noteText.getText().toString()},
                {"5400********1234", confirm.cardText.getText().toString()}, {"is@example.com", confirm.dateText.getText().toString()},
                {phone, confirm.statusText.getText().toString()}};
        for (String[] text : shown) {
            assertEquals(text[0], text[1]);
        }
        confirm.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        List<String> registered = new ArrayList<>();
        for (RecordedRequest sent; (sent = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            if (sent.getPath().endsWith("/utts/registerFirm.json")) {
                registered.add(sent.getBody().readUtf8());
            }
        }
        assertEquals(registered.toString(), 1, registered.size());
        for (String field : new String[] {"\"city\":\"6\"", "\"district\":\"Cankaya\"", "\"taxAdministrationNo\":\"006252\"",
                "\"identityNo\":\"10000000146\"", "\"firmTitle\":\"Kuzey Lojistik\"", "\"firmAddress\":\"Ataturk Blv 1\"",
                "\"selectedMailIndex\":1", "\"selectedPhoneIndex\":1", "\"selectedCardIndex\":1"}) {
            assertTrue(registered.get(0), registered.get(0).contains(field));
        }
        controller.pause().stop().destroy();
        RealLogin.leave();
    }

    /** Taps the given row of each picker that opens in turn (a sub-page after its parent's row), until the form is back. */
    private static void choose(ZalsaVikActivity activity, Fragment form, int... rows) throws InterruptedException {
        Fragment[] shown = {form};
        for (int row : rows) {
            idleUntil(() -> top(activity) instanceof app.email.HierarchicalSelectionFragment && top(activity) != shown[0]
                    && top(activity).getView() != null);
            shown[0] = top(activity);
            ((app.databinding.ListPickerBinding) DataBindingUtil.getBinding(shown[0].getView())).listView.performItemClick(null, row, 0);
        }
        idleUntil(() -> top(activity) == form && form.getView() != null);
    }

    @Test
    public void fuelPaymentShowsTheStationsDetailsAndPaysWithTheOneCard() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("detail/getZalsaVikDetails.json")
                        ? "{\"cardListModel\":{\"mainCreditCardList\":[{\"cardNo\":\"5400********1234\"}]},"
                        + "\"paymentDetailsModel\":{\"merchantName\":\"Kuzey Akaryakit\",\"remainingTime\":300,"
                        + "\"transactionAmount\":500}}" : "{}");
            }
        });
        ZalsaVikActivity activity = Robolectric.buildActivity(ZalsaVikActivity.class).setup().get();
        ((PlateListFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()))
                .loadNearbyPlates();
        ZalsaVikFragment screen = null;
        for (int i = 0; i < 300 && screen == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            Fragment top = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
            if (top instanceof ZalsaVikFragment && top.getView() != null) {
                screen = (ZalsaVikFragment) top;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kuzey Akaryakit", ((PaymentQrBinding) screen.binding).merchantText.getText().toString());
        // The card row shows its word.
        ArrayList<View> words = new ArrayList<>();
        ((PaymentQrBinding) screen.binding).totalLayout.findViewsWithText(words, activity.getString(io.codevo.wallet.R.string.select_card), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, words.size());

        assertEquals(activity.getString(io.codevo.wallet.R.string.pay), screen.binding.payButton.labelView.getText().toString());
        screen.binding.payButton.performClick();
        RecordedRequest pay = server.takeRequest(5, TimeUnit.SECONDS);
        while (pay != null && !pay.getPath().endsWith("pay/confirmTransaction.json")) {
            pay = server.takeRequest(5, TimeUnit.SECONDS);
        }
        String body = pay.getBody().readUtf8();
        assertTrue(body, body.contains("\"cardType\":\"M\""));
    }

    /** In-car payment: a single plate being filled opens its car detail dialog with the filling amount and station. */
    @Test
    public void theOnePlateBeingFilledOpensItsCarDetail() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("plate/list.json")
                        ? "{\"platesAndWaitingPaymentList\":[{\"index\":\"0\",\"plateNumber\":\"06 KZY 06\",\"status\":\"1\","
                        + "\"merchantName\":\"Kuzey Akaryakit\",\"transactionAmount\":500,\"currency\":\"TL\"}],"
                        + "\"pollingTimeInterval\":10,\"pollingEndTime\":-1}" : "{}");
            }
        });
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).whitelist = Collections.singletonList("INCARPAY");
        ZalsaVikActivity activity = Robolectric.buildActivity(ZalsaVikActivity.class).setup().get();
        Fragment history = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        WalletDialogFragment dialog = null;
        for (int i = 0; i < 300 && (dialog == null || dialog.binding == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            dialog = (WalletDialogFragment) history.getChildFragmentManager().findFragmentByTag("CarDetailDialog");
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kuzey Akaryakit - 06 KZY 06", dialog.binding.subtitleText.getText().toString());
        assertTrue(dialog.binding.titleText.getText().toString().contains("500"));
    }

    /** In-car payment: with no plate the screen shows its empty state, not the list. */
    @Test
    public void noPlateShowsTheEmptyState() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("plate/list.json")
                        ? "{\"platesAndWaitingPaymentList\":[],\"pollingTimeInterval\":10,\"pollingEndTime\":-1}" : "{}");
            }
        });
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).whitelist = Collections.singletonList("INCARPAY");
        ZalsaVikActivity activity = Robolectric.buildActivity(ZalsaVikActivity.class).setup().get();
        HistoryFragment history = (HistoryFragment) top(activity);
        idleUntil(() -> history.viewModel.plateListLiveData.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, history.binding.contentLayout.getVisibility());
        assertEquals(View.GONE, history.binding.recyclerView.getVisibility());
    }

    @Test
    public void theNewPlateFormOpensOnItsBindingWithTheLimitRange() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"maxOneTimeLimit\":2000,\"maxMonthlyLimit\":20000,\"minLimit\":100,"
                + "\"fuelTypes\":{\"1\":\"Benzin\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZalsaVikActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "UTTS_ADD_PLATE_FROM_NEW_PLATE", Boolean.TRUE);
        ZalsaVikActivity activity = Robolectric.buildActivity(ZalsaVikActivity.class, intent).setup().visible().get();
        app.alreza.PlateFormFragment form = (app.alreza.PlateFormFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        assertEquals("/mwr/utts/purchaseLimitRange.json", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(form.getView() instanceof android.widget.ScrollView);
        assertEquals("Benzin", form.viewModel.getFormState().getValue().getOptions().get("1"));
        // The plate's province block shows its word.
        ArrayList<View> word = new ArrayList<>();
        form.requireView().findViewsWithText(word, activity.getString(R.string.province), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, word.size());
    }

    /** In-car payment: two plates added from the plate list (each add returns home), both drawn when the list opens again; one is tapped and removed through its options sheet. */
    @Test
    public void twoPlatesAreAddedListedOneOpenedAndOneRemoved() throws Exception {
        List<String> plates = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String body = request.getBody().readUtf8();
                if (path.endsWith("addPlate.json")) {
                    Matcher plate = Pattern.compile("\"plateNumber\":\"([^\"]*)\"").matcher(body);
                    plate.find();
                    plates.add(plate.group(1));
                    return new MockResponse().setBody("{\"status\":\"S\"}");
                }
                if (path.endsWith("removePlate.json")) {
                    Matcher index = Pattern.compile("\"index\":(\\d+)").matcher(body);
                    index.find();
                    plates.remove(Integer.parseInt(index.group(1)));
                    return new MockResponse().setBody("{\"status\":\"S\"}");
                }
                if (path.endsWith("getFoundationList.json")) {
                    return new MockResponse().setBody("{\"foundationList\":[{\"index\":0,\"label\":\"Opet\"}],"
                            + "\"documentDTO\":{\"documentId\":\"D1\",\"content\":\"Terms\"},\"agreementText\":\"Terms\"}");
                }
                if (path.endsWith("getPlatesAndWaitingPayments.json")) {
                    StringBuilder list = new StringBuilder();
                    for (int i = 0; i < plates.size(); i++) {
                        list.append(i == 0 ? "" : ",").append("{\"index\":\"").append(i).append("\",\"plateNumber\":\"")
                                .append(plates.get(i)).append("\",\"status\":\"0\"}");
                    }
                    return new MockResponse().setBody("{\"platesAndWaitingPaymentList\":[" + list
                            + "],\"pollingTimeInterval\":10,\"pollingEndTime\":-1,\"maxPlateCount\":5}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        for (String plate : new String[] {"34ABC123", "06XYZ42"}) {
            // Each add ends the in-car payment screen for home (openHome); the user comes back to it.
            ActivityController<ZalsaVikActivity> screen = Robolectric.buildActivity(ZalsaVikActivity.class).setup().visible();
            ZalsaVikActivity activity = screen.get();
            PlateListFragment list = (PlateListFragment) top(activity);
            idleUntil(() -> list.binding.actionButton.isEnabled());
            assertEquals(activity.getString(io.codevo.wallet.R.string.add), list.binding.actionButton.labelView.getText().toString());
            list.binding.actionButton.performClick();
            idleUntil(() -> top(activity) instanceof PlateAddFragment && top(activity).getView() != null);
            PlateAddFragment form = (PlateAddFragment) top(activity);
            form.binding.plateInput.getEditText().setText(plate);
            // The terms switch shows the terms; accepting them keeps it on.
            form.binding.toggleSwitch.setChecked(true);
            shadowOf(Looper.getMainLooper()).idle();
            ((DialogUtils.MessageDialog) ShadowDialog.getLatestDialog()).buttonContainer.getChildAt(0).performClick();
            System.out.println("DBG submit");
        form.binding.submitButton.performClick();
            idleUntil(() -> plates.contains(plate) && activity.isFinishing());
            screen.pause().stop().destroy();
        }
        ZalsaVikActivity activity = Robolectric.buildActivity(ZalsaVikActivity.class).setup().visible().get();
        PlateListFragment list = (PlateListFragment) top(activity);
        idleUntil(() -> list.plateViewModel.plateList.getValue() != null && list.plateViewModel.plateList.getValue().size() == 2);
        assertEquals("06XYZ42", list.plateViewModel.plateList.getValue().get(1).getPlateNumber());
        // The list draws its header and both plate rows; a tap on the first opens its options sheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        androidx.recyclerview.widget.RecyclerView rows = list.binding.recyclerView;
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(3, rows.getChildCount());
        rows.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView options = ShadowDialog.getLatestDialog()
                .findViewById(2131296594);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        assertEquals(2, options.getChildCount());
        // Its second option removes the plate once confirmed; the list reloads with one plate.
        options.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        ((DialogUtils.MessageDialog) confirm).buttonContainer.getChildAt(0).performClick();
        // The removal's reply shows its message.
        idleUntil(() -> plates.size() == 1 && ShadowDialog.getLatestDialog() != confirm);
        ((DialogUtils.MessageDialog) ShadowDialog.getLatestDialog()).buttonContainer.getChildAt(0).performClick();
        idleUntil(() -> list.plateViewModel.plateList.getValue().size() == 1 && rows.getChildCount() == 2);
        assertEquals("06XYZ42", list.plateViewModel.plateList.getValue().get(0).getPlateNumber());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static Fragment top(ZalsaVikActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
