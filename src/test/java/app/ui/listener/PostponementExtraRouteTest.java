package app.ui.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.deeplink.CardInfoFragmentProvider;
import app.deeplink.FlowController;
import cardinfo.CardProfile;
import statementdefer.CardSummaryData;

import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowDialog;

/** The statement postponement push route: its card summary screen sends the ADD order and opens the order's statement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostponementExtraRouteTest {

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
    public void addOrderOpensTheStatementScreen() throws Exception {
        CardOperationsActivity activity = openSummary("{\"summary\":{\"amount\":1.5}}");
        PostponementExtraAddFragment add = (PostponementExtraAddFragment) currentFragment(activity);

        server.enqueue(new MockResponse().setBody("{\"info\":{\"amount\":2.25}}"));
        add.binding.actionButton.performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/mwr/creditcard/statementDefer/wallet//confirmTransaction", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"operationType\":\"ADD\""));
        for (int i = 0; i < 50 && !(currentFragment(activity) instanceof PostponementExtraFragment); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The statement screen is built from the order's reply, not from the summary.
        assertEquals("%2,25", ((PostponementExtraFragment) currentFragment(activity)).viewModel.amount.getValue());
    }

    @Test
    public void aFlaggedSummaryAsksBeforeSendingTheOrder() throws Exception {
        CardOperationsActivity activity = openSummary("{\"summary\":{\"amount\":1.5,\"flag\":true}}");
        PostponementExtraAddFragment add = (PostponementExtraAddFragment) currentFragment(activity);

        add.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
        server.enqueue(new MockResponse().setBody("{\"info\":{\"amount\":2.25}}"));
        ((DialogUtils.MessageDialog) ShadowDialog.getLatestDialog()).buttonContainer.getChildAt(0).performClick();
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8().contains("\"operationType\":\"ADD\""));
    }

    /** The route's last step on the card operations activity, with the summary its push request stored. */
    private static CardOperationsActivity openSummary(String summaryJson) {
        CardProfile card = GsonUtils.GSON.fromJson("{\"maskedCardNo\":\"5400********1234\"}", CardProfile.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardOperationsActivity.class)
                .putExtras(GsonUtils.toBundle(card));
        CardOperationsActivity activity = Robolectric.buildActivity(CardOperationsActivity.class, intent).setup().get();
        FlowController.RouteConfig config = new FlowController.RouteConfig()
                .put(GsonUtils.GSON.fromJson(summaryJson, CardSummaryData.class), "EXTRE_CARD_INFO");
        config.route.then(new CardInfoFragmentProvider());
        config.build().start(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment currentFragment(CardOperationsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
    }
}
