/*
 * Handles push notification action intents on a background IntentService. It restores the
 * PushMessageData that was serialized with Gson into the intent. For the first action it may save
 * push details to preferences, then launches a separate app or routes into the card flow by
 * process id. Both actions cancel the notification by its tag, and every intent ends by closing
 * the system dialogs.
 */
package io.codevo.wallet.pushnotification;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.util.EmptyChecker;

import app.deeplink.CardNavigationRoutes;
import app.deeplink.FlowController;

import app.state.SessionManager;

import message.PushMessageData;

import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.PreferenceStore;

import notification.push.PushNotificationHelper;

public class WalletNotificationActionIntentService extends IntentService {

    public WalletNotificationActionIntentService() {
        super(WalletNotificationActionIntentService.class.getSimpleName());
    }

    @Override
    public final void onHandleIntent(Intent intent) {

        String action = intent.getAction();
        PushMessageData messageData;
        // Without the bundle extra, messageData stays null. The branches below then skip
        // preferences, navigation and cancelling, and only the system dialogs are closed.
        if (!intent.hasExtra("wallet_notification_bundle")) {
            messageData = null;
        } else {
            messageData = GsonUtils.getFromBundle(intent.getBundleExtra("wallet_notification_bundle"), "wallet_notification", PushMessageData.class);
        }

        // Actions are matched with contains, so any action string that includes one of these texts
        // takes that branch.
        if (action.contains("com.example.world.intent.action.PUSH_NOTIFICATION_ONE")) {
            SessionManager sessionmanager = SessionManager.getInstance(this);
            // When the session has no card provider, the guid, processId and enrollment flag go to
            // preference keys 8, 9 and 10. Navigation below still runs in the same call.
            if (sessionmanager.cardProvider == null && messageData != null) {
                PreferenceStore.putString(8, messageData.getGuid());
                PreferenceStore.putInt(9, messageData.getProcessId());
                PreferenceStore.putBoolean(10, "act6".equals(messageData.getActionType()));
            }
            // Navigation needs a non-empty guid and a non-null processId; otherwise only the
            // notification is cancelled.
            if (messageData != null && EmptyChecker.isNotEmpty(messageData.getGuid()) && messageData.getProcessId() != null) {
                if ("act8".equals(messageData.getActionType())) {
                    Context applicationContext = getBaseContext();
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
                    // service context. If the package has no launch intent, the store listing is
                    // opened instead.
                    Intent intent2 = applicationContext.getPackageManager().getLaunchIntentForPackage("com.example.android");
                    if (intent2 != null) {
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    if (intent2 != null) {
                        applicationContext.startActivity(intent2);
                    } else {
                        PushNotificationHelper.openStoreListing(applicationContext);
                    }

                } else {

                    CardNavigationRoutes routes = CardNavigationRoutes.RoutesHolder.INSTANCE;
                    FlowController.RouteConfig event = routes.getRouteByCode(messageData.getProcessId());
                    // The route looked up by process id is marked as coming from a push. It
                    // carries the process id, guid and enrollment flag as extras before it starts.
                    event.source = FlowController.EventSource.PUSH;
                    event.put(messageData.getProcessId(), "processId");
                    event.put(messageData.getGuid(), "pushGuid");
                    event.put("act6".equals(messageData.getActionType()), "isEnrollment");
                    event.build().start(this);
                }
            }
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (messageData != null) {
                String tag = messageData.getTag();
                // This cancels only a notification that was posted with this tag and id 0.
                notificationManager.cancel(tag, 0);
            }
        } else if (action.contains("com.example.world.intent.action.PUSH_NOTIFICATION_TWO")) {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (messageData != null) {
                String tag = messageData.getTag();
                notificationManager.cancel(tag, 0);
            }
        }

        // Broadcasting ACTION_CLOSE_SYSTEM_DIALOGS collapses the notification shade after every
        // intent, whatever its action.
        Intent closeNotificationIntent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        getBaseContext().sendBroadcast(closeNotificationIntent);
    }

}
