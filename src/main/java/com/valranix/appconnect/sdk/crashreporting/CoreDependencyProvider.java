/*
 * Gives the crash-reporting classes narrowed access to five services held by the core SDK object,
 * with each getter forwarding straight to the core on every call. Nothing is cached here. A caller
 * that stores the returned objects, as CrashEventReporter does in its constructor, keeps whatever
 * instances the core returned at that time.
 */
package com.valranix.appconnect.sdk.crashreporting;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.customer.AppConnectCustomerManager;
import com.valranix.appconnect.sdk.util.device.AppConnectDeviceManager;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManager;

final class CoreDependencyProvider {

    final AppConnectCore appCore;

    /**
     * The core must be non-null, since every getter dereferences it.
     */
    public CoreDependencyProvider(final AppConnectCore appCore) {
        this.appCore = appCore;
    }

    public final AppConnectConfig getAppConnectConfig() {
        return this.appCore.getAppConnectConfig();
    }

    public final AppConnectCustomerManager getCustomerManager() {
        return this.appCore.getCustomerManager();
    }

    public final AppConnectDeviceManager getDeviceManager() {
        return this.appCore.getDeviceManager();
    }

    public final AppConnectPackageManager getPackageManager() {
        return this.appCore.getPackageManager();
    }

    public final AppConnectSessionStateController getSessionStateController() {
        return this.appCore.getSessionStateController();
    }
}
