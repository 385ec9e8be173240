package com.valranix.appconnect.sdk.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valranix.appconnect.sdk.AppConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A dismissed SDK notification reaches the receiver by broadcast: it is cancelled and its dismissal collected. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationActionReceiverTest {

    @Test
    public void aDismissalCancelsTheNotificationAndCollectsIt() throws Exception {
        final AppConnect appConnect = NotificationTrampolineActivityTest.build();
        final Application app = RuntimeEnvironment.getApplication();
        final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(7, new Notification.Builder(app, "general").setContentTitle("Offer").build());

        app.sendBroadcast(new Intent("appconnect.intent.notification.DELETE").setPackage(app.getPackageName())
                .putExtra("InternalNotificationIntentBuilder.APPCONNECT_ID", appConnect.getConfig().getInstanceId())
                .putExtra("AppConnectNotificationIdKey", "P-3")
                .putExtra("AppConnectNotificationScheduleIdKey", "S-3")
                .putExtra("AppConnectNotificationOSIdKey", 7));
        ShadowLooper.idleMainLooper();

        assertEquals(0, shadowOf(manager).size());
        assertEquals("P-3", NotificationTrampolineActivityTest.awaitEvent(appConnect, "NOTIFICATION_DISMISSED")
                .getAttributes().get("notificationId"));
    }
}
