/*
 * Public entry point for action-based notifications: the constructor wraps its five collaborators
 * in one ActionBasedComponents object and hands it to ActionBasedNotificationManager, which
 * supplies the behaviour.
 */
package com.valranix.appconnect.sdk.actionbased;

import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

public final class AppConnectActionBasedNotificationClient extends ActionBasedNotificationManager {

    public AppConnectActionBasedNotificationClient(AppConnectDBI dbi,
                                                   AppConnectSessionStateController
                                                           sessionStateController,
                                                   AppConnectCore coreClient,
                                                   CurrentTimeProvider timeProvider, Logger logger) {
    // The dependencies are passed on in the order received; this class keeps no reference of its
    // own.
    super(new ActionBasedComponents(dbi, sessionStateController, coreClient,
                        timeProvider, logger));
    }
}
