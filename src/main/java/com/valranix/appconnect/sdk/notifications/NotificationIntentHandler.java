/*
 * Turns an opened, dismissed or button-clicked notification intent back into SDK work. fromIntent
 * parses the intent into a model, looks up the owning AppConnect instance in the registry by
 * instance id, and builds the dependency bundle; it returns null when either step fails.
 * handleIntent records the notification id for the in-app message feature when the action
 * qualifies. It then cancels the shown notification, closes system dialogs below API 31 and
 * dispatches on the action string. Button clicks, whether sent directly or carried on a dismiss
 * intent, go through handleButtonClick, which reports the click and then runs the button's action
 * through performAction.
 */
package com.valranix.appconnect.sdk.notifications;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.AppConnectActionUtil;
import com.valranix.appconnect.sdk.util.TextUtils;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * Notification intent handler.
 */
final class NotificationIntentHandler {

    @NonNull
    private final NotificationHandlerDependencies dependencies;

    public NotificationIntentHandler(@NonNull final NotificationHandlerDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Nullable
    public static NotificationIntentHandler fromIntent(@NonNull final ApplicationContextProvider contextProvider,
                                                       @NonNull final Intent intent) {
        // The class loader is set before any extra is read, so that the parcelable button, the
        // nested intent and the serializable maps can be rebuilt with the SDK's classes.
        intent.setExtrasClassLoader(NotificationIntentHandler.class.getClassLoader());
        NotificationIntentModel intentModel = NotificationIntentModel.fromIntent(intent);

        String instanceId = intentModel.getInstanceId();
        // Without an instance id the owning SDK instance cannot be found, so the intent is
        // dropped; the log goes through the common logger because no instance logger is available
        // yet.
        if (TextUtils.isEmpty(instanceId)) {
            Logger logger = new ConnectTaggedLog(ConnectCommonLog.getInstance(), "NotificationIntentHandler");
            logger.error("Received intent without instanceId, skipping. Intent was " + intent);
            return null;
        }

        // A null lookup result also drops the intent, before any dependency is built.
        AppConnect connect = AppConnectInstanceRegistry.getRegistry().get(instanceId);
        if (connect == null) {
            Logger logger = new ConnectTaggedLog(ConnectCommonLog.getInstance(), "NotificationIntentHandler");
            logger.error("Could not find AppConnect instance with the given instanceId: " + instanceId + " Skipping.");
            return null;
        }

        // From here on, all logging for this intent goes through the instance's own logger, tagged
        // with this class name.
        ConnectTaggedLog logger = new ConnectTaggedLog(connect.getLogger(), "NotificationIntentHandler");
        NotificationHandlerDependencies dependencies = new NotificationHandlerDependencies(
                connect,
                contextProvider,
                intentModel,
                logger);

        return new NotificationIntentHandler(dependencies);
    }

    public final void handleIntent() {
        String receivedAction = dependencies.getIntentModel().getAction();
        // An intent without an action stops here, before the notification is cancelled or any
        // event is reported.
        if (TextUtils.isEmpty(receivedAction)) {
            dependencies.getLogger().error("Notification intent action is null or empty, skipping");
            return;
        }

        NotificationIntentModel notificationModel = dependencies.getIntentModel();
        Logger logger = dependencies.getLogger();
        String notificationId = notificationModel.getNotificationId();
        if (TextUtils.isEmpty(notificationId)) {
            logger.error("Could not store notification id for in-app message from push feature. Notification id is not available in the notification model", notificationModel);
        } else {
            // Opening the notification qualifies, and so does clicking a button whose action is
            // anything but NOTHING. For example, a BUTTON_CLICK with a GO_TO_URL button stores the
            // id, while a DELETE never does, even when a button is attached.
            boolean isActionEligibleForInAppFeature = "appconnect.intent.notification.OPEN".equals(receivedAction);
            if (!isActionEligibleForInAppFeature && "appconnect.intent.notification.BUTTON_CLICK".equals(receivedAction)) {
                AppConnectNotificationButton button = notificationModel.getButton();
                if (button != null) {
                    isActionEligibleForInAppFeature = !"NOTHING".equals(button.getAction());
                }
            }

            if (!isActionEligibleForInAppFeature) {
                logger.debug("notification id will not be stored for in-app message from push feature since it is not eligible", notificationModel);
            } else {
                dependencies.getInAppPreferences().putLastNotificationId(notificationId);
                logger.debug("Notification id is stored for in-app message from push feature", notificationId);
            }
        }

        // Cancel the notification.
        dependencies.getNotificationManager().cancel(dependencies.getIntentModel().getOsId());

        // Close the drawer and system dialogs.
        if (!dependencies.getBuildInfoProvider().isAtLeastApi31()) {
            // From API 31 the platform no longer lets ordinary apps send this broadcast, so it is
            // sent only on older versions.
            dependencies.getBroadcastSender().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }

        // Any other action string matches no case and ends here, after the notification has
        // already been cancelled.
        switch (receivedAction) {
            case "appconnect.intent.notification.OPEN": {
                NotificationIntentModel model = dependencies.getIntentModel();
                String notificationId1 = model.getNotificationId();
                String scheduleId = model.getScheduleId();

                dependencies.getLogger().debug("Notification with id " + notificationId1 + " has been opened");
                // The analytics event and the push client notification happen before the launch,
                // so an open is reported even when the launch fails or the external intent is
                // missing.
                dependencies.getEventCollector().collectNotificationOpenEvent();
                dependencies.getPushClient().notifyPushMessageOpen(notificationId1, scheduleId);

                // Also redirect to the external intent
                try {
                    Intent intent1 = model.getExternalIntent();
                    if (intent1 == null) {
                        dependencies.getLogger().error("Notification external intent is null, cannot launch activity");
                        // This return only ends handleIntent; the open has already been reported.
                        return;
                    }
                    dependencies.getActivityLauncher().launchActivity(intent1);
                } catch (Exception e) {
                    // Exceptions from the launch are logged and do not propagate out of
                    // handleIntent.
                    dependencies.getLogger().error("Unable to redirect from notification", e);
                }
                break;
            }

            case "appconnect.intent.notification.DELETE": {

                NotificationIntentModel model = dependencies.getIntentModel();

                // A dismiss intent that carries a button is handled as a click on that button
                // first, so the click event and the button's action run before the dismiss is
                // reported.
                if (model.getButton() != null) {
                    handleButtonClick();
                }

                String notificationId1 = model.getNotificationId();
                String scheduleId = model.getScheduleId();

                dependencies.getLogger().debug("Notification with id " + notificationId1 + " has been dismissed");
                dependencies.getEventCollector().collectNotificationDismissedEvent();
                dependencies.getPushClient().notifyPushMessageDismiss(notificationId1, scheduleId);
                break;
            }

            case "appconnect.intent.notification.BUTTON_CLICK": {
                handleButtonClick();
                break;
            }
        }
    }

    /**
     * Reporting to analytics and to the push client comes before the action, so the click is
     * recorded even when the action is skipped or fails.
     */
    private void handleButtonClick() {
        NotificationIntentModel model = dependencies.getIntentModel();
        String notificationId = model.getNotificationId();
        String scheduleId = model.getScheduleId();
        AppConnectNotificationButton button = model.getButton();

        // On the DELETE path this method is called only when a button is present, so this branch
        // is reached through BUTTON_CLICK intents that have no button parcelled in.
        if (button == null) {
            dependencies.getLogger().error("Notification button clicked but it is null in notification intent model", model);
            return;
        }

        String buttonId = button.getButtonId();

        dependencies.getLogger().debug("Notification button has been clicked", "[notificationId=" + notificationId + "] [buttonId=" + buttonId + "]");
        dependencies.getEventCollector().collectButtonClickEvent(buttonId);
        dependencies.getPushClient().notifyPushMessageButtonClick(notificationId, scheduleId, buttonId);

        String action = button.getAction();
        String url = button.getActionURI();

        performAction(model, action, url);
    }

    private void performAction(@NonNull NotificationIntentModel model, String actionString,
                               String url) {
        dependencies.getLogger().verbose("Performing notification button action. Action type", actionString);
        // NOTHING and unrecognised action types fall through without doing anything.
        switch (actionString) {
            case "OPEN_APP": {

                Logger logger = dependencies.getLogger();
                // Only the background state below API 31 and the unknown state lead to an explicit
                // launch of the host app's launcher activity.
                int applicationState = dependencies.getStateTracker().getCurrentState();

                switch (applicationState) {
                    // Background
                    case 2: {
                        // From API 31 no explicit launch is made, and the app is left to come
                        // forward when the trampoline activity finishes.
                        if (!dependencies.getBuildInfoProvider().isAtLeastApi31()) {
                            dependencies.getLogger().debug("Attempting to launch host app using it's launcher activity");
                            Intent intent = AppConnectActionUtil.getInstance().getOpenAppIntent();
                            if (intent == null) {
                                dependencies.getLogger().error("Unable to launch host app, intent is null");
                                // A missing open-app intent ends performAction without launching
                                // anything.
                                return;
                            }
                            dependencies.getActivityLauncher().launchActivity(intent);
                        } else {
                            logger.verbose("Skipping explicit launch of host app since trampoline activity should bring the app to the foreground once it finishes");
                        }
                        break;
                    }
                    // Foreground
                    case 0: {
                        logger.debug("App is already in the foreground, skipped open host app action");
                        break;
                    }
                    // Unknown
                    case -1: {
                        // When the state is unknown, the app is launched regardless of API level,
                        // unlike the background case.
                        dependencies.getLogger().debug("Attempting to launch host app using it's launcher activity");
                        Intent intent = AppConnectActionUtil.getInstance().getOpenAppIntent();
                        if (intent == null) {
                            dependencies.getLogger().error("Unable to launch host app, intent is null");
                            return;
                        }
                        dependencies.getActivityLauncher().launchActivity(intent);
                        break;
                    }
                    default: {
                        logger.error("Unknown application state received for open host app: " + applicationState);
                        break;
                    }
                }
                break;
            }
            case "GO_TO_URL":
            case "GO_TO_DEEPLINK": {
                // If no URL, simply discard.
                if (TextUtils.isEmpty(url)) {
                    // This return also skips the error log, so an empty URL leaves no trace.
                    return;
                }

                try {
                    // GO_TO_URL and GO_TO_DEEPLINK share one path: the URL becomes a view intent
                    // for the launcher, and any exception from building or launching it is logged
                    // and swallowed.
                    dependencies.getActivityLauncher()
                            .launchActivity(AppConnectActionUtil.getInstance().getActionViewIntent(url));
                } catch (Exception e) {
                    dependencies.getLogger().error("Unable to perform action with type url : " + url, e);
                }
                break;
            }

            case "CUSTOM": {
                if (dependencies.getCustomActionListener() != null) {
                    // The listener receives the application context and the notification's plain
                    // attributes map, not the dynamic typed attributes.
                    dependencies.getCustomActionListener().onCustomNotificationReceived(
                            dependencies.getContextProvider().getContext(),
                            model.getAttributes());
                } else {
                    dependencies.getLogger().error("Custom notification action listener is null, cannot perform custom action");
                }
            }
            // This break sits outside the CUSTOM block but still ends that case.
            break;

            case "NOTHING": {
                // There is nothing to do here.
                break;
            }

            default: {
                break;
            }
        }
    }
}
