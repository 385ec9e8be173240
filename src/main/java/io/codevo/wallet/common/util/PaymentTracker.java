package io.codevo.wallet.common.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores the current pending code and, when the configuration flag is enabled,
 * forwards it (trimmed, at most 1024 characters) to the reporting SDK.
 */
public final class PaymentTracker
{
    /**
     * Updated on every call, even when reporting is off.
     */
    public static String pendingCode;

    static
    {
        new AtomicBoolean(false);
    }

    public static void setPendingCode(String code)
    {
        pendingCode = code;
        // Forwards only when the config exists and the flag is explicitly true. A null flag counts
        // as off.
        if (ConfigProvider.getInstance().config != null && ConfigProvider.getInstance().config.getCrashlyticsEnabled() != null && ConfigProvider.getInstance().config.getCrashlyticsEnabled())
        {
            // Crashlytics trims the code and cuts it to 1024 characters; null clears it.
            FirebaseCrashlytics.getInstance().setUserId(PaymentTracker.pendingCode);
        }
    }
}
