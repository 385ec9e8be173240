/*
 * Builds the in-app messaging manager from the SDK core, SDK state client, feature checker, clock,
 * logger and in-app message database. It bundles these into one InAppMessagingDependencies object
 * for the superclass constructor and adds no behaviour of its own.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.sdkstate.SdkStateClient;
import com.valranix.appconnect.sdk.db.AppConnectDBI;
import com.valranix.appconnect.sdk.util.SystemFeatureChecker;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

public final class AppConnectInAppMessagingClient extends InAppMessagingManager {

    public AppConnectInAppMessagingClient(AppConnectCore appConnectCore,
                                          SdkStateClient sdkStateClient,
                                          SystemFeatureChecker systemFeatureChecker,
                                          CurrentTimeProvider currentTimeProvider,
                                          Logger logger,
                                          AppConnectDBI appConnectDBI) {

        // Only the in-app message database from AppConnectDBI is passed on, so the manager never
        // sees the rest of that interface.
        super(new InAppMessagingDependencies(appConnectCore,
                        sdkStateClient,
                        systemFeatureChecker,
                        currentTimeProvider,
                        logger,
                        appConnectDBI.getInAppMessageDB()));

    }

}
