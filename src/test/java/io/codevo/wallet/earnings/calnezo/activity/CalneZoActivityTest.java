package io.codevo.wallet.earnings.calnezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.calnezo.CalneZoConfirmFragment;
import app.calnezo.CalneZoFragment;
import app.state.SessionManager;

import cardinfo.CardProfile;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.pay.LoggedInBackend;

import java.math.BigDecimal;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import app.email.SearchableListFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** Point transfer: the earnings screen's intent opens the transfer, its button the confirmation, which sends the transfer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalneZoActivityTest {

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
    public void theTransferIsConfirmedToTheBackEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CalneZoActivity.class);
        // As BrandPointsFragment puts them after transferAmount answered.
        IntentExtrasUtils.putJsonExtra(intent, "CARD_INDEX", 0);
        IntentExtrasUtils.putJsonExtra(intent, "AVAILABLE_CARD_LIST_RESPONSE_MODEL",
                new com.google.gson.Gson().fromJson("{\"availableCardList\":[{\"cardName\":\"Gold\",\"maskedCardNo\":\"4000 **** 0002\"},"
                        + "{\"cardName\":\"Play\",\"maskedCardNo\":\"4000 **** 0003\"}]}",
                        app.cards.AvailableCardListResponse.class));
        IntentExtrasUtils.putJsonExtra(intent, "AVAILABLE_BRAND_POINT", new BigDecimal("5"));
        IntentExtrasUtils.putJsonExtra(intent, "AVAILABLE_WORLD_POINT", new BigDecimal("20"));
        IntentExtrasUtils.putJsonExtra(intent, "FROM_WORLD_POINT_TAB", false);
        IntentExtrasUtils.putJsonExtra(intent, CardProfile.class.getName(), new CardProfile());

        CalneZoActivity activity = Robolectric.buildActivity(CalneZoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertTrue(String.valueOf(shown), shown instanceof CalneZoFragment);
        CalneZoFragment transfer = (CalneZoFragment) shown;
        assertEquals(new BigDecimal("25"), transfer.transferModel.totalAmount.getValue());

        // The destination is picked from the reply's cards.
        ArrayList<View> word = new ArrayList<>();
        transfer.binding.labelLayout.findViewsWithText(word, activity.getString(R.string.select_card), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, word.size());
        transfer.binding.labelLayout.performClick();
        ShadowLooper.idleMainLooper();
        ((SearchableListFragment<?>) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId()))
                .binding.listView.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("Play", transfer.transferModel.getSelectedDestinationCard().getValue().getCardName());
        transfer.binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertTrue(String.valueOf(shown), shown instanceof CalneZoConfirmFragment);

        server.enqueue(new MockResponse().setBody("{}"));
        ((CalneZoConfirmFragment) shown).binding.retryButton.performClick();
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(sent.getPath().endsWith("earnings/confirmTransfer.json"));
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"pointAmount\":20") && body.contains("\"selectedDestinationCardIndex\":1"));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }
}
