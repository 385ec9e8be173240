package com.valranix.appconnect.sdk.util;

import android.telephony.TelephonyManager;
import android.view.WindowManager;

/**
 * The system services the SDK reads the device from.
 */
public interface SystemServiceRepository {

    TelephonyManager getTelephonyManager();

    WindowManager getWindowManager();
}
