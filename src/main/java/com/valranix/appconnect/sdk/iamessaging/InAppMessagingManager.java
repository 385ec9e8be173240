/*
 * Decides which in-app message to show for an app event, and when to show it. When messaging is
 * enabled, each session start requests the device's message list; handleResponse turns the reply
 * into one controller per message, stores the global capping and subscribes eventSubscriber to
 * every trigger's event name. Each incoming event goes through a record-count fetch and then
 * processEvent. processEvent keeps the controllers whose top trigger has the lowest priority
 * value, applies the schedule and capping checks, and queues a delayed display task on the main
 * looper. displayMessage picks an activity or a banner and reports the outcome back through the
 * display callbacks, which look controllers up by message id. The controllers, session history,
 * globalCapping and displayedRecords are shared across these paths; session expiry and empty
 * replies reset them.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.app.Activity;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackerClient;
import com.valranix.appconnect.sdk.analytics.session.SessionHistorySubscriber;
import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.iamessaging.Tuples.ControllerTriggerPair;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.network.callbacks.AppConnectStoreFileCallBack;
import com.valranix.appconnect.sdk.network.iamessaging.InAppMessagingResponseModel;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.network.models.GlobalCapping;
import com.valranix.appconnect.sdk.network.models.GlobalCappingRules;
import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;
import com.valranix.appconnect.sdk.network.models.InAppMessageTrigger;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.Callback;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.GlobalCappingRuleController;
import com.valranix.appconnect.sdk.util.MainLooperDelayedTaskExecutor;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.UrlUtils;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;
import com.valranix.appconnect.sdk.util.subscription.SubscriptionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class InAppMessagingManager implements
        InAppMessagingClient,
        SessionStateSubscriber,
        SessionHistorySubscriber,
        InAppMessagingBroadcastSubscriber,
        SessionIdProvider,
        Callback<Boolean>,
        OnInAppMessageDisplayCallback,
        InAppCappedEventListener {

    /**
     * Declared as CacheMarker, but the constructor only accepts InAppMessagingDependencies. That
     * is why every read here can cast it back to InAppMessagingDependencies.
     */
    private final CacheMarker dependencies;
    private final InAppEventTracker broadcastDispatcher;
    private final DisplayedInAppRecordManager displayedRecords;
    private final InAppFileRecordStore contentStore;
    private final SubscriptionManager<InAppMessageContent> messageSubscriptions;
    private final AppConnectDeviceManager deviceManager;

    /**
     * Replaced as a whole by onSessionHistoryListUpdated. The current list is handed to the
     * record-count fetch and to each capping check.
     */
    private LinkedList<String> sessionHistory = new LinkedList<>();
    private InAppMessageButtonClickListener buttonClickListener;
    /**
     * Starts empty. handleResponse replaces it, and clearControllers and onSessionExpired reset it
     * to an immutable empty map. The display callbacks look it up by in-app message id.
     */
    private Map<String, InAppMessageController> controllers;
    /**
     * Stays null until the first non-empty response arrives. eventSubscriber reads it to build the
     * capping periods for the record-count fetch.
     */
    private GlobalCapping globalCapping;

    /**
     * Receives only the event names registered in handleResponse. It first fetches
     * displayed-record counts for the capping periods, device, customer and session history, and
     * processes the event only once that fetch completes.
     */
    private final Subscriber<Event> eventSubscriber = new Subscriber<Event>() {
        @Override
        public void onNext(final Event event) {
            displayedRecords.fetchRecordCounts(
                    GlobalCappingRuleController.getTimeUnitAndPeriodAsPairs(globalCapping), // Retrieve global capping rules
                    ((InAppMessagingDependencies) dependencies).getDeviceManager().getDevice().getDeviceId(), // Device information
                    ((InAppMessagingDependencies) dependencies).getCustomerManager().getCustomerId(), // Customer information
                    sessionHistory,   // Session history
                    new Callback<Boolean>() {
                        @Override
                        public void onComplete(final Boolean canShow) {
                            // The boolean passed back is not read here. The per-controller
                            // checkCapping call inside processEvent makes the actual show
                            // decision.
                            dispatchEvent(InAppMessagingManager.this, event);
                        }
                    });
        }
    };

    /**
     * The ordering matters: broadcastDispatcher, deviceManager, contentStore and displayedRecords
     * are all assigned before any subscription is registered. Subscribers that fire immediately
     * therefore find the fields set.
     */
    public InAppMessagingManager(final InAppMessagingDependencies dependencies) {
        this.dependencies = dependencies;
        messageSubscriptions = new SubscriptionManager<>();
        broadcastDispatcher = dependencies.createMessageRepository();
        deviceManager = dependencies.getDeviceManager();
        contentStore = new InAppFileRecordStore(dependencies.getInAppCacheDirectory(), dependencies.getLog());
        controllers = Collections.emptyMap();
        displayedRecords = dependencies.createDisplayedRecordManager();

        // Session start and history subscriptions depend on the enabled flag read at construction
        // time. The availability and language subscriptions below are registered either way.
        if (dependencies.getConfig().getInAppMessagingConfig().isEnabled()) {
            dependencies.getSessionStateController().subscribeSessionStateChanges(this);
            dependencies.getSessionStateController().subscribeSessionHistoryChanges(this);
        }

        dependencies.getConfig().getInAppMessagingConfig().subscribeOnAvailability(new InAppMessagingAvailabilitySubscriber(this, dependencies));

        deviceManager.subscribeLanguageChanges(new MessageListUpdateSubscriber(this));
    }

    /**
     * These static accessors hand collaborating classes the live field objects. A reference held
     * to controllers or sessionHistory goes stale once the manager replaces that field.
     */
    public static CacheMarker getDependencies(final InAppMessagingManager manager) {
        return manager.dependencies;
    }

    public static Map<String, InAppMessageController> getControllers(final InAppMessagingManager manager) {
        return manager.controllers;
    }

    public static InAppFileRecordStore getContentStore(final InAppMessagingManager manager) {
        return manager.contentStore;
    }

    public static LinkedList<String> getSessionHistory(final InAppMessagingManager manager) {
        return manager.sessionHistory;
    }

    public static DisplayedInAppRecordManager getDisplayedRecords(final InAppMessagingManager manager) {
        return manager.displayedRecords;
    }

    public static AppConnectDeviceManager getDeviceManager(final InAppMessagingManager manager) {
        return manager.deviceManager;
    }

    public static InAppEventTracker getBroadcastDispatcher(final InAppMessagingManager manager) {
        return manager.broadcastDispatcher;
    }

    public static SubscriptionManager<InAppMessageContent> getMessageSubscriptions(final InAppMessagingManager manager) {
        return manager.messageSubscriptions;
    }

    public static GlobalCapping getGlobalCapping(final InAppMessagingManager manager) {
        return manager.globalCapping;
    }

    /**
     * The enabled flag is checked again on every session start, so a session started while
     * messaging is disabled fetches nothing.
     */
    @Override
    public void onSessionStart(final ClientSession session) {
        if (((InAppMessagingDependencies) dependencies).getConfig().getInAppMessagingConfig().isEnabled()) {
            fetchInAppMessages(this);
        }
    }

    /**
     * Used when a response carries no messages. Unsubscribing eventSubscriber stops all event
     * processing until handleResponse subscribes it again.
     */
    public static void clearControllers(final InAppMessagingManager manager) {
        manager.controllers = Collections.emptyMap();
        manager.displayedRecords.clearRecords();
        ((InAppMessagingDependencies) manager.dependencies).getCore().unsubscribeFromEvents(manager.eventSubscriber);
    }

    @Override
    public void onSessionStartFailed() {
        // No implementation
    }

    /**
     * Returns null when the session controller has no started session.
     */
    @Override
    public String getCurrentSessionId() {
        final ClientSession session = ((InAppMessagingDependencies) dependencies).getSessionStateController().getStartedClientSession();
        return session != null ? session.getSessionId() : null;
    }

    /**
     * Unlike clearControllers, this keeps the event subscription. Later events still arrive, but
     * with an empty controller map processEvent finds no pairs and returns.
     */
    @Override
    public void onSessionExpired(final ClientSession expiredClientSession) {
        ((InAppMessagingDependencies) dependencies).getLog().debug("Cleaning up the in-app storage and respective local variables for the expired session");
        displayedRecords.clearRecords();
        controllers = Collections.emptyMap();
    }

    public static void dispatchEvent(final InAppMessagingManager manager, final Event event) {
        manager.processEvent(event);
    }

    /**
     * Only the first controller in the priority list gets a chance to display. Every other tied
     * controller is dismissed before the selected one is even checked.
     */
    private void processEvent(final Event event) {
        final List<ControllerTriggerPair<InAppMessageController, List<InAppMessageTrigger>>> pairs =
                getMessageControllerSortedByPriority(event);

        // No controller had an eligible trigger, so nothing is dismissed and nothing is shown.
        if (pairs.isEmpty()) {
            return;
        }

        final ControllerTriggerPair<InAppMessageController, List<InAppMessageTrigger>> selected =
                pairs.get(0);

        // Ties after the first entry lose. For example, pairs [A, B, C] leaves A selected and B
        // and C marked dismissed.
        if (pairs.size() > 1) {
            final List<ControllerTriggerPair<InAppMessageController, List<InAppMessageTrigger>>> dismissed =
                    pairs.subList(1, pairs.size());

            for (final ControllerTriggerPair<InAppMessageController, List<InAppMessageTrigger>> item : dismissed) {
                item.controller.markDismissed();
            }
        }

        final InAppMessageController controller = selected.controller;
        final List<InAppMessageTrigger> triggers = selected.triggers;

        // The triggers of the selected controller are checked in order. The first one that passes
        // its schedule check gets the capping check and, if allowed, the delayed display.
        for (final InAppMessageTrigger trigger : triggers) {

            final InAppMessage inAppMessage = controller.getMessage();
            // A fresh evaluator is built for each trigger, using the shared time provider, so each
            // trigger's schedule is judged on its own.
            final InAppScheduleEvaluator inAppScheduleEvaluator =
                    new InAppScheduleEvaluator(inAppMessage,
                            trigger,
                            ((InAppMessagingDependencies) dependencies).getTimeProvider(),
                            ((InAppMessagingDependencies) dependencies).getLog());
            if (!inAppScheduleEvaluator.shouldShow()) {
                ((InAppMessagingDependencies) dependencies).getLog().debug(
                        StringBuilderFactory.newBuilder("In-app message availability condition is not met. Skipping. messageId:")
                                .append(inAppMessage.getInappMessageId())
                                .toString()
                );
                // The loop goes on, so a later trigger of the same message can still schedule it.
                // The controller is dismissed only if no trigger passes.
                continue;
            }

            // The capping check reports through a callback; its result drives scheduleDisplay. The
            // return right after means at most one trigger per event reaches the capping step.
            controller.checkCapping(displayedRecords,
                    sessionHistory,
                    new Callback<Boolean>() {
                        @Override
                        public void onComplete(final Boolean canShow) {
                            scheduleDisplay(controller, event, trigger, canShow);
                        }
                    });
            return;
        }
        // Reached only when the trigger list is empty or every trigger failed its schedule check.
        controller.markDismissed();
    }


    /**
     * When canShow is false, this method records nothing, schedules nothing and does not dismiss
     * the controller.
     */
    private void scheduleDisplay(final InAppMessageController controller,
                                 final Event event,
                                 final InAppMessageTrigger trigger,
                                 final Boolean canShow) {
        if (canShow) {
            // The display count is saved when the display is scheduled, not when it actually
            // shows. The count uses the cap-data reset period in days from remote config.
            controller.saveDisplayCount(displayedRecords, ((InAppMessagingDependencies) dependencies).getConfig().getRemoteConfig().getCapDataResetInDays());
            final InAppMessage inAppMessage = controller.getMessage();

            ((InAppMessagingDependencies) dependencies).getLog().debug(
                    StringBuilderFactory.newBuilder("In App Message with id ")
                            .append(inAppMessage.getInappMessageId())
                            .append(" is triggered. Scheduled to be delivered in ")
                            .append(trigger.getDelay())
                            .append("ms.")
                            .toString()
            );

            final MainLooperDelayedTaskExecutor taskExecutor = new MainLooperDelayedTaskExecutor();
            final InAppMessageDisplayTask displayTask =
                    new InAppMessageDisplayTask(this, controller, inAppMessage, event);

            // The trigger delay is treated as seconds and converted to milliseconds. For example,
            // a delay of 5 runs the task after 5000 ms.
            taskExecutor.run(displayTask, TimeUnit.SECONDS.toMillis(trigger.getDelay()));
        }
    }

    /**
     * Requests the message list for this device with the platform string "MOBILE".
     * InAppMessagesCallback receives the reply asynchronously.
     */
    public static void fetchInAppMessages(final InAppMessagingManager manager) {
        ((InAppMessagingDependencies) manager.dependencies).getSessionStateController().getStartedClientSession();
        ((InAppMessagingDependencies) manager.dependencies).getInAppMessagingService2().getInAppMessages(
                manager.deviceManager.getDevice().getDeviceId(),
                "MOBILE")
                .enqueue(new InAppMessagesCallback(manager, ((InAppMessagingDependencies) manager.dependencies).getLog()));
    }


    /**
     * A null or empty message list takes the clearing path. Otherwise, capping is stored and
     * records are cleared before the new controllers are built, so no old counts carry over to the
     * new message set.
     */
    public static void handleResponse(final InAppMessagingManager manager,
                                      final InAppMessagingResponseModel response) {
        final List<InAppMessage> messages = response.getMessages();
        final GlobalCapping capping = response.getGlobalCapping();

        if (CollectionUtil.isEmpty(messages)) {
            clearControllers(manager);
        } else {
            // One capping rule controller is shared by every new controller, built from this
            // response's capping and given the manager.
            final InAppGlobalCappingRuleController globalCappingRuleController =
                    new InAppGlobalCappingRuleController(
                            capping,
                            ((InAppMessagingDependencies) manager.dependencies).getLog(),
                            manager);
            manager.globalCapping = capping;
            manager.displayedRecords.clearRecords();

            manager.controllers = InAppMessageController.createControllers(messages,
                    ApplicationContextProvider.getInstance(),
                    manager,
                    ((InAppMessagingDependencies) manager.dependencies).getCustomerManager(),
                    manager.deviceManager,
                    ((InAppMessagingDependencies) manager.dependencies).getConfig().getInstanceId(),
                    ((InAppMessagingDependencies) manager.dependencies).getLog(),
                    globalCappingRuleController,
                    ((InAppMessagingDependencies) manager.dependencies).getTimeProvider());

            // Gets one entry per trigger, not per message, and duplicates are kept. For example,
            // two messages with triggers [open] and [open, buy] subscribe open, open and buy.
            final List<String> eventNames = new ArrayList<>(messages.size());

            for (final InAppMessage message : messages) {
                for (final InAppMessageTrigger trigger : message.getTriggers()) {
                    eventNames.add(trigger.getEventName());
                }
            }

            ((InAppMessagingDependencies) manager.dependencies).getCore().subscribeToEvents(manager.eventSubscriber, eventNames);
        }
    }

    /**
     * Despite the name, this returns only the controllers tied at the lowest top-trigger priority
     * value, because a lower number wins. Each pair carries the controller's full eligible trigger
     * list. Controllers already collected are dismissed when a lower priority appears.
     */
    public List<ControllerTriggerPair<InAppMessageController, List<InAppMessageTrigger>>> getMessageControllerSortedByPriority(final Event event) {
        final List<ControllerTriggerPair<InAppMessageController, List<InAppMessageTrigger>>> pairs = new LinkedList<>();

        // Starts at the largest int, so the first controller with a top trigger always enters the
        // list. A trigger whose priority equals MAX_VALUE enters through the equality branch.
        int priority = Integer.MAX_VALUE;

        for (final InAppMessageController controller : controllers.values()) {
            final LinkedList<InAppMessageTrigger> triggers = controller.getEligibleTriggers(event);
            // A controller whose top trigger is null has no eligible trigger for this event and is
            // skipped.
            final InAppMessageTrigger trigger = InAppMessageController.selectTopTrigger(triggers);

            if (trigger != null) {
                // The equality test has to run before the lower-priority test. Reversed, a
                // controller that just lowered the priority would then match it and be added
                // twice.
                if (trigger.getPriority() == priority) {
                    pairs.add(new ControllerTriggerPair<InAppMessageController, List<InAppMessageTrigger>>(controller, triggers));
                }

                // Worked example in map order X(2), Y(1), Z(1), W(4): X is added, Y dismisses X
                // and replaces it, Z ties and is added, and W is ignored without dismissal. The
                // result is [Y, Z].
                if (trigger.getPriority() < priority) {
                    priority = trigger.getPriority();

                    for (final ControllerTriggerPair<InAppMessageController, List<InAppMessageTrigger>> pair : pairs) {
                        pair.controller.markDismissed();
                    }

                    pairs.clear();
                    pairs.add(new ControllerTriggerPair<InAppMessageController, List<InAppMessageTrigger>>(controller, triggers));
                }
            }
        }

        return pairs;
    }

    /**
     * Resolves each message's custom content for the current device language. Messages without a
     * match are dropped, so the result can be shorter than the input. Null or empty input returns
     * an immutable empty list.
     */
    public static List<InAppMessageCustomContent> toCustomContents(final InAppMessagingManager manager,
                                                                   final List<InAppMessage> messages) {
        if (CollectionUtil.isEmpty(messages)) {
            return Collections.emptyList();
        } else {
            final List<InAppMessageCustomContent> contents = new ArrayList<>(messages.size());

            for (final InAppMessage message : messages) {
                final InAppMessageCustomContent locale = InAppMessageContentResolver.resolveCustomContent(message, manager.deviceManager.getLanguage());

                if (locale != null) {
                    contents.add(locale);
                }
            }

            return contents;
        }
    }

    @Override
    public InAppMessageButtonClickListener getOnInAppMessageButtonClickListener() {
        return buttonClickListener;
    }

    /**
     * Capping failures reported by the rule controller are forwarded to broadcast subscribers
     * through broadcastDispatcher.
     */
    @Override
    public void onInAppCappingRuleFailed(final String messageId, final int cappingValue, final GlobalCappingRules rules) {
        broadcastDispatcher.notifyCappingRuleFailed(messageId, cappingValue, rules);
    }

    @Override
    public void onMessageDisplayFailed(final String inAppMessageId) {
        // An id with no controller, for example after the map was reset by session expiry, is only
        // logged.
        final InAppMessageController controller = controllers.get(inAppMessageId);

        if (controller != null) {
            controller.markDismissed();
        } else {
            ((InAppMessagingDependencies) dependencies).getLog().error("InAppMessage display failed but controller not found. ID: " + inAppMessageId);
        }
    }

    @Override
    public void onMessageDisplaySuccess(final String inAppMessageId) {
        final InAppMessageController controller = controllers.get(inAppMessageId);

        if (controller != null) {
            controller.markDisplayed();
        } else {
            ((InAppMessagingDependencies) dependencies).getLog().error("InAppMessage displayed but controller not found. ID: " + inAppMessageId);
        }
    }

    @Override
    public void onSessionHistoryListUpdated(final LinkedList<String> newSessionHistory) {
        // Keeps the caller's list object rather than copying entries. Later capping checks and
        // record fetches see whatever that list holds.
        this.sessionHistory = newSessionHistory;
    }

    @Override
    public void subscribe(final Subscriber<InAppMessageBroadcastModel> subscriber) {
        broadcastDispatcher.subscribe(subscriber);
    }

    @Override
    public void subscribeToMessages(final Subscriber<InAppMessageContent> subscriber) {
        messageSubscriptions.subscribe(subscriber);
    }

    @Override
    public InAppMessagingBroadcastSubscriber getInAppMessagingBroadcast() {
        // The manager itself implements the broadcast subscriber interface, so it returns itself.
        return this;
    }

    @Override
    public void unsubscribe(final Subscriber<InAppMessageBroadcastModel> subscriber) {
        broadcastDispatcher.unsubscribe(subscriber);
    }

    @Override
    public void unsubscribeFromMessages(final Subscriber<InAppMessageContent> subscriber) {
        messageSubscriptions.unSubscribe(subscriber);
    }

    @Override
    public void setOnInAppMessageButtonClickListener(final InAppMessageButtonClickListener listener) {
        buttonClickListener = listener;
    }

    /**
     * Callback<Boolean> entry point. The boolean is not read; every call broadcasts with the
     * first-open flag and the last visible view id and label.
     */
    @Override
    public void onComplete(Boolean aBoolean) {
        broadcastDispatcher.broadcast(ApplicationContextProvider.getInstance(),
                ((InAppMessagingDependencies) dependencies).isFirstOpenEventTriggered(),
                ((InAppMessagingDependencies) dependencies).getLastVisibleViewId2(),
                ((InAppMessagingDependencies) dependencies).getLastVisibleViewLabel2());
    }

    public static void loadCustomContent(final InAppMessagingManager manager,
                                         final List<InAppMessage> messages,
                                         final boolean shouldNotify) {

        // Before any content is resolved, the content store is queried for top records with a
        // limit argument of -1, and the results go to UnusedCacheFilesCallback along with the
        // message list.
        manager.contentStore.getTopRecords(new UnusedCacheFilesCallback(manager, messages), -1);
        final List<InAppMessageCustomContent> contents = toCustomContents(manager, messages);

        // No message resolved custom content for the current language. When notifying, a broadcast
        // is sent right away instead of waiting for downloads.
        if (contents.isEmpty()) {
            ((InAppMessagingDependencies) manager.dependencies).getLog().verbose("Custom inapp content not found");

            if (shouldNotify) {
                manager.broadcastDispatcher.broadcast(ApplicationContextProvider.getInstance(),
                        ((InAppMessagingDependencies) manager.dependencies).isFirstOpenEventTriggered(),
                        ((InAppMessagingDependencies) manager.dependencies).getLastVisibleViewId2(),
                        ((InAppMessagingDependencies) manager.dependencies).getLastVisibleViewLabel2());
            }
        } else {
            // The counter is sized to the number of resolved contents, and each content completes
            // it once. For example, with 3 contents of which 1 needs a download, two complete
            // immediately and the third completes from the download callback.
            final CountingCallback callback = new CountingCallback(manager, contents.size());

            for (final InAppMessageCustomContent content : contents) {
                if (content != null) {
                    final String url = content.getUrl();
                    // A null filename makes inStore false, so an HTML URL whose filename cannot be
                    // derived is still requested.
                    final boolean isHtml = UrlUtils.isHtml(url);

                    final String filename = UrlUtils.getFileNameFromUrl(url);
                    final boolean inStore = (filename != null && manager.contentStore.hasRecord(filename));

                    // Only HTML URLs missing from the store are downloaded; the downloaded body is
                    // written into contentStore. When shouldNotify is false, the download gets a
                    // null completion callback and nothing is counted.
                    if (isHtml && !inStore) {

                        ((InAppMessagingDependencies) manager.dependencies).getInAppMessagingService2().getInAppMessageContent(url)
                                .enqueue(new AppConnectStoreFileCallBack(
                                        manager.contentStore, // store the content
                                        shouldNotify ? callback.getSelf() : null,
                                        new InAppFileValidationRule(),
                                        ((InAppMessagingDependencies) manager.dependencies).getLog()));

                        ((InAppMessagingDependencies) manager.dependencies).getLog()
                                .verbose("Custom inapp content should be download. Request sent" +
                                        "isHtml:" + isHtml + " hasRecord:" + inStore + " " + url);

                    } else {
                        // Non-HTML or already-stored content counts as done at once, so the
                        // counter can still reach its total.
                        if (shouldNotify) {
                            callback.onComplete(true);
                        }
                        ((InAppMessagingDependencies) manager.dependencies).getLog()
                                .verbose("Custom inapp content found but wont download. " +
                                        "isHtml:" + isHtml + " hasRecord:" + inStore + " " + url);
                    }
                }
            }
        }
    }

    /**
     * Standard contents take precedence, and custom contents are considered only when there are
     * none. A message with neither does nothing and leaves the controller undismissed.
     */
    public static void displayMessage(final InAppMessagingManager manager,
                                      final InAppMessageController controller,
                                      final InAppMessage inAppMessage,
                                      final String relatedAnalyticsId) {

        final ScreenTrackerClient screenTracker = ((InAppMessagingDependencies) manager.dependencies).getScreenTrackerClient();
        final Logger logger = ((InAppMessagingDependencies) manager.dependencies).getLog();

        if (!CollectionUtil.isEmpty(inAppMessage.getContents())) {
            final AppConnectConfig config = ((InAppMessagingDependencies) manager.dependencies).getConfig();
            manager.deviceManager.getLanguage();
            final Logger log = ((InAppMessagingDependencies) manager.dependencies).getLog();
            final Activity currentActivity = screenTracker.getCurrentActivity();
            // With no current activity, the failure is reported through the AppConnect instance
            // registered under this config's instance id, not through this manager directly.
            // Nothing is reported if no instance is registered.
            if (currentActivity == null) {
                log.error("Current activity is null, cannot display in-app message.");
                final AppConnect appConnect = AppConnectInstanceRegistry.getRegistry().get(config.getInstanceId());
                if (appConnect != null) {
                    log.debug("Notifying in-app message display failed");
                    ((InAppMessagingManager) appConnect.getInAppMessaging()).onMessageDisplayFailed(inAppMessage.getInappMessageId());
                }
            } else {
                // Standard content is shown in InAppMessageActivity, started from the current
                // activity with the message, analytics id and instance id.
                currentActivity.startActivity(InAppMessageActivity.newIntent(currentActivity, inAppMessage,
                        relatedAnalyticsId, config.getInstanceId()));
            }
        } else if (!CollectionUtil.isEmpty(inAppMessage.getCustomContents())) {
            final Logger log = ((InAppMessagingDependencies) manager.dependencies).getLog();
            final InAppMessageCustomContent localized = InAppMessageContentResolver.resolveCustomContent(inAppMessage, manager.deviceManager.getLanguage());
            if (localized != null) {
                // The stored file name is derived from the localized URL, so the content store
                // must already hold the file downloaded by loadCustomContent.
                final String filename = UrlUtils.getFileNameFromUrl(localized.getUrl());

                // An empty filename is logged, then falls through to the dismissal at the end of
                // this branch.
                if (TextUtils.isEmpty(filename)) {
                    log.error("InAppMessageCustomContent filename is empty");
                } else if (manager.contentStore.hasRecord(filename)) {
                    // Custom content needs WebView support. Without it, the controller is
                    // dismissed and the method returns before any location is checked.
                    if (!((InAppMessagingDependencies) manager.dependencies).getFeatureChecker().hasWebView()) {
                        ((InAppMessagingDependencies) manager.dependencies).getLog().error("WebView not supported on this device, skipping custom in-app");
                        controller.markDismissed();
                        return;
                    }
                    final InAppMessageCustomContent customContent = InAppMessageContentResolver.resolveCustomContent(inAppMessage, manager.deviceManager.getLanguage());
                    // A null resolution leaves location null, which matches no known value and
                    // lands in the unknown-location branch.
                    final String location = (customContent == null ? null : customContent.getLocation());

                    // FULLSCREEN content opens InAppMessageCustomActivity; note that its newIntent
                    // takes the instance id as the first argument.
                    if ("FULLSCREEN".equals(location)) {
                        final AppConnectConfig config = ((InAppMessagingDependencies) manager.dependencies).getConfig();
                        manager.deviceManager.getLanguage();
                        final Logger fullscreenLog = ((InAppMessagingDependencies) manager.dependencies).getLog();
                        final Activity currentActivity = screenTracker.getCurrentActivity();
                        if (currentActivity == null) {
                            fullscreenLog.error("Current activity is null, cannot display in-app message.");
                            final AppConnect appConnect = AppConnectInstanceRegistry.getRegistry().get(config.getInstanceId());
                            if (appConnect != null) {
                                fullscreenLog.debug("Notifying in-app message display failed");
                                ((InAppMessagingManager) appConnect.getInAppMessaging()).onMessageDisplayFailed(inAppMessage.getInappMessageId());
                            }
                        } else {
                            currentActivity.startActivity(InAppMessageCustomActivity.newIntent(config.getInstanceId(),
                                    currentActivity, inAppMessage, relatedAnalyticsId));
                        }

                    } else if ("TOP".equals(location) || "BOTTOM".equals(location)) {
                        // TOP and BOTTOM share one banner displayer, created before the activity
                        // check. The banner receives the manager, config and language for the
                        // display.
                        final BannerInAppMessageDisplayer bannerMessageHandler = ((InAppMessagingDependencies) manager.dependencies).createBannerHandler();
                        final AppConnectConfig config = ((InAppMessagingDependencies) manager.dependencies).getConfig();
                        final String language = manager.deviceManager.getLanguage();
                        final ConnectTaggedLog connectTaggedLog = ((InAppMessagingDependencies) manager.dependencies).getLog();
                        final Activity currentActivity = screenTracker.getCurrentActivity();
                        if (currentActivity == null) {
                            connectTaggedLog.error("Current activity is null, cannot display in-app message.");
                            final AppConnect appConnect = AppConnectInstanceRegistry.getRegistry().get(config.getInstanceId());
                            if (appConnect != null) {
                                connectTaggedLog.debug("Notifying in-app message display failed");
                                ((InAppMessagingManager) appConnect.getInAppMessaging()).onMessageDisplayFailed(inAppMessage.getInappMessageId());
                            }
                        } else {
                            bannerMessageHandler.display(currentActivity, inAppMessage,
                                    relatedAnalyticsId, config, language, manager, connectTaggedLog);
                        }
                    } else {
                        // Any other location, including null, dismisses the controller instead of
                        // showing anything.
                        controller.markDismissed();
                        logger.error("Unknown location type. Inapp skipped.");
                    }
                    // Every location branch has already shown, reported or dismissed the message,
                    // so this skips the fallback dismissal below.
                    return;
                } else {
                    // The file was never stored, so the code falls through to the fallback log and
                    // dismissal.
                    log.error("InAppMessageCustomContent file is not found. Filename: " + filename);
                }
            }
            ((InAppMessagingDependencies) manager.dependencies).getLog().error("Localized custom content not found. skipping to display inapp");
            // Reached when localized content is missing, the filename is empty or the stored file
            // is absent. The message is dismissed so it is not left pending.
            controller.markDismissed();
        }
    }
}
