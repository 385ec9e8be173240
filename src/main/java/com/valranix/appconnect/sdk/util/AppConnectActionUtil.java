package com.valranix.appconnect.sdk.util;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider;

/**
 * The one {@link ActionUtil} of the process, made on first use for the host application.
 */
public final class AppConnectActionUtil {

    private static volatile ActionUtil instance;

    private AppConnectActionUtil() {
    }

    public static ActionUtil getInstance() {
        if (instance == null) {
            synchronized (AppConnectActionUtil.class) {
                if (instance == null) {
                    instance = new DefaultActionUtil(ApplicationContextProvider.getInstance(),
                            AppConnectPackageManagerProvider.getPackageManager(ConnectCommonLog.getInstance()));
                }
            }
        }
        return instance;
    }
}
