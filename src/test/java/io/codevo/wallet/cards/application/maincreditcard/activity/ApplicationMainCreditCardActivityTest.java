package io.codevo.wallet.cards.application.maincreditcard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.creditcard.application.CardApprovalFragment;
import app.creditcard.application.CardContactInfoFragment;
import app.creditcard.application.CardInfoFragment;
import app.creditcard.application.CardPaymentFragment;
import app.creditcard.application.PersonalInfoFragment;
import app.databinding.TransactionDetailBinding;
import app.email.CardPickerFragment;
import app.email.CustomSelectionFragment;
import app.email.EmailSelectionFragment;
import app.email.NewEmailFragment;
import app.email.SearchableListFragment;

import io.codevo.wallet.home.activity.HomeActivity;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import model4.SelectionOption;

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

/** Main credit card application: a chosen card goes through the contact, limit, personal-info and confirm steps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationMainCreditCardActivityTest {

    private MockWebServer server;
    private final Queue<String> replies = new ConcurrentLinkedQueue<>();

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The address picker's new-address page asks its address types and cities itself.
                String body = request.getPath().contains("/myinfo/address/") ? "{\"cities\":[],\"addressTypes\":[]}" : replies.poll();
                return new MockResponse().setBody(body == null ? "{}" : body);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private <T> T shownAfter(ApplicationMainCreditCardActivity activity, Class<T> expected) throws Exception {
        idleUntil(() -> expected.isInstance(activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId())));
        return expected.cast(activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()));
    }

    /** Answers the next request with the body given, after the click that sends it; returns what was sent to the path. */
    private String answer(String path, String reply, Runnable action) throws Exception {
        replies.add(reply);
        action.run();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        while (request != null && request.getPath().contains("/myinfo/address/")) {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        }
        assertTrue(String.valueOf(request), request != null && request.getPath().endsWith(path));
        return request.getBody().readUtf8();
    }

    /** Opens the address picker from a contact-step row and taps the first saved address. */
    private void pickFirstAddress(ApplicationMainCreditCardActivity activity, View row) throws Exception {
        row.performClick();
        CustomSelectionFragment selection = shownAfter(activity, CustomSelectionFragment.class);
        ListView list = null;
        for (int i = 0; i < 500 && list == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            for (Object page : selection.getChildFragmentManager().getFragments()) {
                if (page instanceof CardPickerFragment && ((CardPickerFragment) page).binding != null) {
                    list = ((CardPickerFragment) page).binding.listView;
                }
            }
        }
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    @Test
    public void aChosenCardGoesThroughTheApplicationSteps() throws Exception {
        ApplicationMainCreditCardActivity activity = startWithOneCard();
        CardInfoFragment list = shownAfter(activity, CardInfoFragment.class);
        idleUntil(() -> list.binding.recyclerView.getChildCount() > 0);
        assertEquals("{\"cardIdx\":2}", answer("/getContactInformation.json", "{\"cardName\":\"World Gold\",\"gsmList\":[{\"index\":0,\"label\":\"0555\"}],"
                + "\"emailList\":[],\"extreTypeList\":[{\"index\":1,\"label\":\"Post\"}],\"addressList\":[{\"index\":3,\"title\":\"Home\",\"detail\":\"Main St 5\"}]}",
                list.binding.recyclerView.getChildAt(0)::performClick));
        assertTrue(activity.summaryFragment.isHidden());
        CardContactInfoFragment contact = shownAfter(activity, CardContactInfoFragment.class);
        // The chosen card's summary shows over the application steps.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.summaryFragment.isHidden());

        // Card and statement addresses picked from the saved list, then confirm asks the limit step.
        ArrayList<View> words = new ArrayList<>();
        contact.binding.firstLabel.findViewsWithText(words, activity.getString(io.codevo.wallet.R.string.select_address), View.FIND_VIEWS_WITH_TEXT);
        contact.binding.thirdLabel.findViewsWithText(words, activity.getString(io.codevo.wallet.R.string.statement_address), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, words.size());
        pickFirstAddress(activity, contact.binding.firstLabel);
        contact = shownAfter(activity, CardContactInfoFragment.class);
        pickFirstAddress(activity, contact.binding.thirdLabel);
        contact = shownAfter(activity, CardContactInfoFragment.class);
        assertEquals(activity.getString(io.codevo.wallet.R.string.continue_), contact.binding.confirmButton.labelView.getText().toString());
        String body = answer("/getPaymentLimit.json", "{\"currency\":\"TL\",\"showNewCustomerLimit\":true,\"autoLimitIncreaseList\":[{\"index\":1,\"label\":\"No\"}]}",
                contact.binding.confirmButton::performClick);
        assertTrue(body, body.contains("\"selectedCardAddress\":{\"selectedIndex\":3,\"newAddress\":false}"));
        assertTrue(body, body.contains("\"selectedExtreAddress\":{\"selectedIndex\":3,\"newAddress\":false}"));

        // Limit step: no automatic increase; a reply without confirm opens the personal-info form.
        CardPaymentFragment payment = shownAfter(activity, CardPaymentFragment.class);
        payment.viewModel.setAutoLimitIncreaseType((SelectionOption) payment.viewModel.autoIncreaseTypes.get(0));
        body = answer("/redirect.json", "{\"confirm\":false,\"hasProAktifLimit\":true,\"educationList\":[{\"index\":4,\"label\":\"University\"}],"
                + "\"workAreaList\":[{\"index\":7,\"label\":\"Private\"}]}", payment.binding.actionButton::performClick);
        assertTrue(body, body.contains("\"autoIncreaseIndex\":1"));

        // Personal-info form: education and work area ask the employment questions, submit asks the confirm step.
        PersonalInfoFragment personal = shownAfter(activity, PersonalInfoFragment.class);
        personal.viewModel.setEducation((SelectionOption) personal.viewModel.educationList.get(0));
        assertEquals("{\"educationStatusIdx\":4,\"workAreaIndex\":7}", answer("/workAreaChange.json", "{\"showInstitution\":false,\"showProfession\":false}",
                () -> personal.viewModel.setWorkArea((SelectionOption) personal.viewModel.workAreaList.get(0))));
        idleUntil(() -> personal.viewModel.getInstitutionSelectionVisible().getValue() != null);
        body = answer("/confirmTransaction.json", "{\"cardSendingAdress\":\"Main St 5\",\"limit\":5000,\"currency\":\"TL\",\"showPersonalInfo\":true}",
                personal.binding.submitButton::performClick);
        assertEquals("{\"educationIdx\":4,\"workAreaIdx\":7}", body);

        // Confirm step: the application's details are shown; approving it goes home.
        CardApprovalFragment approval = shownAfter(activity, CardApprovalFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        TransactionDetailBinding details = (TransactionDetailBinding) approval.binding;
        assertEquals("Main St 5", details.titleText.getText().toString());
        assertEquals(View.VISIBLE, details.contentLayout.getVisibility());
        answer("/executeTransaction.json", "{}", approval.binding.button::performClick);
        // The reply is handled on the main looper once OkHttp has it, which on a busy machine is after the request is seen.
        idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChosenEmailClosesItsPickerAndLeavesNoneOfItsPagesBehind() throws Exception {
        ApplicationMainCreditCardActivity activity = startWithOneCard();
        CardInfoFragment list = shownAfter(activity, CardInfoFragment.class);
        idleUntil(() -> list.binding.recyclerView.getChildCount() > 0);
        answer("/getContactInformation.json", "{\"cardName\":\"World Gold\",\"gsmList\":[{\"index\":0,\"label\":\"0555\"}],"
                + "\"emailList\":[\"ada@example.com\",\"is@example.com\"],\"extreTypeList\":[{\"index\":1,\"label\":\"Email\"}],"
                + "\"addressList\":[{\"index\":3,\"title\":\"Home\",\"detail\":\"Main St 5\"}]}",
                list.binding.recyclerView.getChildAt(0)::performClick);

        // The statement email is picked from the saved addresses; the picker's pages go with it.
        shownAfter(activity, CardContactInfoFragment.class).binding.fifthLabel.performClick();
        EmailSelectionFragment picker = shownAfter(activity, EmailSelectionFragment.class);
        idleUntil(() -> picker.listFragment != null && picker.listFragment.binding != null);
        picker.listFragment.binding.listView.performItemClick(null, 1, 0);
        CardContactInfoFragment contact = shownAfter(activity, CardContactInfoFragment.class);
        assertEquals("is@example.com", contact.viewModel.selectedEmailOption.getLabel());
        for (Object shown : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(String.valueOf(shown), shown instanceof SearchableListFragment || shown instanceof NewEmailFragment);
        }
    }

    @Test
    public void aLaterStepShowsTheToolbarBackButtonThatReturnsToTheCardList() throws Exception {
        ApplicationMainCreditCardActivity activity = startWithOneCard();
        CardInfoFragment list = shownAfter(activity, CardInfoFragment.class);
        idleUntil(() -> list.binding.recyclerView.getChildCount() > 0);
        answer("/getContactInformation.json", "{\"cardName\":\"World Gold\",\"gsmList\":[],\"emailList\":[],\"extreTypeList\":[],\"addressList\":[]}",
                list.binding.recyclerView.getChildAt(0)::performClick);
        shownAfter(activity, CardContactInfoFragment.class);
        shadowOf(Looper.getMainLooper()).idle();

        // The contact step came over the card list, so the toolbar offers the way back.
        assertTrue(activity.toolbar.isShown());
        assertEquals(View.VISIBLE, activity.toolbar.leftButton.getVisibility());
        activity.toolbar.leftButton.performClick();
        assertEquals(list, shownAfter(activity, CardInfoFragment.class));
    }

    /** Opens the application as its caller does, with one card in the card list answer. */
    private ApplicationMainCreditCardActivity startWithOneCard() throws InterruptedException {
        replies.add("{\"mainCardList\":[{\"cardName\":\"World Gold\",\"index\":2}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplicationMainCreditCardActivity.class);
        ApplicationMainCreditCardActivity activity = Robolectric.buildActivity(ApplicationMainCreditCardActivity.class, intent).setup().get();
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().endsWith("/getCardList.json"));
        return activity;
    }
}
