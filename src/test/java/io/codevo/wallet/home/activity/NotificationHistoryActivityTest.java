package io.codevo.wallet.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.services.ServiceManager2;
import app.campaign.NotificationHistoryFragment;
import app.flow.LoginState;
import app.state.SessionManager;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.util.PreferenceStore;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Notification history of a logged-in user: the list is fetched and handed to the screen's view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationHistoryActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aLoggedInUserSeesTheNotifications() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"list\":[{\"guid\":\"g1\",\"pushmessage\":\"Hi\",\"type\":1,\"status\":0},{\"guid\":\"g2\",\"pushmessage\":\"Yo\",\"type\":2,\"status\":1}]}"));
        server.start();
        SessionManager.reset();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        SessionManager.loginStateLiveData.setValue(LoginState.LOGGED_IN);
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson())).callbackExecutor(main::post).build());

        NotificationHistoryActivity activity = Robolectric.buildActivity(NotificationHistoryActivity.class).setup().get();
        NotificationHistoryFragment screen = (NotificationHistoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.getToolbarContainerId());
        long end = System.currentTimeMillis() + 5000;
        while (screen.viewModel.campaignList.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals("g1", screen.viewModel.campaignList.getValue().get(0).getGuid());
        assertEquals("/mwr/notifications/getNotifications.json", server.takeRequest(1, TimeUnit.SECONDS).getPath());

        // The list draws both rows; a tap on a plain notification marks its push state.
        RecyclerView list = screen.binding.recyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).performClick();
        assertEquals(2, screen.pushState);

        // A long press opens the delete sheet without a crash.
        list.getChildAt(1).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
