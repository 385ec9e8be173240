package com.valranix.appconnect.sdk.util.packaging;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.logging.Logger;

/**
 * Makes the {@link AppConnectPackageManager} of the host app.
 */
public final class AppConnectPackageManagerProvider {

    private AppConnectPackageManagerProvider() {
    }

    public static AppConnectPackageManager getPackageManager(final Logger logger) {
        return new AppConnectPackageManager(ApplicationContextProvider.getInstance().getContext(), logger);
    }
}
