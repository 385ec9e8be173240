package io.codevo.wallet.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.state.SessionManager;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.PreferenceStore;

import message.Message2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Tapping the action of a push for the other app: the push is kept for after login, the store page opens, the notification goes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletNotificationActionIntentServiceTest {

    @Test
    public void theOtherAppsActionOpensItsStorePageAndClearsTheNotification() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        SessionManager.reset();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify("msg-9", 0, new Notification.Builder(app, "general").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        Message2 message = new Message2();
        message.setGuid("G-9");
        message.setProcessId(17);
        message.setActionType("act8");
        message.setTag("msg-9");
        Intent tap = new Intent(app, WalletNotificationActionIntentService.class)
                .setAction("com.example.world.intent.action.PUSH_NOTIFICATION_ONE")
                .putExtra("wallet_notification_bundle", GsonUtils.putIntoBundle("wallet_notification", new Bundle(), message));

        Robolectric.buildService(WalletNotificationActionIntentService.class, tap).create().get().onHandleIntent(tap);

        assertEquals("market://details?id=com.example.bankapp", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals("G-9", PreferenceStore.preferences.getString("ACTIONABLE_PUSH_GUID", null));
        assertEquals(17, PreferenceStore.preferences.getInt("ACTIONABLE_PUSH_PROCESSID", 0));
        assertFalse(PreferenceStore.preferences.getBoolean("ACTIONABLE_PUSH_ENROLLMENT", true));
        assertEquals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
