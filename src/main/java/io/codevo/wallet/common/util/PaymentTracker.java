package io.codevo.wallet.common.util;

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
        if (ConfigProvider.getInstance().config != null && ConfigProvider.getInstance().config.getCrashReportingEnabled() != null && ConfigProvider.getInstance().config.getCrashReportingEnabled())
        {
            A4.d_2.a();
            A4.d_2 reporter = A4.d_2.a();
            String codeS = PaymentTracker.pendingCode;
            E4.v_2 controller = reporter.a.f;
            com.sylatix.mpsdk.implementation.g_2 metadata = controller.e;
            // A null code is forwarded as null. Otherwise a code of 1030 characters with no outer
            // spaces is cut to its first 1024.
            if (codeS != null)
            {
                metadata.getClass();
                // Trimming comes before the length check, so surrounding whitespace never counts
                // toward the 1024 limit.
                codeS = codeS.trim();
                if (codeS.length() > 1024)
                {
                    codeS = codeS.substring(0, 1024);
                }
            }
            metadata.b = codeS;
            E4.o_2 task = new E4.o_2(controller, metadata);
            controller.f.a(task);
        }
    }
}
