package io.codevo.wallet.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.state.SessionManager;

import com.google.firebase.messaging.RemoteMessage;

import io.codevo.wallet.pay.LoggedInBackend;
import io.codevo.wallet.common.util.PreferenceStore;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Tapping the action button of a push for the other app: the push is kept for after login, the store page opens,
 * the notification goes; its cancel button only clears it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = WalletFirebaseMessagingServiceTest.PlayServicesPresent.class)
public class WalletNotificationActionIntentServiceTest {

    @Test
    public void theOtherAppsActionOpensItsStorePageAndClearsTheNotification() throws Exception {
        MockWebServer server = LoggedInBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        SessionManager.reset();
        // A push for the other app, received as the system hands it to the app's messaging service.
        Bundle push = new Bundle();
        push.putString("google.message_id", "msg-9");
        push.putString("guid", "G-9");
        push.putString("messageType", "KAMPANYA");
        push.putString("title", "Offer");
        push.putString("body", "Open the other app");
        push.putString("processId", "17");
        push.putString("rpt", "act8");
        WalletFirebaseMessagingService messaging = new WalletFirebaseMessagingService();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, messaging, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, app));
        messaging.onMessageReceived(new RemoteMessage(push));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification("msg-9", 0);
        assertEquals(2, shown.actions.length);

        // The notification's first action button, tapped.
        Intent tap = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
        Robolectric.buildService(WalletNotificationActionIntentService.class, tap).create().get().onHandleIntent(tap);

        assertEquals("market://details?id=com.example.bankapp", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals("G-9", PreferenceStore.preferences.getString("ACTIONABLE_PUSH_GUID", null));
        assertEquals(17, PreferenceStore.preferences.getInt("ACTIONABLE_PUSH_PROCESSID", 0));
        assertFalse(PreferenceStore.preferences.getBoolean("ACTIONABLE_PUSH_ENROLLMENT", true));
        assertEquals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, shadowOf(app).getBroadcastIntents().get(0).getAction());

        // The second button (cancel) of a push received again only clears the notification.
        messaging.onMessageReceived(new RemoteMessage(push));
        Intent cancel = shadowOf(shadowOf(manager).getNotification("msg-9", 0).actions[1].actionIntent).getSavedIntent();
        Robolectric.buildService(WalletNotificationActionIntentService.class, cancel).create().get().onHandleIntent(cancel);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
        server.shutdown();
    }
}
