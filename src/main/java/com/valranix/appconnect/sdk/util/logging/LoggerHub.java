package com.valranix.appconnect.sdk.util.logging;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.registry.InstanceRegistry;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds the outputs used by {@link ConnectCommonLog}:
 * the {@link LogcatWriter}, the {@link LogValueFormatter}
 * and the registry of {@link AppConnect} instances.
 */
final class LoggerHub {
    private final LogcatWriter logcatWriter;
    private final LogValueFormatter formatter;
    private final InstanceRegistry<AppConnect> registry;

    public LoggerHub(final LogcatWriter logcatWriter,
                     final LogValueFormatter formatter,
                     final AppConnectInstanceRegistry registry) {
        this.logcatWriter = logcatWriter;
        this.formatter = formatter;
        this.registry = registry;
    }

    /**
     * Used when the registry is empty.
     */
    public LogcatWriter getLogcatWriter() {
        return logcatWriter;
    }


    /**
     * @return the loggers of all registered {@link AppConnect} instances;
     * when the list is empty, no {@link AppConnect} was initialized,
     * meaning that no app-specific loggers can be produced:
     * it makes sense to log to Logcat directly
     */
    public final ArrayList<Logger> getLoggers() {
        // Read on every call, so the result reflects registrations at that moment. Each registered
        // AppConnect contributes one logger, in registry iteration order.
        Collection<AppConnect> all = registry.getAll();

        // An empty registry yields an empty list, which ConnectCommonLog treats as the signal to
        // fall back to Logcat.
        ArrayList<Logger> loggerList = new ArrayList<Logger>(all.size());

        for (AppConnect next : all) {
            loggerList.add(next.getLogger());
        }
        return loggerList;
    }

    /**
     * Formats values written to Logcat when the registry is empty.
     */

    public LogValueFormatter getFormatter() {
        return formatter;
    }
}
