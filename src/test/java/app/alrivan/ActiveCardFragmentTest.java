package app.alrivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.card.limit.DebitCardLimitSetFragment;
import app.currency.CurrencyFragment;
import app.databinding.CardDetailsBinding3;
import app.wallet.home.WorldPaySettingsFragment;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.login.activity.RealLogin;
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import payment.qr.PaymentCardSelectionFragment;

/** Campus payment after the real login: the pay settings' campus row, an active card, its limit step and the currency screen; without one, the activation form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActiveCardFragmentTest {

    private MockWebServer server;
    private RealLogin.Backend backend;
    private final List<ActivityController<PayDashboardActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new RealLogin.Backend();
        backend.bodies.put("/login.json", RealLogin.COMPLETED_LOGIN.replace("\"processDeviceRestrictionList\"",
                "\"availablePilotFeatures\":[\"CAMPUS_PAY\"],\"processDeviceRestrictionList\""));
        backend.bodies.put("/etisan/activation/getActivation.json", "{\"cardIndicator\":\"D\",\"institutionName\":\"Campus One\","
                + "\"paymentDebitCardModel\":{\"cardType\":\"VD\",\"cardNo\":\"5555\",\"accountName\":\"Main account\",\"currency\":\"TL\"}}");
        backend.bodies.put("/fromEtisan/setLimit/enterInfo.json", "{\"accountNo\":\"123\",\"hasPhysicalCard\":false,"
                + "\"cardModel\":{\"cardNo\":\"5555\",\"maskedMainCardNo\":\"5555 **** 1234\",\"curr\":\"TL\"},\"limitOptions\":[],\"dayOptions\":[]}");
        backend.bodies.put("/getAllCardListNew.json", "{\"cardList\":[]}");
        server = RealLogin.start(backend);
        RealLogin.logIn("12345678901", "123456");
    }

    @After
    public void tearDown() throws Exception {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        RealLogin.leave();
        server.shutdown();
    }

    private PayDashboardActivity open(Intent intent) {
        ActivityController<PayDashboardActivity> controller = Robolectric.buildActivity(PayDashboardActivity.class, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    private static Fragment shown(PayDashboardActivity activity, Class<?> screen) throws InterruptedException {
        Fragment top = null;
        for (int i = 0; i < 500 && !screen.isInstance(top); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            top = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        return top;
    }

    /** The pay settings' campus row, tapped: the campus screen it opens. */
    private PayDashboardActivity openCampus() throws Exception {
        Intent toSettings = new Intent(RuntimeEnvironment.getApplication(), PayDashboardActivity.class);
        IntentExtrasUtils.putJsonExtra(toSettings, "PAY_SETTINGS", true);
        PayDashboardActivity settingsPage = open(toSettings);
        WorldPaySettingsFragment settings = (WorldPaySettingsFragment) settingsPage.getSupportFragmentManager()
                .findFragmentById(settingsPage.getToolbarContainerId());
        assertEquals(View.VISIBLE, settings.binding.rootLayout.getVisibility());
        settings.binding.rootLayout.performClick();
        return open(RealLogin.nextStarted(PayDashboardActivity.class));
    }

    @Test
    public void anActiveCardOpensTheActiveCardScreenThenItsLimitStepAndTheCurrencyScreen() throws Exception {
        PayDashboardActivity campus = openCampus();
        Fragment top = shown(campus, ActiveCardFragment.class);
        assertTrue(String.valueOf(top), top instanceof ActiveCardFragment);
        ActiveCardFragment active = (ActiveCardFragment) top;
        CardDetailsBinding3 card = (CardDetailsBinding3) active.binding;
        card.executePendingBindings();
        assertEquals("Campus One", card.pointsText.getText().toString());
        assertEquals("Main account", card.minimumPaymentStatusText.getText().toString());
        assertEquals(campus.getString(io.codevo.wallet.R.string.end_activation), card.primaryButton.labelView.getText().toString());
        assertEquals(campus.getString(io.codevo.wallet.R.string.select_card), card.secondaryButton.labelView.getText().toString());
        assertEquals(campus.getString(io.codevo.wallet.R.string.card_limit_change), card.actionButton.labelView.getText().toString());
        // Ending the activation asks first.
        card.primaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The virtual debit card's button asks for its limit options: the limit step, and the currency screen over it.
        card.actionButton.performClick();
        Fragment limit = shown(campus, DebitCardLimitSetFragment.class);
        assertTrue(String.valueOf(limit), limit instanceof DebitCardLimitSetFragment);
        assertTrue(campus.currencyFragment != null && campus.currencyFragment.isAdded());
        // Its reset choices show their words, and a tapped one is the reset type.
        DebitCardLimitSetFragment step = (DebitCardLimitSetFragment) limit;
        assertEquals(campus.getString(io.codevo.wallet.R.string.limit_reset_bill_date), step.binding.radioButton1.getText().toString());
        step.binding.radioButton3.performClick();
        assertEquals(cardlimit.LimitResetType.RESET_ON_GIVEN_DAYS, step.viewModel.resetType.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
    }

    @Test
    public void withoutAnActiveCardTheFormPicksAnAccountTakesTheTermsAndCompletesTheActivation() throws Exception {
        // The bank answers that there is no active card; the requests of the form are kept.
        List<String> sent = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                sent.add(request.getPath() + " " + request.getBody().readUtf8());
                return request.getPath().endsWith("/getActivation.json") ? new MockResponse().setResponseCode(404) : backend.dispatch(request);
            }
        });
        backend.bodies.put("/etisan/activation/startActivation.json", "{\"accountList\":["
                + "{\"accountName\":\"Savings\",\"accountNo\":\"111\",\"curr\":\"TL\",\"index\":3},"
                + "{\"accountName\":\"Campus account\",\"accountNo\":\"222\",\"curr\":\"TL\",\"index\":5}],"
                + "\"etisanStartActivationModel\":{\"kvkkAgreementHtmlDocument\":\"Campus KVKK\"}}");
        backend.bodies.put("/etisan/activation/getDocument.json", "{\"etisanHTML\":\"Campus agreement\"}");
        backend.bodies.put("/etisan/activation/changeSelectedAccount.json", "{\"cardExist\":false}");
        backend.bodies.put("/etisan/activation/getApplicationDetail.json", "{\"accountNo\":\"222\",\"accountName\":\"Campus account\"}");
        backend.bodies.put("/etisan/activation/completeActivation.json", "{\"resultCode\":0}");
        PayDashboardActivity campus = openCampus();
        AlriVanCardFragment form = (AlriVanCardFragment) shown(campus, AlriVanCardFragment.class);
        for (int i = 0; i < 500 && (form.cardItems == null || form.viewModel.contractLiveData.getValue() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Continue with nothing picked is refused.
        form.binding.continueButton.performClick();

        // The account tab, then the payment-method row: the selection screen lists the accounts.
        form.binding.tabLayout.getTabAt(1).view.performClick();
        form.binding.pickerView.selectedLayout.performClick();
        PaymentCardSelectionFragment selection = (PaymentCardSelectionFragment) shown(campus, PaymentCardSelectionFragment.class);
        layOut(campus);
        RecyclerView rows = (RecyclerView) ((ViewGroup) selection.getView()).getChildAt(0);
        assertEquals(2, rows.getChildCount());
        assertEquals("Campus account", ((TextView) rows.getChildAt(1).findViewById(io.codevo.wallet.R.id.hint_text)).getText().toString());
        rows.getChildAt(1).performClick();

        // Back on the form, its payment-method row shows the account picked.
        assertTrue(shown(campus, AlriVanCardFragment.class) == form);
        layOut(campus);
        TextView picked = form.binding.pickerView.findViewById(io.codevo.wallet.R.id.title_qr_account);
        assertTrue(picked.isShown() && "Campus account".contentEquals(picked.getText()));

        // The terms switch shows the agreement's text.
        form.binding.switchView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogUtils.MessageDialog agreement = (DialogUtils.MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("Campus agreement", agreement.messageView.getText().toString());
        agreement.buttonContainer.getChildAt(0).performClick();
        // The KVKK link shows its text.
        android.text.Spanned kvkk = (android.text.Spanned) form.binding.pickerTitle.getText();
        kvkk.getSpans(0, kvkk.length(), android.text.style.ClickableSpan.class)[0].onClick(form.binding.pickerTitle);
        shadowOf(Looper.getMainLooper()).idle();
        DialogUtils.MessageDialog kvkkText = (DialogUtils.MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("Campus KVKK", kvkkText.messageView.getText().toString());
        kvkkText.buttonContainer.getChildAt(0).performClick();

        // Continue, tapped as a user does, over a second after the refused tap (the form's kept
        // button drops a second tap within one), asks for the activation's detail once, with the
        // account's type and index (the bank was told that index on the pick): the summary.
        assertEquals(campus.getString(io.codevo.wallet.R.string.continue_), form.binding.continueButton.labelView.getText().toString());
        Thread.sleep(1000);
        form.binding.continueButton.performClick();
        AlriVanFragment summary = (AlriVanFragment) shown(campus, AlriVanFragment.class);
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(r -> r.contains("/changeSelectedAccount.json {\"selectedIndex\":1}")));
        assertEquals(1, sent.stream().filter(r -> r.contains("/getApplicationDetail.json")).count());
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(r -> r.contains("/getApplicationDetail.json")
                && r.contains("\"selectedIndex\":1") && r.contains("\"selectedPaymentType\":\"A\"")));

        // Its action button completes the activation; closing the completed dialog goes back.
        summary.binding.actionButton.performClick();
        AlertDialogFragment completed = (AlertDialogFragment) shown(campus, AlertDialogFragment.class);
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(r -> r.contains("/completeActivation.json")));
        ((ViewGroup) ((ViewGroup) completed.getView()).getChildAt(0)).getChildAt(0).performClick();
        Fragment back = shown(campus, AlriVanCardFragment.class);
        assertTrue(String.valueOf(back), back instanceof AlriVanCardFragment);
        // The agreement showed once (and the KVKK text once): not again for the form shown again.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        layOut(campus);
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
    }

    private static void layOut(PayDashboardActivity activity) {
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
    }

    @Test
    public void selectCardOpensTheActivationFormAndAConfirmedEndActivationGoesOutOnceAndClosesTheScreen() throws Exception {
        backend.bodies.put("/etisan/activation/endActivation.json", "{\"resultCode\":0}");
        List<String> sent = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                sent.add(request.getPath());
                return backend.dispatch(request);
            }
        });
        PayDashboardActivity campus = openCampus();
        ActiveCardFragment active = (ActiveCardFragment) shown(campus, ActiveCardFragment.class);
        // Select card: the activation form, which asks for the cards and accounts to activate.
        ((CardDetailsBinding3) active.binding).secondaryButton.performClick();
        Fragment form = shown(campus, AlriVanCardFragment.class);
        assertTrue(String.valueOf(form), form instanceof AlriVanCardFragment);
        for (int i = 0; i < 500 && !sent.toString().contains("/startActivation.json"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(sent.toString(), sent.toString().contains("/etisan/activation/startActivation.json"));
        // Back on the active card, end activation asks; its OK sends the request once and the closed activation closes the screen.
        campus.onBackPressed();
        assertTrue(shown(campus, ActiveCardFragment.class) == active);
        ((CardDetailsBinding3) active.binding).primaryButton.performClick();
        DialogUtils.MessageDialog ask = (DialogUtils.MessageDialog) ShadowDialog.getLatestDialog();
        ask.buttonContainer.findViewWithTag(DialogUtils.ButtonType.POSITIVE).performClick();
        for (int i = 0; i < 500 && !campus.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(campus.isFinishing());
        assertEquals(1, sent.stream().filter(path -> path.endsWith("/etisan/activation/endActivation.json")).count());
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
    }

    @Test
    public void onTheCardTabTheFormPicksADebitCardAndSendsItsGroupAndIndexWithTheDetail() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                sent.add(request.getPath() + " " + request.getBody().readUtf8());
                return request.getPath().endsWith("/getActivation.json") ? new MockResponse().setResponseCode(404) : backend.dispatch(request);
            }
        });
        backend.bodies.put("/etisan/activation/startActivation.json", "{\"accountList\":[{\"accountName\":\"Savings\",\"accountNo\":\"111\",\"curr\":\"TL\"}],"
                + "\"cardListResponseModel\":{\"mainCreditCardList\":[{\"cardType\":\"M\",\"cardNo\":\"4444\",\"clubName\":\"Main credit\"}],"
                + "\"debitCardList\":[{\"cardType\":\"D\",\"cardNo\":\"5555\",\"clubName\":\"Campus debit\"}]}}");
        backend.bodies.put("/etisan/activation/getDocument.json", "{\"etisanHTML\":\"Campus agreement\"}");
        backend.bodies.put("/etisan/activation/getApplicationDetail.json", "{\"accountNo\":\"222\",\"accountName\":\"Campus account\"}");
        PayDashboardActivity campus = openCampus();
        AlriVanCardFragment form = (AlriVanCardFragment) shown(campus, AlriVanCardFragment.class);
        for (int i = 0; i < 500 && (form.cardItems == null || form.viewModel.contractLiveData.getValue() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // On the card tab the row lists the cards under their group headers; the debit card is tapped.
        form.binding.pickerView.selectedLayout.performClick();
        PaymentCardSelectionFragment selection = (PaymentCardSelectionFragment) shown(campus, PaymentCardSelectionFragment.class);
        layOut(campus);
        RecyclerView rows = (RecyclerView) ((ViewGroup) selection.getView()).getChildAt(0);
        assertEquals(4, rows.getChildCount());
        assertEquals("Main credit", ((TextView) rows.getChildAt(1).findViewById(io.codevo.wallet.R.id.textViewHeaderLeft)).getText().toString());
        assertEquals("Campus debit", ((TextView) rows.getChildAt(3).findViewById(io.codevo.wallet.R.id.textViewHeaderLeft)).getText().toString());
        rows.getChildAt(3).performClick();

        // Back on the form the card picked shows.
        assertTrue(shown(campus, AlriVanCardFragment.class) == form);
        layOut(campus);
        app.databinding.PaymentQrBinding2 binding = (app.databinding.PaymentQrBinding2) form.binding;
        assertTrue(binding.issuerLabel.isShown());
        assertTrue(binding.includedCard.subtitleText.isShown() && "5555".contentEquals(binding.includedCard.subtitleText.getText()));
        form.binding.switchView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogUtils.MessageDialog) ShadowDialog.getLatestDialog()).buttonContainer.getChildAt(0).performClick();

        // Continue sends the debit group and the index inside it: the summary.
        form.binding.continueButton.performClick();
        Fragment summary = shown(campus, AlriVanFragment.class);
        assertTrue(String.valueOf(summary), summary instanceof AlriVanFragment);
        assertEquals(1, sent.stream().filter(r -> r.contains("/getApplicationDetail.json")).count());
        assertTrue(String.valueOf(sent), sent.stream().anyMatch(r -> r.contains("/getApplicationDetail.json")
                && r.contains("\"selectedPaymentType\":\"D\"") && r.contains("\"selectedIndex\":0")));
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
    }
}
