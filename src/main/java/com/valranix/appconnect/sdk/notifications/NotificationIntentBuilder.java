/*
 * Builds the PendingIntents a posted notification uses for opening it, dismissing it and tapping
 * each action button. applyExtras stamps an intent with this app's package, the id, the
 * notification identifiers, an app-facing action intent and copies of the attribute maps. Each
 * build method picks an action string and a request code offset from osId, then
 * createPendingIntent makes the PendingIntent. On API 31+, an intent that does not bypass the
 * trampoline becomes an activity PendingIntent wrapped for NotificationTrampolineActivity; any
 * other becomes a broadcast PendingIntent. For osId 100 the codes are 99 for delete, 98 for open
 * and 100, 101, … for buttons 0, 1, …, so the PendingIntents of one notification stay distinct.
 */
package com.valranix.appconnect.sdk.notifications;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.util.AppConnectActionUtil;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.HashMap;
import java.util.Map;

final class NotificationIntentBuilder {
    private final ApplicationContextProvider applicationContextProvider;
    private final String appConnectId;
    private final PushNotification pushNotification;
    private final BuildInfoProviderImpl buildInfoProvider;
    private final int osId;
    private final CurrentTimeProvider currentTimeProvider;

    public NotificationIntentBuilder(
            final ApplicationContextProvider applicationContextProvider,
            final String appConnectId,
            final PushNotification pushNotification,
            final int osId,
            final CurrentTimeProvider currentTimeProvider
    ) {
        this.buildInfoProvider = new BuildInfoProviderImpl();
        this.applicationContextProvider = applicationContextProvider;
        this.appConnectId = appConnectId;
        this.pushNotification = pushNotification;
        this.osId = osId;
        this.currentTimeProvider = currentTimeProvider;
    }

    /**
     * Mutates and returns the same intent, so each build method passes in a fresh one.
     */
    public final Intent applyExtras(final Intent intent) {
        // Restricting the intent to this app's package means only components in this app can
        // receive it.
        intent.setPackage(applicationContextProvider.getContext().getPackageName());
        intent.putExtra("InternalNotificationIntentBuilder.APPCONNECT_ID", appConnectId);
        final PushNotification pushNotification = this.pushNotification;
        final String actionType = pushNotification.getActionType();
        final String actionUrl = pushNotification.getActionUrl();
        Intent notificationActionIntent = AppConnectActionUtil.getInstance()
                .getNotificationActionIntent(actionType, actionUrl);

        // The action intent can be null, and then the extra below is stored as null.
        if (notificationActionIntent != null) {
            // we will send this data back to app
            Bundle bundle = new Bundle();
            bundle.putParcelable(
                    "AppConnectNotificationKey",
                    pushNotification
            );

            notificationActionIntent.putExtra(
                    "AppConnectNotificationKey",
                    bundle
            );
        }

        // The intent for the app rides inside the notification intent and carries the
        // PushNotification in a Bundle.
        intent.putExtra("AppConnectNotificationIntentKey", notificationActionIntent);
        intent.putExtra("AppConnectNotificationOSIdKey", osId);
        intent.putExtra("AppConnectNotificationIdKey", pushNotification.getNotificationId());
        intent.putExtra("AppConnectNotificationScheduleIdKey", pushNotification.getScheduleId());

        //Extract the parameters
        final Map<String, String> parameters = pushNotification.getCustomActionParameters();
        // The maps are copied into HashMaps because putExtra takes a Serializable, and a null
        // parameter map becomes an empty one.
        intent.putExtra(
                "AppConnectNotificationAttributesKey",
                parameters == null ? new HashMap<>(0) : new HashMap<>(parameters)
        );
        intent.putExtra(
                "AppConnectNotificationDynamicStringAttributesKey",
                new HashMap<>(pushNotification.getDynamicStringAttributes())
        );
        intent.putExtra(
                "AppConnectNotificationDynamicBooleanAttributesKey",
                new HashMap<>(pushNotification.getDynamicBooleanAttributes())
        );
        intent.putExtra(
                "AppConnectNotificationDynamicIntegerAttributesKey",
                new HashMap<>(pushNotification.getDynamicIntegerAttributes())
        );

        return intent;
    }

    public final PendingIntent buildDeleteIntent() {
        return createPendingIntent(
                applyExtras(new Intent("appconnect.intent.notification.DELETE")),
                osId - 1,
                true
        );
    }

    public final PendingIntent buildOpenIntent() {
        return createPendingIntent(
                applyExtras(new Intent("appconnect.intent.notification.OPEN")),
                osId - 2,
                false
        );
    }

    public final PendingIntent buildButtonIntent(
            final int index,
            final AppConnectNotificationButton button) {
        // A "NOTHING" button reuses the DELETE action and bypasses the trampoline, so tapping it
        // acts like dismissing the notification.
        final boolean isNothingButton = "NOTHING".equals(button.getAction());

        final Intent intent = applyExtras(new Intent(
                (isNothingButton) ? "appconnect.intent.notification.DELETE" : "appconnect.intent.notification.BUTTON_CLICK"
        ));

        // The tapped button travels with the intent so the receiver can tell which action was
        // chosen.
        intent.putExtra("AppConnectNotificationButtonKey", button);

        return createPendingIntent(
                intent,
                osId + index,
                isNothingButton
        );
    }

    private PendingIntent createPendingIntent(
            final Intent intent,
            final int offset,
            final boolean bypassTrampoline
    ) {
        // On Android 12+ intents that do not bypass it are wrapped in a trampoline activity;
        // the others are sent directly as broadcasts.
        if (buildInfoProvider.isAtLeastApi31() && !bypassTrampoline) {
            // The wrapped intent is stored under KEY_TRAMPOLINE_TARGET, the key the trampoline
            // activity reads back.
            final Intent trampolineIntent = new Intent(
                    applicationContextProvider.getContext(),
                    NotificationTrampolineActivity.class
            );

            trampolineIntent.putExtra(
                    NotificationTrampolineActivity.KEY_TRAMPOLINE_TARGET,
                    intent
            );

            // Intent identifiers count in filterEquals, so a time-based identifier keeps this
            // PendingIntent from matching an earlier one; for time 1000000 and offset 98 it is
            // "1000098".
            trampolineIntent.setIdentifier(
                    String.valueOf(currentTimeProvider.getTimeInMillis() + offset)
            );

            // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent. FLAG_IMMUTABLE
            // is only added from API 23, where it exists. The API 34 options let this activity
            // start from the background when the creator's privileges are used.
            return PendingIntent.getActivity(
                    applicationContextProvider.getContext(),
                    offset,
                    trampolineIntent,
                    buildInfoProvider.isAtLeastApi23()
                            ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                            : PendingIntent.FLAG_UPDATE_CURRENT,
                    buildInfoProvider.isAtLeastApi34()
                            ?
                            (ActivityOptions.makeBasic().setPendingIntentCreatorBackgroundActivityStartMode(
                                    ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
                            )).toBundle()
                            :
                            null
            );
        } else {
            // Delete intents and "NOTHING" buttons always take this path, as does every intent
            // below API 31, because no activity has to be launched.
            return PendingIntent.getBroadcast(
                    applicationContextProvider.getContext(),
                    offset,
                    intent,
                    buildInfoProvider.isAtLeastApi23()
                            ? (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                            : PendingIntent.FLAG_UPDATE_CURRENT
            );
        }
    }
}
