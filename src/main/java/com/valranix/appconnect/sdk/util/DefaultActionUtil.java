/*
 * Builds Android intents that either open a URI or relaunch the host app, the two outcomes a
 * notification action can ask for. getNotificationActionIntent switches on the action type string
 * and hands off to getActionViewIntent or getOpenAppIntent. It returns null whenever no intent
 * applies. Only the open-app path uses the context provider and package manager wrapper given at
 * construction.
 */
package com.valranix.appconnect.sdk.util;

import android.content.Intent;
import android.net.Uri;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;

/**
 * Default implementation of {@link ActionUtil}.
 */
class DefaultActionUtil implements ActionUtil {

    private final ApplicationContextProvider applicationContextProvider;
    private final AppConnectPackageManager appPackageManager;

    /**
     * Constructs an instance of DefaultActionUtil
     *
     * @param applicationContextProvider An {@link ApplicationContextProvider} instance.
     */
    public DefaultActionUtil(final ApplicationContextProvider applicationContextProvider,
                             final AppConnectPackageManager appPackageManager) {
        this.applicationContextProvider = applicationContextProvider;
        this.appPackageManager = appPackageManager;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent getActionViewIntent(final String uriString) {
        // NEW_TASK is required when an activity is started from a non-activity context such as a
        // notification handler, so the intent can be fired from anywhere in the SDK.
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uriString));
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent getNotificationActionIntent(final String actionType,
                                              final String actionData) {

        Intent actionIntent = null;

        // A switch on a null String throws NullPointerException, so actionType must be non-null.
        switch (actionType) {
            case "GO_TO_URL":
            case "GO_TO_DEEPLINK":
                // URL and deeplink share one path: null or empty data leaves the result null
                // rather than producing a VIEW intent with an empty URI.
                if (!TextUtils.isEmpty(actionData)) {
                    actionIntent = getActionViewIntent(actionData);
                }
                break;
            case "OPEN_APP":
                actionIntent = getOpenAppIntent();
                break;
            // "NOTHING" and every unrecognised type fall through with actionIntent still null.
            case "NOTHING":
            default:
        }

        return actionIntent;
    }

    @Override
    public Intent getOpenAppIntent() {
        // Asks the platform package manager for the launcher intent of the package name reported
        // by appPackageManager; the platform returns null when that package has no launcher
        // activity.
        final Intent intent =
                applicationContextProvider.getContext().getPackageManager()
                        .getLaunchIntentForPackage(appPackageManager.getAppPackageName());

        if (intent == null) {
            // The app has no launch intent.
            return null;
        }

        // SINGLE_TOP reuses the launcher activity when it is already on top instead of stacking a
        // second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return intent;
    }
}
