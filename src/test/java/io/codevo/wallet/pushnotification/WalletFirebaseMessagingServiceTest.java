package io.codevo.wallet.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.RemoteMessage;
import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;

import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.pay.LoggedInBackend;

import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * A plain FCM notification of a campaign is shown on the campaign channel and counted on the badge; a push of the
 * analytics SDK is shown by the SDK, and a new token reaches the SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = WalletFirebaseMessagingServiceTest.PlayServicesPresent.class)
public class WalletFirebaseMessagingServiceTest {

    /** The device has Play services, as an FCM device has. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) {
            return 0;
        }
    }

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private WalletFirebaseMessagingService service() {
        // Made as the system makes it (Robolectric's service controller reads every member of the
        // FCM base class, some of whose types are in a Play services part that is not here).
        WalletFirebaseMessagingService service = new WalletFirebaseMessagingService();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, service, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
        return service;
    }

    @Test
    public void anAnalyticsPushIsShownByTheSdkAndTheTokenReachesIt() throws Exception {
        server = LoggedInBackend.start();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        TestWorkManager.install(RuntimeEnvironment.getApplication());
        AppConnect appConnect = new AppConnect.Builder(RuntimeEnvironment.getApplication(), "push-key")
                .withUrl(server.url("/analytics/").toString()).build();
        Bundle bundle = new Bundle();
        bundle.putString("google.message_id", "fcm-2");
        bundle.putString("source", "Connect");
        bundle.putString("sdkKey", "push-key");
        bundle.putString("pushId", "p-1");
        bundle.putString("title", "Cart waiting");
        bundle.putString("body", "Your cart is waiting");
        bundle.putString("actionType", "OPEN_APP");

        WalletFirebaseMessagingService service = service();
        service.onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        for (int i = 0; i < 250 && shown.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            shown = shadowOf(manager).getAllNotifications();
        }
        assertEquals(1, shown.size());
        assertEquals("Cart waiting", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        service.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", appConnect.getCoreClient().getDeviceManager().getPushToken());
    }

    @Test
    public void aCampaignNotificationIsShownOnItsChannelAndCounted() throws Exception {
        server = LoggedInBackend.start();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        Bundle bundle = new Bundle();
        bundle.putString("google.message_id", "fcm-1");
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Weekend offer");
        bundle.putString("gcm.n.body", "Double points");
        bundle.putString("messageType", "KAMPANYA");
        bundle.putString("badge", "5");

        WalletFirebaseMessagingService service = service();
        service.onMessageReceived(new RemoteMessage(bundle));

        List<Notification> shown = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("campaign", shown.get(0).getChannelId());
        assertEquals("Weekend offer", shown.get(0).extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        assertEquals(5, PreferenceStore.preferences.getInt("PUSH_HISTORY", 0));
    }
}
