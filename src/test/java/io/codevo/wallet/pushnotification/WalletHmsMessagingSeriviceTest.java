package io.codevo.wallet.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import api.services.ServiceManager2;

import com.huawei.hms.push.RemoteMessage;

import io.codevo.wallet.common.util.PreferenceStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A push message of the app is shown, counted on the badge and, when chained, receipted to the bank; a push of the
 * analytics SDK is shown by the SDK, and a new HMS token reaches the SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletHmsMessagingSeriviceTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Handler main = new Handler(Looper.getMainLooper());
        ServiceManager2.initialize(new Retrofit.Builder().baseUrl(server.url("/mwr/"))
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build());
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aChainedCampaignMessageIsShownCountedAndReceipted() throws Exception {
        server.enqueue(new MockResponse());
        Map<String, String> data = new HashMap<>();
        data.put("guid", "G-7");
        data.put("messageType", "KAMPANYA");
        data.put("title", "Weekend offer");
        data.put("body", "Double points at the cinema");
        data.put("processId", "42");
        data.put("isChain", "1");
        data.put("badge", "3");

        WalletHmsMessagingSerivice service = Robolectric.buildService(WalletHmsMessagingSerivice.class).create().get();
        service.onMessageReceived(new RemoteMessage(data, "msg-1", null));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Weekend offer", shown.get(0).extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        assertEquals(3, PreferenceStore.preferences.getInt("PUSH_HISTORY", 0));
        RecordedRequest receipt = server.takeRequest(2, TimeUnit.SECONDS);
        assertEquals("/mwr/wallet/pushReceipt.json", receipt.getPath());
        assertEquals("{\"guid\":\"G-7\",\"processId\":42}", receipt.getBody().readUtf8());
    }

    @Test
    public void anAnalyticsPushIsShownByTheSdkAndTheTokenReachesIt() throws Exception {
        TestWorkManager.install(RuntimeEnvironment.getApplication());
        AppConnect appConnect = new AppConnect.Builder(RuntimeEnvironment.getApplication(), "hms-key")
                .withUrl(server.url("/analytics/").toString()).build();
        Map<String, String> data = new HashMap<>();
        data.put("source", "Connect");
        data.put("sdkKey", "hms-key");
        data.put("title", "Points waiting");
        data.put("body", "Spend your points");
        data.put("actionType", "OPEN_APP");

        WalletHmsMessagingSerivice service = Robolectric.buildService(WalletHmsMessagingSerivice.class).create().get();
        service.onMessageReceived(new RemoteMessage(data, "msg-2", null));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        for (int i = 0; i < 250 && shown.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            shown = shadowOf(manager).getAllNotifications();
        }
        assertEquals(1, shown.size());
        assertEquals("Points waiting", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        service.onNewToken("hms-token-1");
        assertEquals("hms-token-1", appConnect.getCoreClient().getDeviceManager().getPushToken());
    }
}
