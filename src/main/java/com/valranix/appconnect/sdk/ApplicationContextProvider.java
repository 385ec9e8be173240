package com.valranix.appconnect.sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;

/**
 * Holds the application the SDK was built in, for the parts of the SDK that the system starts
 * without a context of the SDK's own (jobs, receivers, screens).
 */
public final class ApplicationContextProvider {

    private static final ApplicationContextProvider INSTANCE = new ApplicationContextProvider();

    private volatile Application application;

    private ApplicationContextProvider() {
    }

    public static ApplicationContextProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Set by {@link AppConnect.Builder} from the context it is given.
     */
    void setApplication(final Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public File getCacheDirectory() {
        return application.getCacheDir();
    }

    /**
     * @return the rotation of the default display, one of the Surface.ROTATION_ values.
     */
    public int getRotation() {
        final WindowManager windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager == null ? null : windowManager.getDefaultDisplay();
        return display == null ? 0 : display.getRotation();
    }

    /**
     * @return the string the manifest's application meta-data holds under the name, or null.
     */
    public String getStringMetaData(final String name) {
        try {
            final ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            final Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
