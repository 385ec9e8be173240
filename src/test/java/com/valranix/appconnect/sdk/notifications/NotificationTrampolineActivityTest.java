package com.valranix.appconnect.sdk.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.TestWorkManager;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.network.models.PushNotificationButton;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A tap on an SDK notification reaches the trampoline activity, which hands the wrapped intent to
 * the notification intent handler of the AppConnect instance the intent names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationTrampolineActivityTest {

    public static AppConnect build() {
        TestWorkManager.install(RuntimeEnvironment.getApplication());
        return new AppConnect.Builder(RuntimeEnvironment.getApplication(), "push-key")
                .withUrl("http://localhost/")
                .build();
    }

    private static Intent notificationIntent(final AppConnect appConnect, final String action) {
        return new Intent(action)
                .putExtra("InternalNotificationIntentBuilder.APPCONNECT_ID", appConnect.getConfig().getInstanceId())
                .putExtra("AppConnectNotificationIdKey", "P-1")
                .putExtra("AppConnectNotificationScheduleIdKey", "S-1")
                .putExtra("AppConnectNotificationOSIdKey", 7);
    }

    private static Activity tap(final Intent target) {
        final Intent trampoline = new Intent(RuntimeEnvironment.getApplication(), NotificationTrampolineActivity.class)
                .putExtra(NotificationTrampolineActivity.KEY_TRAMPOLINE_TARGET, target);
        return Robolectric.buildActivity(NotificationTrampolineActivity.class, trampoline).create().get();
    }

    public static Event awaitEvent(final AppConnect appConnect, final String name) throws Exception {
        for (int i = 0; i < 200; i++) {
            final List<Event> events = appConnect.getAppConnectDatabase().getEventDB().getTopRecordsSync(20);
            for (Event event : events) {
                if (name.equals(event.getEventName())) {
                    return event;
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no event " + name);
    }

    @Test
    public void openingANotificationLaunchesItsIntentAndCollectsTheOpen() throws Exception {
        final AppConnect appConnect = build();
        final Intent external = new Intent(Intent.ACTION_VIEW, Uri.parse("wallet://campaigns/42"));

        final Activity activity = tap(notificationIntent(appConnect, "appconnect.intent.notification.OPEN")
                .putExtra("AppConnectNotificationIntentKey", external));

        assertTrue(activity.isFinishing());
        final Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("wallet://campaigns/42"), started.getData());
        final Event open = awaitEvent(appConnect, "NOTIFICATION_OPEN");
        assertEquals("P-1", open.getAttributes().get("notificationId"));
        assertEquals("S-1", open.getAttributes().get("scheduleId"));
    }

    @Test
    public void aUrlButtonOpensItsUrlAndCollectsTheClick() throws Exception {
        final AppConnect appConnect = build();
        final PushNotificationButton button = new PushNotificationButton.Builder().setButtonId("B-2")
                .setText("Details").setAction("GO_TO_URL").setActionURI("https://example.com/offer").build();

        tap(notificationIntent(appConnect, "appconnect.intent.notification.BUTTON_CLICK")
                .putExtra("AppConnectNotificationButtonKey", button));

        final Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/offer"), started.getData());
        assertEquals("B-2", awaitEvent(appConnect, "NOTIFICATION_BUTTON_CLICK").getAttributes().get("buttonId"));
    }

    @Test
    public void anIntentOfNoKnownInstanceOnlyFinishes() {
        build();
        final Activity activity = tap(new Intent("appconnect.intent.notification.OPEN")
                .putExtra("InternalNotificationIntentBuilder.APPCONNECT_ID", "unknown-instance")
                .putExtra("AppConnectNotificationIntentKey", new Intent(Intent.ACTION_VIEW)));

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
