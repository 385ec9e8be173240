package io.codevo.wallet.cards.cardmenu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.card.delivery.CardDeliveryAddressFragment;
import app.databinding.CardPassBinding2;
import app.installment2.InstallmentAndPostponementListFragment;
import app.installment3.InstallmentStatusAdapter;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementListResponseDTO;
import io.codevo.wallet.cards.deliveryaddresschange.view.CourierStatusView;
import io.codevo.wallet.cards.installmentandpostponement.activity.InstallmentAndPostponementActivity;
import app.installment2.InstallmentAndPostponementInputFragment;
import card.view.CardOperationFragment;
import card.view.CreditCardDetailFragment;
import card.view.CreditCardOtherOperationsFragment;
import card.view.VirtualCreditCardDetailFragment;
import app.campaign.ui.ConfirmationFragment;
import app.campaign.ui.ProductListFragment;
import app.dalrelix.ui.AuthorizationSettingsFragment;
import app.dalrelix.ui.EStatementInstructionFragment;
import app.databinding.CardDetailBinding5;
import app.limit3.CreditLimitApprovalFragment;
import app.limit3.CreditLimitInfoFragment;
import app.limit3.PersonalInfoFragment;
import app.limit3.ExtraCardApprovalFragment;
import app.limit3.SupplementaryCardLimitFragment;
import app.limit3.SupplementaryCardListFragment;
import app.cards4.CardListFragment;
import app.databinding.AmountLimitBinding;
import app.email.SelectionFragment;
import app.state.SessionManager;
import io.codevo.wallet.common.util.PreferenceStore;
import app.campaign.HomeFragment;
import io.codevo.wallet.login.activity.RealLogin;
import cardpin.PinManagementFragment;
import cardinfo.CardInfo;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import switchbinding.SwitchBindingAdapters;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.pay.LoggedInBackend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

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

/** The card menu of a main credit card: "card detail" asks the back end and opens the detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardMenuActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            // What the manifest's startup provider does at app start: screens start others once the process is resumed.
            ProcessLifecycleOwner.init$lifecycle_process_release(RuntimeEnvironment.getApplication());
        }
    }

    @After
    public void tearDown() throws Exception {
        RealLogin.leave();
        server.shutdown();
    }

    private CardMenuActivity openMenuOfAMainCreditCard() {
        CardInfo card = GsonUtils.GSON.fromJson("{\"cardType\":\"M\",\"cardIndex\":1,\"mainCreditCard\":{\"hasVirtualCard\":true}}", CardInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardMenuActivity.class)
                .putExtras(GsonUtils.toBundle(card));
        return Robolectric.buildActivity(CardMenuActivity.class, intent).setup().get();
    }

    private Object shownAfter(CardMenuActivity activity, Class<?> expected) throws Exception {
        Object shown = null;
        for (int i = 0; i < 500 && !expected.isInstance(shown); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
            Thread.sleep(10);
        }
        return shown;
    }

    @Test
    public void eachItemShownForAMainCreditCardHasItsLabel() {
        CardMenuActivity activity = openMenuOfAMainCreditCard();
        ViewGroup column = (ViewGroup) activity.findViewById(R.id.menu_item1).getParent();
        int shown = 0;
        for (int i = 0; i < column.getChildCount(); i++) {
            TextView item = (TextView) column.getChildAt(i);
            if (item.getVisibility() == View.VISIBLE) {
                shown++;
                assertTrue(item.getText().length() > 0);
            }
        }
        assertTrue(shown > 5);
        assertEquals("Card details", ((TextView) activity.findViewById(R.id.menu_item2)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void cardDetailOfAMainCreditCardOpensItsDetailScreen() throws Exception {
        CardMenuActivity activity = openMenuOfAMainCreditCard();

        server.enqueue(new MockResponse().setBody("{}"));
        activity.findViewById(R.id.menu_item2).performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/wallet/card/list/getMainCreditCardDetailInfo.json", request.getPath());

        CreditCardDetailFragment detail = (CreditCardDetailFragment) shownAfter(activity, CreditCardDetailFragment.class);

        // Other operations: the lost or stolen card entry asks for the card list, whose answer opens it.
        detail.getView().findViewById(R.id.id_7f09029d).performClick();
        CreditCardOtherOperationsFragment other = (CreditCardOtherOperationsFragment) shownAfter(activity, CreditCardOtherOperationsFragment.class);
        assertEquals(activity.getString(R.string.lost_stolen_card_settings), other.binding.secondaryText.getText().toString());
        other.binding.secondaryText.performClick();
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().endsWith("/getCreditCardAndDebitCardListWithStatus.json"));
        assertNotNull(request);
    }

    @Test
    public void aSupplementaryCardsOtherOptionsOfferItsCancellationAndSendIt() throws Exception {
        CardInfo card = GsonUtils.GSON.fromJson("{\"cardType\":\"S\",\"cardIndex\":6}", CardInfo.class);
        CardMenuActivity activity = Robolectric.buildActivity(CardMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardMenuActivity.class).putExtras(GsonUtils.toBundle(card))).setup().get();
        assertTrue(activity.findViewById(R.id.menu_item12).isShown());
        activity.findViewById(R.id.menu_item12).performClick();
        CardOperationFragment other = (CardOperationFragment) shownAfter(activity, CardOperationFragment.class);
        assertEquals(activity.getString(R.string.card_cancellation), other.binding.summaryDescText.getText().toString());

        other.binding.summaryDescText.performClick();
        RecordedRequest request;
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().endsWith("/closeCard/confirmTransaction"));
        assertNotNull(request);
        assertTrue(request.getBody().readUtf8().contains("\"currencyIndex\":0"));
    }

    @Test
    public void aVirtualCreditCardsDetailDeletesTheCardOnceConfirmed() throws Exception {
        CardInfo card = GsonUtils.GSON.fromJson("{\"cardType\":\"V\",\"cardIndex\":4,\"virtualCreditCard\":{}}", CardInfo.class);
        CardMenuActivity activity = Robolectric.buildActivity(CardMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardMenuActivity.class).putExtras(GsonUtils.toBundle(card))).setup().get();

        server.enqueue(new MockResponse().setBody("{\"cancelVirtualCardButtonVisible\":true,\"creditCardListVirtualCreditCardModel\":{\"availableLimit\":500,\"maskedMainCardNo\":\"5400 **** **** 1234\"}}"));
        activity.findViewById(R.id.menu_item2).performClick();
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("/getVirtualCreditCardDetail.json"));
        VirtualCreditCardDetailFragment detail = (VirtualCreditCardDetailFragment) shownAfter(activity, VirtualCreditCardDetailFragment.class);
        assertEquals(View.VISIBLE, detail.binding.button.getVisibility());
        assertEquals(activity.getString(R.string.delete_virtual_card), detail.binding.button.labelView.getText().toString());

        server.enqueue(new MockResponse().setBody("{}"));
        detail.binding.button.performClick();
        ((io.codevo.wallet.common.util.DialogUtils.MessageDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).buttonContainer.getChildAt(0).performClick();
        assertEquals("/mwr/creditcard/virtualcard/wallet/cancel/enterInfo.json", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** A virtual credit card with no limit left (0.00) is not offered the limit reset, only the limit setting. */
    @Test
    public void aVirtualCreditCardWithNoLimitLeftIsNotOfferedTheLimitReset() {
        CardInfo card = GsonUtils.GSON.fromJson("{\"cardType\":\"V\",\"cardIndex\":4,\"virtualCreditCard\":{\"availableLimit\":0.00}}", CardInfo.class);
        CardMenuActivity activity = Robolectric.buildActivity(CardMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardMenuActivity.class).putExtras(GsonUtils.toBundle(card))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.menu_item19).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu_item20).getVisibility());
    }

    @Test
    public void supplementaryContactInfoOffersToChangeEachContactAndThePhoneStepGoesOn() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("/getContactInfoV2")
                        ? "{\"emailAddress\":\"ada@example.com\",\"fullAddress\":\"Main St 1\",\"isSuppCardOwner\":true,"
                                + "\"phoneInfo\":{\"fullPhoneNumber\":\"0532 111 22 33\"}}"
                        : "{\"isNewVersion\":true}");
            }
        });
        CardInfo card = GsonUtils.GSON.fromJson("{\"cardType\":\"S\",\"cardIndex\":6}", CardInfo.class);
        CardMenuActivity activity = Robolectric.buildActivity(CardMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CardMenuActivity.class).putExtras(GsonUtils.toBundle(card))).setup().get();

        activity.findViewById(R.id.menu_item16).performClick();
        ProductListFragment contacts = (ProductListFragment) shownAfter(activity, ProductListFragment.class);
        assertEquals("ada@example.com", contacts.binding.firstLabel.getText().toString());
        String change = activity.getString(R.string.change);
        assertEquals(change, contacts.binding.firstButton.labelView.getText().toString());
        assertEquals(change, contacts.binding.secondButton.labelView.getText().toString());
        assertEquals(change, contacts.binding.thirdButton.labelView.getText().toString());
        contacts.binding.thirdButton.performClick();
        ConfirmationFragment phone = (ConfirmationFragment) shownAfter(activity, ConfirmationFragment.class);
        assertEquals(activity.getString(R.string.continue_), phone.binding.submitButton.labelView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void cardPasswordChangeSendsTheNewPasswordOfTheCard() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{}");
            }
        });
        CardMenuActivity activity = openMenuOfAMainCreditCard();

        activity.findViewById(R.id.menu_item3).performClick();
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("/prepareCardForPasswordChange.json"));
        PinManagementFragment pin = (PinManagementFragment) shownAfter(activity, PinManagementFragment.class);

        CardPassBinding2 form = (CardPassBinding2) pin.binding;
        form.cvvEdit.setText("123");
        form.newPasswordEdit.setText("1357");
        form.repeatPassInput.setText("1357");
        form.submitButton.performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        while (request != null && !request.getPath().endsWith("confirmTransaction.json")) {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        }
        String body = request.getBody().readUtf8();
        // A main card's new password goes out for a credit card, the CVV and password encrypted.
        assertTrue(body, body.contains("\"selectedCardType\":\"CREDIT_CARD\"") && !body.contains("\"123\"") && !body.contains("1357"));
    }

    @Test
    public void limitChangeAsksForTheCardsLimitAndOpensTheLimitScreen() throws Exception {
        CardMenuActivity activity = openMenuOfAMainCreditCard();

        server.enqueue(new MockResponse().setBody("{\"creditCardLimit\":10000,\"approvedLimit\":12000,\"hasLksLimit\":false}"));
        activity.findViewById(R.id.menu_item5).performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().endsWith("/getMainCardLimitDetailInfo.json"));
        assertTrue(request.getBody().readUtf8().contains("\"selectedCardIndex\":1"));
        CreditLimitInfoFragment limit = (CreditLimitInfoFragment) shownAfter(activity, CreditLimitInfoFragment.class);
        assertEquals(activity.getString(R.string.revenue_document_button_title), limit.binding.backButton.labelView.getText().toString());
        limit.binding.backButton.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof io.codevo.wallet.common.util.DialogUtils.MessageDialog && dialog.isShowing());
        dialog.dismiss();
    }

    @Test
    public void theLimitScreensSupplementaryCardLinkListsTheMainCardsSupplementaryCards() throws Exception {
        CardMenuActivity activity = openMenuOfAMainCreditCard();

        server.enqueue(new MockResponse().setBody("{\"creditCardLimit\":10000,\"approvedLimit\":12000,\"hasLksLimit\":false,"
                + "\"suppCCListModelOfMainCard\":[{\"maskedSuppCardNo\":\"5400 **** **** 0006\",\"availableLimit\":500}]}"));
        activity.findViewById(R.id.menu_item5).performClick();
        CreditLimitInfoFragment limit = (CreditLimitInfoFragment) shownAfter(activity, CreditLimitInfoFragment.class);
        android.text.Spanned link = (android.text.Spanned) limit.binding.titleText.getText();
        link.getSpans(0, link.length(), android.text.style.ClickableSpan.class)[0].onClick(limit.binding.titleText);
        SupplementaryCardListFragment list = (SupplementaryCardListFragment) shownAfter(activity, SupplementaryCardListFragment.class);
        assertNotNull(list);
        assertEquals(1, list.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void closingTheApprovedLimitChangesAlertClosesTheScreenSoTheChangeGoesOutOnce() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("/getMainCardLimitDetailInfo.json")
                        ? "{\"creditCardLimit\":10000,\"approvedLimit\":12000,\"preApprovedLimit\":15000,\"productLimit\":15000,"
                        + "\"minLimit\":1000,\"maxLimit\":20000,\"hasLksLimit\":false}" : "{}");
            }
        });
        CardMenuActivity activity = openMenuOfAMainCreditCard();
        activity.findViewById(R.id.menu_item5).performClick();
        ((CreditLimitInfoFragment) shownAfter(activity, CreditLimitInfoFragment.class)).binding.cancelButton.performClick();
        ((CreditLimitApprovalFragment) shownAfter(activity, CreditLimitApprovalFragment.class)).binding.submitButton.performClick();
        AlertDialogFragment approved = (AlertDialogFragment) shownAfter(activity, AlertDialogFragment.class);

        // The approval alert's X closes the limit change: the screen with the approval's Confirm finishes.
        ((ViewGroup) ((ViewGroup) approved.getView()).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        int sent = 0;
        for (RecordedRequest request; (request = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            sent += request.getPath().endsWith("/executeTransaction.json") ? 1 : 0;
        }
        assertEquals(1, sent);
    }

    @Test
    public void aLimitAboveTheOffersWithTheLksNoteShownSendsTheIncomeFormWithoutTheHiddenIncome() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                return new MockResponse().setBody(path.endsWith("/getMainCardLimitDetailInfo.json")
                        ? "{\"creditCardLimit\":10000,\"approvedLimit\":20000,\"preApprovedLimit\":15000,\"productLimit\":15000,"
                        + "\"minLimit\":1000,\"maxLimit\":30000,\"hasLksLimit\":false}"
                        : path.endsWith("/getPersonalInfo.json")
                        ? "{\"occupationList\":{\"isVisible\":false,\"itemList\":[]},\"isIncomeVisible\":true,\"isIncomeRequired\":true,"
                        + "\"showLksLimitInformation\":true,\"lksLimitInformationText\":\"Your income is known.\"}" : "{}");
            }
        });
        CardMenuActivity activity = openMenuOfAMainCreditCard();
        activity.findViewById(R.id.menu_item5).performClick();
        ((CreditLimitInfoFragment) shownAfter(activity, CreditLimitInfoFragment.class)).binding.cancelButton.performClick();
        // The income field is hidden behind the LKS note, so the form goes out without an income.
        ((PersonalInfoFragment) shownAfter(activity, PersonalInfoFragment.class)).binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean sent = false;
        for (RecordedRequest request; !sent && (request = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            sent = request.getPath().endsWith("/fromPersonalInfoConfirmTransaction.json");
        }
        assertTrue(sent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void aSupplementaryCardsLimitChangeSendsTheTypePickedWithoutAPercentageAndItsApprovalGoesOn() throws Exception {
        server.shutdown();
        RealLogin.Backend bank = new RealLogin.Backend();
        bank.bodies.put("/getAllCardListNew.json", "{\"cardList\":[{\"maskedCardNo\":\"540000******0006\",\"cardType\":\"S\",\"cardIndex\":6}]}");
        bank.bodies.put("/getCardLimitDebtInfo.json", "{\"limitDebtSuppCardModel\":{\"availableLimit\":500,\"totalLimit\":900,\"currentDebt\":[]}}");
        bank.bodies.put("/getCardInfo.json", "{\"supplementaryCreditCard\":{\"availableLimit\":500,\"currencyCode\":\"TL\"}}");
        bank.bodies.put("/getSupplementaryCardLimitDetailInfo.json", "{\"customerLimit\":10,\"creditCardLimit\":90,\"totalLimit\":5000,\"requestedLimitTypes\":"
                + "[{\"label\":\"None\",\"index\":0},{\"label\":\"Amount\",\"index\":1},{\"label\":\"Percent\",\"index\":2}],\"limitPercentList\":[{\"label\":\"50\",\"index\":0}]}");
        bank.bodies.put("/confirmTransaction.json", "{\"currentLimit\":500,\"requestedLimit\":1000}");
        server = RealLogin.start(bank);
        SessionManager session = SessionManager.getInstance(RuntimeEnvironment.getApplication());
        PreferenceStore.preferences.edit().putBoolean("SUMMARY_SHOWED_2024", true).putBoolean(session.appendUserSuffix("PK_DJ_TUTORIAL"), true)
                .putBoolean(session.appendUserSuffix("AR_TUTORIAL"), true).commit();
        HomeFragment home = RealLogin.logIn("ada", "123456").getHomeFragment();
        home.checkVisibility();
        home.binding.bottomNavigation.itemsLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CardListFragment cards = (CardListFragment) home.currentFragment;
        for (int i = 0; i < 300 && cards.cardPagerAdapter.pages == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        cards.limitPage.binding.editButton.performClick();
        CardMenuActivity menu = Robolectric.buildActivity(CardMenuActivity.class, RealLogin.nextStarted(CardMenuActivity.class)).setup().get();
        menu.findViewById(R.id.menu_item5).performClick();
        SupplementaryCardLimitFragment form = (SupplementaryCardLimitFragment) shownAfter(menu, SupplementaryCardLimitFragment.class);

        // The limit type picker opens over the form; the amount type picked shows on the form.
        form.binding.thirdLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectionFragment<?> types = (SelectionFragment<?>) form.getChildFragmentManager().findFragmentById(form.getView().getId());
        shadowOf((ListView) ((ViewGroup) types.getView()).getChildAt(1)).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Amount", ((AmountLimitBinding) form.binding).requestedLimitText.getText().toString());
        ((AmountLimitBinding) form.binding).amountEdit.setText("1000");

        // Continue sends the type and the amount, no percentage; the approval's button executes it.
        form.binding.actionButton.performClick();
        RecordedRequest request;
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (!request.getPath().endsWith("/confirmTransaction.json"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"selectedRequestLimitTypeIndex\":1") && body.contains("\"requestedLimit\":1000") && !body.contains("Percent"));
        ((ExtraCardApprovalFragment) shownAfter(menu, ExtraCardApprovalFragment.class)).binding.button.performClick();
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (!request.getPath().endsWith("/executeTransaction.json"));
    }

    @Test
    public void authorizationSettingsShowTheCardsOnlineAndMailOrderAuthorizations() throws Exception {
        AuthorizationSettingsFragment settings = openAuthorizationSettings("{}");
        assertEquals(Boolean.TRUE, SwitchBindingAdapters.isSwitchChecked(settings.binding.firstSwitch));
        assertEquals(Boolean.FALSE, SwitchBindingAdapters.isSwitchChecked(settings.binding.secondSwitch));
    }

    @Test
    public void theEStatementOrderShowsTheOrderedEmailAndSendsTheOrder() throws Exception {
        AuthorizationSettingsFragment settings = openAuthorizationSettings("{\"orderedEmail\":{\"label\":\"ada@example.com\",\"index\":2}}");
        ArrayList<View> words = new ArrayList<>();
        settings.binding.thirdRow.findViewsWithText(words, settings.getString(R.string.e_statement), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, words.size());
        settings.binding.thirdRow.performClick();
        EStatementInstructionFragment order = (EStatementInstructionFragment) shownAfter((CardMenuActivity) settings.getActivity(), EStatementInstructionFragment.class);
        order.binding.executePendingBindings();
        assertEquals("ada@example.com", ((CardDetailBinding5) order.binding).emailInput.getText().toString());

        // The user types a new e-mail: the order goes to it.
        ((CardDetailBinding5) order.binding).emailInput.setText("selin.yeni@example.com");
        server.enqueue(new MockResponse().setBody("{}"));
        order.binding.saveButton.performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().endsWith("/changeEStatementOrder.json"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("selin.yeni@example.com") && !body.contains("ada@example.com"));
    }

    private AuthorizationSettingsFragment openAuthorizationSettings(String eStatementInfo) throws Exception {
        CardMenuActivity activity = openMenuOfAMainCreditCard();
        server.enqueue(new MockResponse().setBody("{\"ecommerceAuthorization\":true,\"mailOrderAuthorization\":false,\"showContactlessFeature\":true}"));
        server.enqueue(new MockResponse().setBody(eStatementInfo));
        activity.findViewById(R.id.menu_item1).performClick();
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("/getAuthorizationInfo.json"));
        RecordedRequest eStatement = null;
        for (int i = 0; i < 500 && eStatement == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            eStatement = server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(eStatement.getPath().endsWith("/orderEstatements/wallet/enterInfo.json"));
        AuthorizationSettingsFragment settings = (AuthorizationSettingsFragment) shownAfter(activity, AuthorizationSettingsFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void installmentsListTheCardsTransactionsAndATapOpensTheInputScreen() throws Exception {
        CardMenuActivity menu = openMenuOfAMainCreditCard();
        server.enqueue(new MockResponse().setBody("{\"transactionListModel\":{\"installmentAndPostponementList\":[{\"description\":\"TV\","
                + "\"transactionAmount\":1200,\"currencyCode\":\"TL\",\"currentInstallCount\":1}],"
                + "\"cancelableInstallmentList\":[{\"description\":\"PHONE\",\"transactionAmount\":800,\"currencyCode\":\"TL\"}]}}"));
        menu.findViewById(R.id.menu_item7).performClick();
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("/installmentAndPostponement/wallet/getTransactionList.json"));
        Intent opened = null;
        for (int i = 0; i < 500 && (opened == null || !opened.getComponent().getClassName().equals(InstallmentAndPostponementActivity.class.getName())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            opened = shadowOf(menu).getNextStartedActivity();
        }
        assertTrue(String.valueOf(opened.getExtras()), opened.hasExtra(InstallmentAndPostponementListResponseDTO.class.getName()));

        InstallmentAndPostponementActivity screen = Robolectric.buildActivity(InstallmentAndPostponementActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        InstallmentAndPostponementListFragment list = (InstallmentAndPostponementListFragment) screen.getSupportFragmentManager().findFragmentById(screen.getToolbarContainerId());
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(2, rows.getChildCount());
        // A tap on the first row (installable and postponable) opens the input screen for it.
        ((InstallmentStatusAdapter.ItemViewHolder) rows.getChildViewHolder(rows.getChildAt(0))).binding.rootLayout.performClick();
        Object shown = null;
        for (int i = 0; i < 300 && !(shown instanceof InstallmentAndPostponementInputFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            shown = screen.getSupportFragmentManager().findFragmentById(screen.getToolbarContainerId());
        }
        assertTrue(String.valueOf(shown), shown instanceof InstallmentAndPostponementInputFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void theDeliveryAddressOfACardWithTheCourierShowsTheCourierStatus() throws Exception {
        CardMenuActivity menu = openMenuOfAMainCreditCard();
        server.enqueue(new MockResponse().setBody("{\"isCardSubmittedToCourier\":true,\"courierAddress\":\"Ana Cad. 1\","
                + "\"isCardAddressUpdatable\":true,\"addressList\":[]}"));
        menu.findViewById(R.id.menu_item9).performClick();
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("/card/deliveryAddressChange/wallet/getAddressInfo"));

        CardDeliveryAddressFragment address = (CardDeliveryAddressFragment) shownAfter(menu, CardDeliveryAddressFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(address.binding.courierStatus.isShown());
        assertTrue(address.binding.courierStatus.titleText.getText().length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** The postponement orders cannot be loaded (the bank answers 500): the card menu stays open, with no crash. */
    @Test
    public void postponementOrdersThatFailToLoadLeaveTheMenuOpen() throws Exception {
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).whitelist = Collections.singletonList("STMT_DEBT");
        CardMenuActivity menu = openMenuOfAMainCreditCard();
        Object shown = menu.getSupportFragmentManager().findFragmentById(menu.getToolbarContainerId());
        assertTrue(menu.findViewById(R.id.menu_item15).isShown());
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        menu.findViewById(R.id.menu_item15).performClick();
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().contains("/getStatementOrderList"));
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertSame(shown, menu.getSupportFragmentManager().findFragmentById(menu.getToolbarContainerId()));
    }
}
