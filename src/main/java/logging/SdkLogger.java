package logging;

import java.util.HashMap;
import java.util.Map;

/**
 * The log prefix of each card-SDK class ("SDK | ", "MPSDK-UTILS | "), registered once from the class's
 * static initializer.
 */
public final class SdkLogger {
    public static final Map<Class<?>, String> prefixes = new HashMap<>();

    private SdkLogger() {
    }

    public static synchronized void register(Class<?> owner, String prefix) {
        prefixes.put(owner, prefix);
    }
}
