package app.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import api.services.ServiceManager2;
import app.network3.UrlFlowInterceptor;
import app.state.SessionManager;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A reward row switch of the card settings screen: turning a row on inserts its smart assistant
 * order, turning it off deletes it, and the reply's order detail list becomes the rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardDetailsViewModelTest {

    private static final String REPLY = "{\"orderDetailList\":[{\"index\":7,\"description\":\"E-ticaret\",\"status\":true}]}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.getInstance(app).deviceToken = "secure";
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new UrlFlowInterceptor(app)).build();
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/")).client(client)
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest toggle(boolean wasOn, CardDetailsViewModel viewModel) throws Exception {
        server.enqueue(new MockResponse().setBody(REPLY));
        WalletSwitchView row = new WalletSwitchView(RuntimeEnvironment.getApplication());
        row.setTag(7);
        viewModel.onSwitchToggled(row, wasOn);
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        long end = System.currentTimeMillis() + 5000;
        while (viewModel.rewardItems.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return sent;
    }

    @Test
    public void switchingARowOnInsertsItsOrder() throws Exception {
        CardDetailsViewModel viewModel = new CardDetailsViewModel();
        RecordedRequest sent = toggle(false, viewModel);
        assertEquals("/mwr/journey/secure/insertSmartAssistantOrder.json", sent.getPath());
        assertEquals("{\"index\":7}", sent.getBody().readUtf8());
        assertEquals(7, viewModel.rewardItems.getValue().get(0).getIndex());
        assertEquals("E-ticaret", viewModel.rewardItems.getValue().get(0).getDescription());
    }

    @Test
    public void switchingARowOffDeletesItsOrder() throws Exception {
        RecordedRequest sent = toggle(true, new CardDetailsViewModel());
        assertEquals("/mwr/journey/secure/deleteSmartAssistantOrder.json", sent.getPath());
    }
}
