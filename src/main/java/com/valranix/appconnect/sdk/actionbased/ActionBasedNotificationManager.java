/*
 * Fetches action-based push messages when a session starts, turns incoming analytics events into
 * scheduled or cancelled display jobs, and shows the notification when such a job runs.
 * updateEventSubscriptions indexes the fetched messages by trigger and cancellation event name and
 * subscribes this manager to those events. onNext matches each event's attributes or device
 * properties against the trigger conditions and then schedules or cancels on the component
 * executor. scheduleMessage blocks on a latch until a chain of callbacks in the package has
 * scheduled the job and stored its record. displayPushMessage runs when the job fires and
 * re-checks the stored message, its time window and global capping before building the
 * notification. The static accessors give those package callback classes access to the manager's
 * private state.
 */
package com.valranix.appconnect.sdk.actionbased;

import android.util.Pair;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ExistingWorkPolicy;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.goal.GoalPayloadItem;
import com.valranix.appconnect.sdk.iamessaging.conditions.EventOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.InAppCoreOperator;
import com.valranix.appconnect.sdk.iamessaging.conditions.ListOperand;
import com.valranix.appconnect.sdk.iamessaging.conditions.operators.InAppOperatorFactory;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.DynamicAttributes;
import com.valranix.appconnect.sdk.network.models.GlobalCapping;
import com.valranix.appconnect.sdk.network.models.GlobalCappingRules;
import com.valranix.appconnect.sdk.network.models.InAppMessageCondition;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.scheduler.Job;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.DateTimeUtil;
import com.valranix.appconnect.sdk.util.GlobalCappingRuleController;
import com.valranix.appconnect.sdk.util.IdContainer;
import com.valranix.appconnect.sdk.util.SetMap;
import com.valranix.appconnect.sdk.util.StringToBase64GZIPConverter;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class ActionBasedNotificationManager
        implements
        ActionBasedNotificationClient,
        SessionStateSubscriber,
        Subscriber<Event>,
        ActionBasedCappedListener {

    /**
     * Thirty days, which is 2,592,000,000 ms; it is only exposed through getCapDurationMillis.
     */
    private static final long CAP_DURATION_MILLIS = TimeUnit.DAYS.toMillis(30);

    private final ActionBasedComponents component;
    private final ActionBasedNotificationDBI notificationDbi;
    private final CurrentTimeProvider timeProvider;
    private final AppConnectConfig appConnectConfig;
    private final AppConnectDeviceManager deviceManager;
    private final ConnectTaggedLog logger;
    /**
     * Supplies both the localized content lookup and the daily-hours check used at display time.
     */
    private final ActionBasedScheduler timeChecker;
    private final DisplayedActionBaseRecordManager displayedRecordManager;

    /**
     * Assigned only through setGlobalCapping and read only through getGlobalCapping;
     * displayPushMessage uses the capping passed to it instead.
     */
    private GlobalCapping globalCapping;

    /**
     * Maps each event name to the set of (trigger, message) pairs listening for it. It stays null
     * until updateEventSubscriptions first runs, and that method replaces it wholesale.
     */
    private SetMap<String, Pair<InAppMessageTrigger, ActionBasedMessage>> triggerMessagesByEvent;
    /**
     * Same shape as triggerMessagesByEvent, but built from each message's cancellation events;
     * also null until the first updateEventSubscriptions call.
     */
    private SetMap<String, Pair<InAppMessageTrigger, ActionBasedMessage>> cancellationMessagesByEvent;

    /**
     * Every final field is assigned before the manager subscribes itself to session state changes,
     * so onSessionStart always finds the device manager, logger and service access in place.
     */
    public ActionBasedNotificationManager(@NonNull ActionBasedComponents component) {
        this.component = component;
        notificationDbi = component.getActionBasedNotificationDB();
        timeProvider = component.getTimeProvider();
        appConnectConfig = component.getCore().getAppConnectConfig();
        deviceManager = component.getCore().getDeviceManager();
        logger = component.getTaggedLog();
        timeChecker = new ActionBasedScheduler(logger);
        displayedRecordManager = component.createDisplayedRecordManager();
        component.getSessionStateController()
                .subscribeSessionStateChanges(this);
    }

    /**
     * These static accessors let package callbacks such as JobScheduleCallback reach a manager's
     * private fields without the fields being widened.
     */
    public static GlobalCapping getGlobalCapping(@NonNull final ActionBasedNotificationManager manager) {
        return manager.globalCapping;
    }

    public static void setGlobalCapping(@NonNull final ActionBasedNotificationManager manager,
                                        @Nullable final GlobalCapping globalCapping) {
        manager.globalCapping = globalCapping;
    }

    public static AppConnectDeviceManager getDeviceManager(@NonNull final ActionBasedNotificationManager manager) {
        return manager.deviceManager;
    }

    public static ActionBasedComponents getComponent(@NonNull final ActionBasedNotificationManager manager) {
        return manager.component;
    }

    public static DisplayedActionBaseRecordManager getDisplayedRecordManager(
            @NonNull final ActionBasedNotificationManager manager) {
        return manager.displayedRecordManager;
    }

    public static CurrentTimeProvider getTimeProvider(@NonNull final ActionBasedNotificationManager manager) {
        return manager.timeProvider;
    }

    public static AppConnectConfig getAppConnectConfig(@NonNull final ActionBasedNotificationManager manager) {
        return manager.appConnectConfig;
    }

    public static ActionBasedNotificationDBI getNotificationDbi(@NonNull final ActionBasedNotificationManager manager) {
        return manager.notificationDbi;
    }

    public static ActionBasedScheduler getTimeChecker(@NonNull final ActionBasedNotificationManager manager) {
        return manager.timeChecker;
    }

    public static ConnectTaggedLog getLogger(@NonNull final ActionBasedNotificationManager manager) {
        return manager.logger;
    }

    public static long getCapDurationMillis() {
        return CAP_DURATION_MILLIS;
    }

    /**
     * Runs when a display job fires. The message is read from the database asynchronously. Every
     * rejection path deletes the job record for jobId, so a record never outlives a job that will
     * not display.
     */
    @Override
    public void displayPushMessage(
            @NonNull final String notificationId,
            @NonNull final String jobId,
            @NonNull final GlobalCapping globalCapping
    ) {
        logger.debug(
                "Action based Push message will be displayed if conditions are met. notificationId:" + notificationId);

        notificationDbi.getMessage(notificationId, new Callback<List<ActionBasedMessage>>() {

            @Override
            public void onComplete(@Nullable final List<ActionBasedMessage> messageArray) {

                // This rejects a null or empty result and any result without exactly one row; for
                // example, two rows for the same notification id are also treated as unusable.
                if (CollectionUtil.isEmpty(messageArray) || !CollectionUtil.isEmpty(messageArray) && messageArray.size() != 1) {
                    notificationDbi.deleteJobInfoByJobId(jobId, null);
                    return;
                }

                final String language = deviceManager.getLanguage();
                final ActionBasedMessage message = messageArray.get(0);
                // The content is looked up for the device's current language; a null result means
                // there is nothing to show, and the job record is dropped.
                final ActionBasedNotificationContent content = timeChecker.getLocalizedContent(message, language);

                if (content == null) {
                    notificationDbi.deleteJobInfoByJobId(jobId, null);
                    return;
                }

                final String messageId = notificationId;

                // The job ran after a delay, so the schedule window and daily hours are checked
                // again against the current time rather than the time of scheduling.
                if (!isSuitableForTime(ActionBasedNotificationManager.this, message, timeProvider)) {
                    logger.error(
                            new StringBuilder()
                                    .append("Notification action based message is not suitable for this time. messageId: ")
                                    .append(message.getPushId())
                                    .append(" currentTime: ").append(timeProvider.getTimeInMillis()).toString());

                    notificationDbi.deleteJobInfoByJobId(jobId, null);
                    return;
                }

                // The display records for this device and customer are counted once per capping
                // rule's time unit and period. The counts arrive asynchronously, so the rest of
                // the decision continues in showIfAllowed.
                displayedRecordManager.getRecordCountByCappingRules(
                        GlobalCappingRuleController.getTimeUnitAndPeriodAsPairs(globalCapping),
                        component.getCore().getDeviceManager().getDevice().getDeviceId(),
                        component.getCore().getCustomerManager().getCustomerId(),
                        data -> showIfAllowed(globalCapping, message, messageId, jobId, content, data));
            }

            private void showIfAllowed(
                    @NonNull GlobalCapping globalCapping,
                    @NonNull ActionBasedMessage message,
                    @NonNull String messageId,
                    @NonNull String jobId,
                    @NonNull ActionBasedNotificationContent content,
                    @Nullable List data) {

                // A controller is built for each display from the job's capping. When a rule
                // blocks the message, the controller reports the repeat type, count and rule
                // snapshot, and forwardCappedEvent passes them to the component's capped-event
                // collector.
                GlobalCappingRuleController globalCappingRuleController = component.createGlobalCappingRuleController(globalCapping,
                        (repeatType, numberOfRepeat, rulesSnapshot) -> forwardCappedEvent(repeatType, numberOfRepeat, rulesSnapshot));

                // Capping is evaluated only when record counts exist. With null or empty data the
                // check is skipped and the message goes on to display.
                if (!CollectionUtil.isEmpty(data) && !globalCappingRuleController.shouldMessagePassCapping(
                        message.isGlobalCappingExcluded(),
                        messageId,
                        component.getCore().getDeviceManager().getDevice().getDeviceId(),
                        data
                )) {

                    logger.debug("Action based message is blocked by global capping rules. messageId: " + messageId);

                    notificationDbi.deleteJobInfoByJobId(jobId, null);
                    return;
                }

                // The display is recorded before the notification is built, so it counts toward
                // the capping of later messages. The record carries the device id, customer id and
                // message id, with the remote config's cap reset days.
                displayedRecordManager.insertDisplayInfo(component.getCore().getAppConnectConfig().getRemoteConfig().getCapDataResetInDays(), new IdContainer(
                        null,
                        component.getCore().getDeviceManager().getDevice().getDeviceId(),
                        component.getCore().getCustomerManager().getCustomerId(),
                        messageId
                ));

                // Title and text come from the localized content. The push id, sound and dynamic
                // attributes come from the message itself, and each button is converted with
                // ActionBasedButtonConverter.
                final PushNotification.Builder builder = new PushNotification.Builder(content.getTitle(), content.getText())
                        .setPushId(message.getPushId())
                        .setActionType(content.getActionType())
                        .setActionTargetUrl(content.getActionTargetUrl())
                        .setMediaUrl(content.getImageUrl())
                        .setButtons(CollectionUtil.convert(content.getButtons(), new ActionBasedButtonConverter()))
                        .setSound(message.getSound())
                        .setCustomActionParameters(content.getCustomActionParameters());
                final DynamicAttributes attributes = message.getDynamicAttributes();
                // This holds the single fixed type attribute, which is passed next to the
                // message's own string attributes.
                final Map<String, String> attrs = new HashMap<>(1);

                attrs.put("type", "Action Based");

                // When the message has no dynamic attributes or no string attributes, an empty map
                // is passed, so the type attribute is still set.
                builder.setDynamicStringAttributes(
                        attributes == null || attributes.getDynamicStringAttributes() == null
                                ? Collections.<String, String>emptyMap()
                                : attributes.getDynamicStringAttributes(),
                        attrs);

                if (attributes != null && attributes.getDynamicIntegerAttributes() != null) {
                    builder.setDynamicIntegerAttributes(attributes.getDynamicIntegerAttributes());
                }

                if (attributes != null && attributes.getDynamicBooleanAttributes() != null) {
                    builder.setDynamicBooleanAttributes(attributes.getDynamicBooleanAttributes());
                }

                // Null when the message has no conversion rules; otherwise the rules are sent as
                // gzip-compressed base64 JSON.
                builder.setConversionRules(encodeGoalItems(ActionBasedNotificationManager.this, message.getCnrules()));

                if (message.getInboxConfig() != null) {
                    final ActionBasedMessageInboxConfig inboxConfig = message.getInboxConfig();

                    // The store flag is sent as the string "true" or "false".
                    builder.setStore(String.valueOf(inboxConfig.isStore()));
                    builder.setExpirationTime(inboxConfig.getExpirationTime());
                }

                // Display is handed to the component along with this SDK instance's id.
                component.showNotification(builder.build(), appConnectConfig.getInstanceId());
            }

            // Shares the same capped-event sink as onActionBasedCappingRuleFailed.
            private void forwardCappedEvent(String repeatType, int numberOfRepeat, GlobalCappingRules rulesSnapshot) {
                component.collectCappedEvent(repeatType, numberOfRepeat, rulesSnapshot);
            }
        });
    }

    @Override
    public void onActionBasedCappingRuleFailed(String repeatType, int numberOfRepeat, GlobalCappingRules rulesSnapshot) {
        component.collectCappedEvent(repeatType, numberOfRepeat, rulesSnapshot);
    }

    /**
     * Messages are fetched per device. Without a device id, the fetch is postponed until the
     * device manager reports that an id is available.
     */
    @MainThread
    @Override
    public void onSessionStart(@NonNull final ClientSession session) {

        final String deviceId = deviceManager.getDevice().getDeviceId();

        if (TextUtils.isEmpty(deviceId)) {
            logger.debug("Device id unavailable, action based messages will be fetched once it is available");

            deviceManager.addDeviceIdAvailabilityCallback(unused -> onDeviceIdAvailable(unused));

        } else {
            logger.debug("Fetching push messages.");
            // The request is asynchronous; its outcome is handled by ActionBasedFetchCallback,
            // which receives this manager.
            component.getActionBasedService().getActionBasedPushMessages(deviceId)
                    .enqueue(new ActionBasedFetchCallback(ActionBasedNotificationManager.this, logger));
        }
    }

    @Override
    public void onSessionStartFailed() {

    }

    @Override
    public void onSessionExpired(@NonNull final ClientSession session) {

    }

    /**
     * Base tag shared by every job of one push; push id abc gives
     * "AppConnectActionBasedNotificationDisplayerJob#abc". cancelMessage and removeStaleJobs
     * cancel by this tag.
     */
    private static String buildTag(final String pushId) {
        return "AppConnectActionBasedNotificationDisplayerJob#" + pushId;
    }

    /**
     * Returns only the base tag for the message's push id; the manager argument does not affect
     * the result.
     */
    public static String buildMessageTag(
            @NonNull final ActionBasedNotificationManager notificationManager,
            @NonNull final ActionBasedMessage message) {
        return ActionBasedNotificationManager.buildTag(message.getPushId());
    }

    /**
     * Appends the absolute display time, which is now plus the delay. With now at 1,000,000 ms and
     * a 60,000 ms delay, push abc gives "...#abc#1060000".
     */
    public static String buildScheduledTag(
            @NonNull final ActionBasedNotificationManager notificationManager,
            @NonNull final ActionBasedMessage message,
            final long scheduledMillis) {

        return ActionBasedNotificationManager.buildTag(message.getPushId()) + "#" +
                (notificationManager.timeProvider.getTimeInMillis() + scheduledMillis);
    }

    /**
     * Runs from the device-id availability callback and enqueues the same fetch as onSessionStart.
     * An id that is still empty is logged as an error, but the fetch is still enqueued.
     */
    private void onDeviceIdAvailable(@Nullable final Void unused) {
        final String deviceId = deviceManager.getDevice().getDeviceId();

        if (TextUtils.isEmpty(deviceId)) {
            logger.error("Device id availability callback triggered but id is null or empty");
        }

        logger.debug("Fetching push messages.");
        component.getActionBasedService().getActionBasedPushMessages(deviceId)
                .enqueue(new ActionBasedFetchCallback(ActionBasedNotificationManager.this, logger));
    }

    /**
     * Static bridge so package callbacks can use the private window check.
     */
    public static boolean isActiveAt(@NonNull final ActionBasedNotificationManager manager,
                                     @NonNull final ActionBasedMessage message,
                                     final long timeInMillis) {
        return manager.isActiveAt(message, timeInMillis);
    }

    /**
     * Checks the scheduled date and the repeat end date of the message against the given instant.
     *
     * @param message       The Action Based message which is going to be checked.
     * @param timeInMillis The instant of check.
     * @return true if the message is operating at @param time else false.
     */
    private boolean isActiveAt(@NonNull ActionBasedMessage message, long timeInMillis) {

        final String messageId = message.getPushId();
        final ActionBasedScheduleModel scheduleModel = message.getScheduleModel();

        // Wraps the instant so it can be compared with the parsed schedule dates.
        final Date date = new Date();
        date.setTime(timeInMillis);

        // A message without a parsable scheduled date is never active.
        final Date startingDate = DateTimeUtil.parse(scheduleModel.getScheduledDate());

        if (startingDate == null) {
            logger.error("Action based pushes without scheduled date wont display. Push skipping:" + messageId);
            return false;
        }

        // The comparison is strict, so at exactly the scheduled instant the message has not
        // started yet.
        boolean started = date.after(startingDate);

        Date endDate = DateTimeUtil.parse(scheduleModel.getRepeatEndDate());

        // With no repeat end date, the message stays active indefinitely once started.
        if (endDate == null) {
            logger.debug("End date is null. Message will be treated as active if started." + messageId);
            return started;
        }

        // A manual stop ignores the end date entirely. Otherwise the end instant itself still
        // counts as active: an end of 12:00:00.000 is active at 12:00:00.000 and ended one
        // millisecond later.
        boolean notEnded = scheduleModel.isManualStop() || !date.after(endDate);

        return started && notEnded;
    }

    /**
     * Reads the time once from the given provider, so both checks use the same instant. The
     * daily-hours check runs only when the message is inside its active window.
     */
    public static boolean isSuitableForTime(@NonNull ActionBasedNotificationManager manager,
                                            @NonNull ActionBasedMessage message,
                                            @NonNull CurrentTimeProvider timeProvider) {
        manager.logger.verbose(new StringBuilder()
                .append("Checking if timing is suitable for this action based: ")
                .append(message.getPushId())
                .toString());

        long currentTime = timeProvider.getTimeInMillis();

        boolean result = true;

        if (!manager.isActiveAt(message, currentTime)) {
            manager.logger.error(new StringBuilder()
                    .append("Action based is not active for this time. ")
                    .append(" messageId: ")
                    .append(message.getPushId())
                    .append(" currentTime: ").append(currentTime)
                    .toString());

            result = false;

        } else {
            final ActionBasedScheduleModel scheduleModel = message.getScheduleModel();

            // The daily interval bounds come straight from the schedule model; the interpretation
            // is left to ActionBasedScheduler.
            if (!manager.timeChecker.isWithinAvailableHours(
                    scheduleModel.getDailyIntervalStart(),
                    scheduleModel.getDailyIntervalEnd(),
                    currentTime)) {

                manager.logger.error(new StringBuilder()
                        .append("Action based is not available for this time of the day. ")
                        .append(" messageId: ")
                        .append(message.getPushId())
                        .append(" currentTime: ").append(currentTime)
                        .toString());

                result = false;
            }
        }

        return result;
    }

    /**
     * Updates event subscriptions:
     * - determines which events should be subscribed and to which messages listening to them
     * - unsubscribes from all events it was subscribed before
     * - subscribes to events it should listen
     *
     * @param actionBasedPushMessages - fetched action based messages which will be shown to the user.
     */

    public static void updateEventSubscriptions(
            @NonNull final ActionBasedNotificationManager manager,
            @NonNull List<ActionBasedMessage> actionBasedPushMessages) {

        // store messages related events
        manager.triggerMessagesByEvent = new SetMap<>();
        // Each trigger adds one pair under its event name, so a message whose triggers share an
        // event name appears once per trigger.
        for (ActionBasedMessage message : actionBasedPushMessages) {
            List<InAppMessageTrigger> triggerEvents = message.getTriggerEvent();
            for (InAppMessageTrigger iamTrigger : triggerEvents) {
                String eventName = iamTrigger.getEventName();
                manager.triggerMessagesByEvent.put(eventName, new Pair<>(iamTrigger, message));
            }
        }
        // Messages without cancellation events are skipped, so this map may stay empty.
        manager.cancellationMessagesByEvent = new SetMap<>();
        for (ActionBasedMessage message : actionBasedPushMessages) {
            List<InAppMessageTrigger> cancellationEvents = message.getCancellationEvents();
            if (cancellationEvents != null) {
                for (InAppMessageTrigger iamTrigger : cancellationEvents) {
                    String eventName = iamTrigger.getEventName();
                    manager.cancellationMessagesByEvent.put(eventName, new Pair<>(iamTrigger, message));
                }
            }
        }

        // Dropping all earlier subscriptions first means that event names from a previous fetch
        // stop reaching onNext.
        manager.component.getCore().unsubscribeFromEvents(manager);

        Set<String> triggerEventSubscriptions = manager.triggerMessagesByEvent.getKeySet();
        if (!CollectionUtil.isEmpty(triggerEventSubscriptions)) {
            manager.logger.debug("Subscribing to events. " + triggerEventSubscriptions);
            // Trigger and cancellation event names are subscribed in two separate calls, each only
            // when its set is non-empty.
            manager.component.getCore().subscribeToEvents(manager, new ArrayList<>(triggerEventSubscriptions));
        }

        Set<String> cancellationEventSubscriptions = manager.cancellationMessagesByEvent.getKeySet();
        if (!CollectionUtil.isEmpty(cancellationEventSubscriptions)) {
            manager.logger.debug("Subscribing to events. " + cancellationEventSubscriptions);
            manager.component.getCore().subscribeToEvents(manager, new ArrayList<>(cancellationEventSubscriptions));
        }
    }

    /**
     * Matching runs on the delivering thread. The scheduling work is offloaded because
     * scheduleMessage blocks on a latch.
     */
    @Override
    public void onNext(@NonNull final Event event) {
        final String eventName = event.getEventName();
        logger.debug("Detected " + eventName + " event.");

        Set<Pair<InAppMessageTrigger, ActionBasedMessage>> triggerMessages = triggerMessagesByEvent.get(eventName);
        Set<Pair<InAppMessageTrigger, ActionBasedMessage>> cancellationMessages = cancellationMessagesByEvent.get(eventName);

        final ArrayList<ActionBasedMessage> matchingMessages = new ArrayList<>();
        final ArrayList<ActionBasedMessage> matchingCancellations = new ArrayList<>();

        for (
                Pair<InAppMessageTrigger, ActionBasedMessage> message : triggerMessages
        ) {
            InAppMessageTrigger trigger = message.first;
            // A pair is kept only when every condition of its trigger holds for this event.
            if (matchesTrigger(trigger, event)) {
                matchingMessages.add(message.second);
            }
        }
        for (
                Pair<InAppMessageTrigger, ActionBasedMessage> message : cancellationMessages
        ) {
            InAppMessageTrigger trigger = message.first;
            if (matchesTrigger(trigger, event)) {
                matchingCancellations.add(message.second);
            }
        }

        // Returning here avoids submitting an empty task to the executor.
        if (matchingMessages.isEmpty() && matchingCancellations.isEmpty()) {
            logger.verbose("No matching push message or cancellation rule found for " + eventName);
            return;
        }

        logger.debug(new StringBuilder()
                .append("Found ")
                .append(matchingMessages.size()).append(" matching push message(s) and ")
                .append(matchingCancellations.size()).append(" matching cancellation(s) for ")
                .append(eventName)
                .toString());

        // Each scheduleMessage call returns only after its latch is released, so every triggered
        // message has finished scheduling before any cancellation for the same event runs.
        component.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                for (final ActionBasedMessage actionBasedMessage : matchingMessages) {
                    ActionBasedNotificationManager.scheduleMessage(
                            ActionBasedNotificationManager.this,
                            actionBasedMessage);
                }

                for (final ActionBasedMessage actionBasedMessage : matchingCancellations) {
                    ActionBasedNotificationManager.cancelMessage(ActionBasedNotificationManager.this, actionBasedMessage);
                }
            }
        });
    }

    /**
     * Conditions are gathered into a HashMap keyed by condition, tagged by source. A condition
     * that appears in both lists keeps the device tag because it is inserted later, and equal
     * conditions collapse into one. All conditions must pass; a trigger with none matches every
     * event of its name.
     */
    private boolean matchesTrigger(InAppMessageTrigger trigger, Event event) {
        Map<InAppMessageCondition, String> predicate = new HashMap<>();
        if (trigger.getAttributeConditions() != null)
            for (final InAppMessageCondition condition : trigger.getAttributeConditions()) {
                predicate.put(condition, "attribute");
            }
        if (trigger.getDeviceConditions() != null)
            for (final InAppMessageCondition condition : trigger.getDeviceConditions()) {
                predicate.put(condition, "deviceProperty");
            }

        if (predicate.isEmpty()) {
            logger.debug("Checking event for Action Based push message. 'attributeConditions' and 'deviceConditions' is empty. The event is suitable.");
            return true;
        }

        for (Map.Entry<InAppMessageCondition, String> entry : predicate.entrySet()) {
            final EventOperand attributeOperand;
            final EventOperand deviceConditionOperand;

            String conditionType = entry.getValue();

            switch (conditionType) {
                case "deviceProperty":
                    // The device operand is also stored in attributeOperand, so the checks below
                    // use one variable for either source.
                    deviceConditionOperand = new EventOperand(event.getDeviceProperty());
                    attributeOperand = deviceConditionOperand;
                    break;
                case "attribute":
                    attributeOperand = new EventOperand(event.getAttributes());
                    break;
                // Unreachable with the two tags used above; it rejects the trigger instead of
                // guessing.
                default:
                    logger.debug("Unknown condition type. Action Based push message skipping. conditionType=" + conditionType);
                    return false;
            }

            InAppMessageCondition condition = entry.getKey();

            // Does event have required attribute
            if (!attributeOperand.findOperandValueForKey(condition.getKey())) {
                logger.debug(new StringBuilder()
                        .append("Event has not attribute. Action Based push message skipping. key:")
                        .append(condition.getKey())
                        .toString());

                return false;
            }

            // Does event meet the criteria
            final ListOperand listOperand = new ListOperand(condition.getValues());
            // Returns null for an operator name it does not know, and that rejects the trigger.
            final InAppCoreOperator operator = InAppOperatorFactory.create(condition.getOperator());

            if (operator == null) {
                logger.debug(new StringBuilder()
                        .append("Unknown Action Based push message operator. skipping. operator:")
                        .append(condition.getOperator())
                        .toString());
                return false;
            }

            // The event's value for the key is compared against the condition's allowed values;
            // one failure ends the check.
            if (!operator.evaluate(attributeOperand, listOperand)) {
                return false;
            }

        }
        return true;
    }

    /**
     * Blocks the calling thread until the callback chain releases the latch. MessageCallback
     * inspects the existing jobs for this push id, and ScheduleCheckCallback decides whether to
     * schedule.
     */
    public static void scheduleMessage(
            @NonNull final ActionBasedNotificationManager notificationManager,
            @NonNull final ActionBasedMessage message) {

        notificationManager.logger.debug(new StringBuilder()
                .append("Scheduling action based message. tag: ")
                .append(ActionBasedNotificationManager.buildTag(message.getPushId()))
                .toString());

        // A count of one means a single release ends the wait. JobScheduleCallback releases it
        // when scheduling fails, and LatchReleaseCallback releases it after the job record has
        // been stored.
        final CountDownLatch latch = new CountDownLatch(1);

        final ScheduleCheckCallback callback = new ScheduleCheckCallback(notificationManager, message, latch);

        notificationManager.notificationDbi.getJobs(message.getPushId(),
                new MessageCallback(notificationManager.timeChecker, callback, message));

        try {
            // If the wait is interrupted, the error is logged and the method returns without
            // waiting further.
            latch.await();
        } catch (InterruptedException e) {
            notificationManager.logger.error("Interrupted while waiting for job scheduling to finish.", e);
        }
    }

    /**
     * Submits a delayed display job. REPLACE on uniqueWorkName means scheduling the same name
     * again supersedes the pending job. The tag lets the job be cancelled by tag, and the extras
     * carry the message id, capping and expiry to the job. The callback receives the job's UUID,
     * or null when scheduling failed.
     */
    public static void scheduleJob(
            @NonNull final ActionBasedNotificationManager manager,
            @NonNull final String uniqueWorkName,
            @NonNull final String jobTag,
            @NonNull final String messageId,
            final long displayTime,
            @NonNull final GlobalCapping capping,
            final long expTime,
            @NonNull final Callback<UUID> jobScheduledCallback) {

        final Job.Builder jobBuilder = new Job.Builder()
                .setService(AppConnectActionBasedNotificationDisplayerJob.class)
                .setUniqueWorkName(uniqueWorkName)
                .setConstraints(2)
                .setExistingWorkPolicy(ExistingWorkPolicy.REPLACE)
                .setTags(Collections.singletonList(jobTag))
                .setExtras(
                        AppConnectActionBasedNotificationDisplayerJob.createInputData(
                                messageId,
                                capping,
                                expTime))
                .setInitialDelay(displayTime);

        manager.component.getJobScheduler().schedule(jobBuilder.build(), jobScheduledCallback);
    }

    /**
     * All stored jobs are loaded and handed, with the fresh message list, to CappingRulesCallback.
     */
    public static void updateActionBasedRegistration(
            @NonNull final ActionBasedNotificationManager manager,
            @NonNull final List<ActionBasedMessage> actionBasedMessages) {

        manager.notificationDbi.getJobs(new CappingRulesCallback(manager, actionBasedMessages));
    }

    /**
     * The list becomes an array, then JSON, then gzip and base64. It returns null when the list is
     * null or JSON conversion yields null.
     */
    @Nullable
    public static String encodeGoalItems(@NonNull final ActionBasedNotificationManager manager,
                                         @Nullable List<GoalPayloadItem> cnrules) {
        if (cnrules != null) {
            final GoalPayloadItem[] conversionRules = new GoalPayloadItem[cnrules.size()];
            cnrules.toArray(conversionRules);
            String json = AppConnectJsonConverter.getInstance().toJson(conversionRules);
            if (json != null)
                return new StringToBase64GZIPConverter().convert(json);
        }
        return null;
    }

    /**
     * Cancels every scheduled job carrying the push's base tag; stored job records are left in
     * place.
     */
    public static void cancelMessage(
            @NonNull final ActionBasedNotificationManager manager,
            @NonNull final ActionBasedMessage message) {

        manager.logger.debug(new StringBuilder()
                .append("Cancelling action based message. tag: ")
                .append(ActionBasedNotificationManager.buildTag(message.getPushId()))
                .toString());

        manager.component.getJobScheduler().cancelByTag(ActionBasedNotificationManager.buildTag(message.getPushId()));
    }

    /**
     * Finds jobs that are still pending and whose push id is absent from the fetched list, deletes
     * their records and cancels them. For example, at now=1000, a job for id x due at 2000 with x
     * not fetched is removed. A job due at 500, or one for a fetched id, is kept.
     */
    public static void removeStaleJobs(
            @NonNull final ActionBasedNotificationManager manager,
            @NonNull final List<ActionBasedMessage> actionBasedPushMessages,
            @Nullable final List<ActionBasedJobInfo> jobs) {

        final List<String> pushIds = CollectionUtil.convert(actionBasedPushMessages, new PushIdConverter());
        // A null job list means nothing is deleted or cancelled.
        final List<ActionBasedJobInfo> jobList = (jobs == null) ? new ArrayList<>() : jobs;
        // The copy is filtered with iterator.remove, so the caller's list is never modified.
        final List<ActionBasedJobInfo> hasOnlyDeletedItemList = new ArrayList<>(jobList);
        final Iterator<ActionBasedJobInfo> iterator = hasOnlyDeletedItemList.iterator();
        final long currentTime = manager.timeProvider.getTimeInMillis();

        while (iterator.hasNext()) {
            final ActionBasedJobInfo item = iterator.next();

            // A job survives this test, and stays a deletion candidate, only when its display time
            // is still ahead and its push id is no longer in the fetched list.
            if (currentTime <= item.getScheduledDisplayTimeInMillis() && !pushIds.contains(item.getNotificationId())) {
                continue;
            }

            /*
             * Remove from iteration if the message has already been sent. current time > scheduled time
             * or remote list has action based push message namely the push remain on the scheduling.
             */
            manager.logger.debug(new StringBuilder()
                    .append("The entry selected to delete from the ActionBasedJobInfo table due to not found on remote list. currentTime:")
                    .append(currentTime)
                    .append("item.scheduledDisplayTime:")
                    .append(item.getScheduledDisplayTimeInMillis())
                    .append("item.notificationId:")
                    .append(item.getNotificationId())
                    .toString());

            iterator.remove();
        }

        // Records are deleted by notification id in one call, then each candidate's jobs are
        // cancelled by base tag.
        if (!CollectionUtil.isEmpty(hasOnlyDeletedItemList)) {
            manager.notificationDbi.deleteJobInfoByPushMessageId(CollectionUtil.convert(hasOnlyDeletedItemList, new NotificationIdConverter()), null);

            for (ActionBasedJobInfo infoItem : hasOnlyDeletedItemList) {
                manager.logger.debug(new StringBuilder()
                        .append("Job scheduler will be notified to delete related with this tag: (notificationId)")
                        .append(infoItem.getNotificationId())
                        .toString());
                manager.component.getJobScheduler().cancelByTag(buildTag(infoItem.getNotificationId()));
            }

        }
    }
}
