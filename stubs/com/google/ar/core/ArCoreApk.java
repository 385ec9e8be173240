/*
 * Stand-in for ARCore (com.google.ar.core), a device AR service that no registry here serves.
 * Only the members the AR location screen calls; there is no camera tracking here.
 */
package com.google.ar.core;

import android.app.Activity;

import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;

public class ArCoreApk {
    public enum InstallStatus { INSTALLED, INSTALL_REQUESTED }

    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    /** No AR service is installed on this host, so the device is reported as not compatible. */
    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall) throws UnavailableException {
        throw new UnavailableDeviceNotCompatibleException();
    }
}
