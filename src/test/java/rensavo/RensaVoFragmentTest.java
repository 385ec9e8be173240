package rensavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import app.cards.tokenization.CardTokenizationStatusListResponse;
import card.menu.CardMenuFragment;
import cardinfo.CardInfo;

import io.codevo.wallet.cards.cardmenu.activity.CardMenuActivity;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.pay.LoggedInBackend;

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
import org.robolectric.annotation.Config;

/** The card tokenization screen (RensaVo) opened from the card menu: its merchant list, and turning the permission on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RensaVoFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = LoggedInBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void turningThePermissionOnAsksForTheAgreement() throws Exception {
        CardInfo card = GsonUtils.GSON.fromJson("{\"cardType\":\"M\",\"cardIndex\":1,\"mainCreditCard\":{\"hasVirtualCard\":true}}", CardInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardMenuActivity.class).putExtras(GsonUtils.toBundle(card));
        CardMenuActivity activity = Robolectric.buildActivity(CardMenuActivity.class, intent).setup().get();
        CardMenuFragment menu = (CardMenuFragment) activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        assertNotNull(menu);

        // The tokenization status list and the permission flag, as CombinedResultForwarder posts them.
        CardTokenizationStatusListResponse statusList = GsonUtils.GSON.fromJson(
                "{\"cardTokenizationStatusModelList\":[{\"index\":0,\"norveMexName\":\"Market\",\"tokenStatus\":true},"
                        + "{\"index\":1,\"norveMexName\":\"Books\",\"tokenStatus\":false}]}",
                CardTokenizationStatusListResponse.class);
        menu.actionViewModel.combinedResult.setValue(new Pair<>(statusList, Boolean.FALSE));
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(activity.getToolbarContainerId());
        RensaVoFragment screen = (RensaVoFragment) shown;
        assertEquals(2, screen.paymentHelper.getItemCount());

        screen.binding.switchView.setChecked(true);
        RecordedRequest request;
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().contains("getPermissionAgreement"));
        assertNotNull(request);
    }
}
