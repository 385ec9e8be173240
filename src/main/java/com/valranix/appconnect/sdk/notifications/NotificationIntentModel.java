/*
 * Holds the values that the notification intent handler reads from a notification intent. These
 * are the SDK instance id, the notification and schedule ids, the platform notification id, an
 * optional button, the wrapped external intent, four attribute maps and the intent action.
 * fromIntent reads each value from a fixed extra key and replaces any missing attribute map with
 * an empty one, so the map getters never return null. The constructor and getters neither copy nor
 * check values, so the maps handed out are the objects the model holds, and changes made through
 * them show in the model.
 */
package com.valranix.appconnect.sdk.notifications;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;

import java.util.HashMap;

final class NotificationIntentModel {
    @Nullable
    private final String action;

    @Nullable
    private final String notificationId;
    /**
     * This is the platform notification id used to cancel the shown notification; it is -1 when
     * the extra is absent.
     */
    private final int osId;

    @Nullable
    private final String scheduleId;

    @Nullable
    private final AppConnectNotificationButton button;

    @Nullable
    private final Intent externalIntent;

    @NonNull
    private final HashMap<String, String> attributes;

    @NonNull
    private final HashMap<String, Boolean> dynamicBooleanAttributes;

    @NonNull
    private final HashMap<String, Integer> dynamicIntegerAttributes;

    @NonNull
    private final HashMap<String, String> dynamicStringAttributes;

    /**
     * This is null when the extra is absent, and the intent handler then refuses the intent.
     */
    @Nullable
    private final String instanceId;

    /**
     * Every argument is stored as given, with no copying or null checks, even for the parameters
     * annotated as non-null.
     */
    public NotificationIntentModel(@Nullable final String instanceId,
                                   @Nullable final String notificationId,
                                   @Nullable final String scheduleId,
                                   @Nullable AppConnectNotificationButton button,
                                   int osId,
                                   @Nullable final Intent externalIntent,
                                   @NonNull final HashMap<String, String> attributes,
                                   @NonNull final HashMap<String, String> dynamicStringAttributes,
                                   @NonNull final HashMap<String, Boolean> dynamicBooleanAttributes,
                                   @NonNull final HashMap<String, Integer> dynamicIntegerAttributes,
                                   @Nullable final String action) {
        this.instanceId = instanceId;
        this.notificationId = notificationId;
        this.scheduleId = scheduleId;
        this.button = button;
        this.osId = osId;
        this.externalIntent = externalIntent;
        this.attributes = attributes;
        this.dynamicStringAttributes = dynamicStringAttributes;
        this.dynamicBooleanAttributes = dynamicBooleanAttributes;
        this.dynamicIntegerAttributes = dynamicIntegerAttributes;
        this.action = action;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static NotificationIntentModel fromIntent(@NonNull final Intent intent) {
        // The cast is unchecked because of type erasure, so only the HashMap type is checked here,
        // not its key and value types.
        @Nullable HashMap<String, String> attributes = (HashMap<String, String>) intent.getSerializableExtra("AppConnectNotificationAttributesKey");
        if(attributes == null) {
            // An absent map becomes an empty map with initial capacity zero, which keeps the field
            // non-null as annotated.
            attributes = new HashMap<>(0);
        }

        @Nullable HashMap<String, String> dynamicStringAttributes = (HashMap<String, String>) intent.getSerializableExtra("AppConnectNotificationDynamicStringAttributesKey");
        if (dynamicStringAttributes == null) {
            dynamicStringAttributes = new HashMap<>(0);
        }

        @Nullable HashMap<String, Boolean> dynamicBooleanAttributes = (HashMap<String, Boolean>) intent.getSerializableExtra("AppConnectNotificationDynamicBooleanAttributesKey");
        if (dynamicBooleanAttributes == null) {
            dynamicBooleanAttributes = new HashMap<>(0);
        }

        @Nullable HashMap<String, Integer> dynamicIntegerAttributes = (HashMap<String, Integer>) intent.getSerializableExtra("AppConnectNotificationDynamicIntegerAttributesKey");
        if (dynamicIntegerAttributes == null) {
            dynamicIntegerAttributes = new HashMap<>(0);
        }


        // The argument order follows the constructor, from instance id first to action last;
        // absent string extras come through as null, and the OS id defaults to -1.
        return new NotificationIntentModel(
                intent.getStringExtra("InternalNotificationIntentBuilder.APPCONNECT_ID"),
                intent.getStringExtra("AppConnectNotificationIdKey"),
                intent.getStringExtra("AppConnectNotificationScheduleIdKey"),
                (AppConnectNotificationButton) intent.getParcelableExtra("AppConnectNotificationButtonKey"),
                intent.getIntExtra("AppConnectNotificationOSIdKey", -1),
                (Intent) intent.getParcelableExtra("AppConnectNotificationIntentKey"),
                attributes,
                dynamicStringAttributes,
                dynamicBooleanAttributes,
                dynamicIntegerAttributes,
                intent.getAction()
        );
    }

    @Nullable
    public final String getAction() {
        return action;
    }

    @NonNull
    public final HashMap<String, Boolean> getDynamicBooleanAttributes() {
        return dynamicBooleanAttributes;
    }

    @NonNull
    public final HashMap<String, Integer> getDynamicIntegerAttributes() {
        return dynamicIntegerAttributes;
    }

    @NonNull
    public final HashMap<String, String> getDynamicStringAttributes() {
        return dynamicStringAttributes;
    }

    @Nullable
    public final AppConnectNotificationButton getButton() {
        return button;
    }

    @Nullable
    public final Intent getExternalIntent() {
        return externalIntent;
    }

    @Nullable
    public final String getNotificationId() {
        return notificationId;
    }

    public final int getOsId() {
        return osId;
    }

    @Nullable
    public final String getScheduleId() {
        return scheduleId;
    }

    @Nullable
    public final String getInstanceId() {
        return instanceId;
    }

    @NonNull
    public final HashMap<String, String> getAttributes() {
        return attributes;
    }

}
