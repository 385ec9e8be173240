/*
 * Reports notification lifecycle events (received, opened, dismissed and button clicked) to the
 * core as internal events. Either constructor takes the notification id, the schedule id and the
 * three dynamic attribute maps from an intent model or from a push notification, so the same
 * collector serves both sources. Each collect method creates a fresh Attributes object and passes
 * it to collectEvent. collectEvent adds the ids and every dynamic attribute, logs the event and
 * hands it to the core.
 */
package com.valranix.appconnect.sdk.notifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.Attributes;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.Map;

final class NotificationReceiverEventCollectorImpl implements NotificationReceiverEventCollector {

    @NonNull
    private final AppConnectCore core;

    @Nullable
    private final Map<String, String> dynamicStringAttributes;

    @Nullable
    private final Map<String, Boolean> dynamicBooleanAttributes;

    @Nullable
    private final Map<String, Integer> dynamicIntegerAttributes;

    @Nullable
    private final String notificationId;

    @Nullable
    private final String scheduleId;

    @NonNull
    private final Logger logger;

    // Constructor for intent model
    public NotificationReceiverEventCollectorImpl(@NonNull AppConnectCore core,
                                                  @NonNull NotificationIntentModel notificationModel,
                                                  @NonNull ConnectTaggedLog logger) {
        this.core = core;
        this.notificationId = notificationModel.getNotificationId();
        // The model's map getters never return null, so with this constructor all three map fields
        // are non-null.
        this.dynamicStringAttributes = notificationModel.getDynamicStringAttributes();
        this.dynamicBooleanAttributes = notificationModel.getDynamicBooleanAttributes();
        this.dynamicIntegerAttributes = notificationModel.getDynamicIntegerAttributes();
        this.scheduleId = notificationModel.getScheduleId();
        this.logger = logger;
    }

    // Constructor for push notification  model
    public NotificationReceiverEventCollectorImpl(@NonNull AppConnectCore core,
                                                  @NonNull PushNotification notification,
                                                  @NonNull Logger logger) {
        this.core = core;
        this.notificationId = notification.getNotificationId();
        this.dynamicStringAttributes = notification.getDynamicStringAttributes();
        this.dynamicBooleanAttributes = notification.getDynamicBooleanAttributes();
        this.dynamicIntegerAttributes = notification.getDynamicIntegerAttributes();
        this.scheduleId = notification.getScheduleId();
        this.logger = logger;
    }

    @Override
    public final void collectButtonClickEvent(@Nullable String buttonId) {
        // The button id is put as given, including when it is null.
        Attributes attrs = new Attributes()
                .put("buttonId", buttonId);

        collectEvent(AppConnectEventNames.NOTIFICATION_BUTTON_CLICK, attrs);

    }

    @Override
    public final void collectNotificationDismissedEvent() {
        Attributes attrs = new Attributes();

        collectEvent(AppConnectEventNames.NOTIFICATION_DISMISSED, attrs);
    }

    @Override
    public final void collectNotificationOpenEvent() {
        Attributes attrs = new Attributes();

        collectEvent(AppConnectEventNames.NOTIFICATION_OPEN, attrs);
    }

    @Override
    public final void collectNotificationReceivedEvent() {
        Attributes attrs = new Attributes();

        collectEvent(AppConnectEventNames.NOTIFICATION_RECEIVED, attrs);
    }

    private void collectEvent(@NonNull AppConnectEventNames eventName,
                              @NonNull Attributes attributes) {
        // Each collect method creates its own Attributes, so entries never carry over between
        // events. The two ids are added first, then the dynamic attributes in string, boolean and
        // integer order.
        attributes.put("notificationId", notificationId);
        attributes.put("scheduleId", scheduleId);

        for (Map.Entry<String, String> entry : dynamicStringAttributes.entrySet()) {
            attributes.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Boolean> entry : dynamicBooleanAttributes.entrySet()) {
            attributes.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Integer> entry : dynamicIntegerAttributes.entrySet()) {
            attributes.put(entry.getKey(), entry.getValue());
        }
        logger.debug(StringBuilderFactory.newBuilder("Collecting ").append(eventName.eventName()).toString(), attributes);
        // The core receives the enum's event name string together with the merged attributes.
        core.collectInternalEvent(eventName.eventName(), attributes);
    }
}
