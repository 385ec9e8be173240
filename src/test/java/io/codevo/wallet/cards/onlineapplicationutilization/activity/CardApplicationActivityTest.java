package io.codevo.wallet.cards.onlineapplicationutilization.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import api.services.ServiceManager2;
import app.creditcard.ProductConsentFragment;
import app.creditcard.HomeCardFragment;
import app.creditcard.OnlineDebitCardApplicationFragment;
import app.creditcard.OnlineDebitCardFragment;
import app.creditcard.PaymentMethodFragment;
import app.databinding.CardSettingsBinding;
import app.databinding.ProfileScreenBinding;
import app.databinding.SettingsBinding;
import app.email.SearchableListFragment;
import app.session2.AppSession;
import app.state.SessionManager;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.model.login.model.LoginConfig;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/** Card application (logged in): the chosen card kind opens its application screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardApplicationActivityTest {

    @Test
    public void eachCardKindOpensItsApplication() {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.reset();
        SessionManager.getInstance(app).cardProvider = new AppSession(new LoginConfig());
        SessionManager.getInstance(app).deviceToken = "secure";
        // The view models reach the back end through ServiceManager2; no request is made here.
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl("http://localhost/mwr/").build());
        // The app is in the foreground: ProcessLifecycleActivity starts screens only then.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        CardApplicationActivity activity = Robolectric.buildActivity(CardApplicationActivity.class).setup().get();

        assertEquals(null, SessionManager.getInstance(app).deviceToken);
        HomeCardFragment choice = (HomeCardFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());

        // Each card shows the application it opens.
        ArrayList<View> words = new ArrayList<>();
        choice.binding.cardFirst.findViewsWithText(words, activity.getString(R.string.apply_credit_card), View.FIND_VIEWS_WITH_TEXT);
        choice.binding.cardSecond.findViewsWithText(words, activity.getString(R.string.card_type_name_s), View.FIND_VIEWS_WITH_TEXT);
        ((ProfileScreenBinding) choice.binding).thirdCard.findViewsWithText(words, activity.getString(R.string.card_type_name_d), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(3, words.size());
        choice.binding.cardFirst.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CreditCardApplicationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        choice.binding.cardSecond.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SuppCardApplicationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((ProfileScreenBinding) choice.binding).thirdCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DebitCardApplicationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void debitCardApplicationFillsThePaymentAndContractSteps() throws Exception {
        MockWebServer server = LoggedInBackend.start();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        server.enqueue(new MockResponse().setBody("{\"accountList\":[{\"index\":3,\"curr\":\"TL\"},{\"index\":4,\"curr\":\"EUR\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"tlAccountList\":[{\"index\":3,\"curr\":\"TL\"}],\"foreignAccountList\":[],\"showContractPage\":true,\"kocAilemAvailable\":false,"
                + "\"addressList\":[{\"index\":1,\"title\":\"Home\",\"detail\":\"Main St 1\"}],\"eMailList\":[{\"index\":0,\"label\":\"a@b.c\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"showCustomerContract\":true,\"customerDocument\":\"BMS\"}"));
        DebitCardApplicationActivity activity = Robolectric.buildActivity(DebitCardApplicationActivity.class).setup().get();

        ListView accounts = shown(activity, OnlineDebitCardApplicationFragment.class).binding.itemList;
        accounts.performItemClick(accounts.getAdapter().getView(0, null, accounts), 0, 0);
        shown(activity, OnlineDebitCardApplicationFragment.class).binding.actionButton.performClick();
        PaymentMethodFragment payment = shown(activity, PaymentMethodFragment.class);
        CardSettingsBinding form = (CardSettingsBinding) payment.binding;
        form.executePendingBindings();
        assertEquals("Home\nMain St 1", form.cardDeliveryAddressView.getText().toString());
        assertEquals("a@b.c", form.selectedAccountText.getText().toString());

        // The internet shopping block shows its word; a tap opens its picker.
        ArrayList<View> word = new ArrayList<>();
        form.fifthLabel.findViewsWithText(word, activity.getString(R.string.internet_shopping), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, word.size());
        form.fifthLabel.performClick();
        SearchableListFragment<?> picker = shown(activity, SearchableListFragment.class);
        picker.binding.listView.performItemClick(null, 0, 0);
        shown(activity, PaymentMethodFragment.class).binding.submitButton.performClick();
        SettingsBinding contract = (SettingsBinding) shown(activity, ProductConsentFragment.class).binding;
        contract.executePendingBindings();
        assertEquals(activity.getString(R.string.info_manageable_settings), contract.summaryText.getText().toString());
        assertEquals(0, contract.zeroSwitchLabel.getVisibility());
        assertEquals(8, contract.thirdSwitchLabel.getVisibility());
        server.shutdown();
    }

    @Test
    public void backFromTheAccountChoiceStaysOnTheDebitCardApplication() throws Exception {
        MockWebServer server = LoggedInBackend.start();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        server.enqueue(new MockResponse().setBody("{\"accountList\":[{\"index\":3,\"curr\":\"TL\"},{\"index\":4,\"curr\":\"EUR\"}]}"));
        DebitCardApplicationActivity activity = Robolectric.buildActivity(DebitCardApplicationActivity.class).setup().get();
        shown(activity, OnlineDebitCardApplicationFragment.class);

        activity.onBackPressed();
        shown(activity, OnlineDebitCardFragment.class);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()) instanceof OnlineDebitCardFragment);
        server.shutdown();
    }

    private static <T extends Fragment> T shown(NavigationActivity activity, Class<T> type) throws Exception {
        Fragment f = null;
        for (int i = 0; i < 500 && !type.isInstance(f); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            f = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        return type.cast(f);
    }
}
