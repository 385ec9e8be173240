package io.codevo.wallet.cards.application.nonsecure.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.creditcard.CreditCardContractsFragment;
import app.creditcard.CreditCardUsageFragment;
import app.databinding.SettingsFragmentBinding;
import app.email.SearchableListFragment;

import io.codevo.wallet.R;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Non-secure credit card application: a completed card choice whose reply carries contracts opens the contract step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NonSecureCreditCardContractStepTest {

    @Test
    public void contractReplyOpensTheContractStep() throws Exception {
        MockWebServer server = LoggedInBackend.start();
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        server.enqueue(new MockResponse().setBody("{\"type\":\"U\",\"approvedLimit\":15000,\"cardList\":[{\"cardName\":\"Classic\",\"productId\":\"P1\"}],"
                + "\"extrePeriodList\":[{\"label\":\"Monthly\",\"value\":\"1\"}],\"addressList\":[{\"index\":1,\"title\":\"Home\",\"detail\":\"Main St 1\"}],"
                + "\"extreDeliveryTypeList\":[{\"index\":2,\"label\":\"Branch\"}],\"internetShoppingAuthTypeList\":[{\"index\":0,\"label\":\"Open\"}],"
                + "\"incompleteCreditCardOpeningModel\":{\"autoLimitIncreaseHidden\":true}}"));
        server.enqueue(new MockResponse().setBody("{\"contractResponse\":{\"draftUniqueKeyKks\":\"K1\",\"showKvkkApprovalSection\":true}}"));
        NonSecureCreditCardApplicationActivity activity = Robolectric.buildActivity(NonSecureCreditCardApplicationActivity.class).setup().get();

        // The internet shopping choice is the one field the reply leaves open; then the form is sent.
        // The internet shopping block shows its word.
        ArrayList<View> word = new ArrayList<>();
        shown(activity, CreditCardUsageFragment.class).binding.currencyLayout.findViewsWithText(word, activity.getString(R.string.internet_shopping), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, word.size());
        shown(activity, CreditCardUsageFragment.class).binding.currencyLayout.performClick();
        shown(activity, SearchableListFragment.class).binding.listView.performItemClick(null, 0, 0);
        shown(activity, CreditCardUsageFragment.class).binding.saveButton.performClick();
        SettingsFragmentBinding contract = (SettingsFragmentBinding) shown(activity, CreditCardContractsFragment.class).binding;
        contract.executePendingBindings();
        assertEquals(0, contract.infoLayout.getVisibility());
        assertEquals(8, contract.labelLayout.getVisibility());
        assertEquals(0, contract.permissionContainer.getVisibility());
        server.shutdown();
    }

    private static <T extends Fragment> T shown(NonSecureCreditCardApplicationActivity activity, Class<T> type) throws Exception {
        Fragment f = null;
        for (int i = 0; i < 500 && !type.isInstance(f); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            f = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        }
        return type.cast(f);
    }
}
