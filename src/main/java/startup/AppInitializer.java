package startup;

/**
 * One-time start-up guard that screens call before they build their state: the first call marks
 * the app's start-up as done, later calls return at once.
 */
public final class AppInitializer {

    private static volatile boolean initialized;

    private AppInitializer() {
    }

    public static void ensureInitialized() {
        if (initialized) {
            return;
        }
        synchronized (AppInitializer.class) {
            initialized = true;
        }
    }
}
