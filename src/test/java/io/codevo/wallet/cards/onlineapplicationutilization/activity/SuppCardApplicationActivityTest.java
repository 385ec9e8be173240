package io.codevo.wallet.cards.onlineapplicationutilization.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import app.creditcard.ApplicationDocumentsFragment;
import app.creditcard.CardApplicationFragment;
import app.creditcard.SupplementaryCardFragment;
import app.creditcard.application2.CardLimitOptionsResponse;
import app.databinding.CardDetailBinding2;
import app.email.SearchableListFragment;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.concurrent.TimeUnit;

import model4.SelectionOption;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Supplementary card application: the limit step sends the chosen authorizations, the confirm step shows the reply. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuppCardApplicationActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private <T> T shownAfter(SuppCardApplicationActivity activity, Class<T> expected) throws Exception {
        Object shown = null;
        for (int i = 0; i < 500 && !expected.isInstance(shown); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
            Thread.sleep(10);
        }
        return expected.cast(shown);
    }

    @Test
    public void theLimitStepSendsTheChoicesAndTheConfirmStepShowsTheApplication() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"mainCreditCardList\":[]}"));
        SuppCardApplicationActivity activity = Robolectric.buildActivity(SuppCardApplicationActivity.class).setup().get();
        String entryPath = String.valueOf(server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertTrue(entryPath, entryPath.endsWith("/getApplicationEnterInfo"));
        SupplementaryCardFragment entry = shownAfter(activity, SupplementaryCardFragment.class);
        assertEquals(activity.getString(io.codevo.wallet.R.string.card_new_card_application_label), entry.binding.button.labelView.getText().toString());
        entry.binding.button.performClick();
        assertEquals(CardApplicationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The limit step opens with the options reply, as the personal-details step hands it over.
        Bundle args = new Bundle();
        GsonUtils.putObjectIntoBundle(GsonUtils.GSON.fromJson("{\"mainCardAvailableLimit\":8000,"
                + "\"onlineShoppingOptions\":[{\"index\":2,\"label\":\"Online open\"}],\"worldpointAuthOptions\":[{\"index\":3,\"label\":\"Points open\"}],"
                + "\"atmAuthOptions\":[{\"index\":4,\"label\":\"ATM open\"}],\"limitPreferences\":[{\"index\":1,\"label\":\"Fixed\"}],"
                + "\"limitPercentList\":[{\"index\":0,\"label\":\"25\"}]}", CardLimitOptionsResponse.class), args);
        GsonUtils.putObjectIntoBundle(Boolean.TRUE, args);
        ApplicationDocumentsFragment limit = new ApplicationDocumentsFragment();
        limit.setArguments(args);
        entry.navigateTo(limit, 1);
        limit = shownAfter(activity, ApplicationDocumentsFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Points open", limit.binding.totalText.getText().toString());
        assertEquals("ATM open", limit.binding.currencyLabel.getText().toString());
        // The worldpoint row offers the worldpoint options.
        limit.binding.totalText.performClick();
        SearchableListFragment<?> picker = shownAfter(activity, SearchableListFragment.class);
        assertEquals("Points open", String.valueOf(picker.items.get(0).getData()));
        activity.onBackPressed();
        limit = shownAfter(activity, ApplicationDocumentsFragment.class);

        limit.viewModel.onInternetAuthSelected((SelectionOption) limit.viewModel.internetAuthOptions.get(0));
        server.enqueue(new MockResponse().setBody("{\"nameSurname\":\"Deniz Ak\",\"closeness\":\"Sibling\",\"suppCardLimit\":2000,"
                + "\"currency\":\"TL\",\"selectedMainCard\":{\"availableLimit\":8000}}"));
        limit.binding.submitButton.performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(String.valueOf(request), request != null && request.getPath().endsWith("/wallet/confirmTransaction"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"onlineShoppingOptionsIndex\":2") && body.contains("\"atmAuthOptionsIndex\":4"));

        CardApplicationFragment confirm = shownAfter(activity, CardApplicationFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        CardDetailBinding2 shown = (CardDetailBinding2) confirm.binding;
        assertEquals("Deniz Ak", shown.iconView.getText().toString());
        assertEquals("Sibling", shown.typeView.getText().toString());
    }
}
