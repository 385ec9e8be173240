package com.valranix.appconnect.sdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

/**
 * {@link SystemServiceRepository} of the application's context.
 */
public final class AppConnectSystemServiceRepository implements SystemServiceRepository {

    private final Context context;

    public AppConnectSystemServiceRepository(final Context context) {
        this.context = context;
    }

    @Override
    public TelephonyManager getTelephonyManager() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public WindowManager getWindowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
