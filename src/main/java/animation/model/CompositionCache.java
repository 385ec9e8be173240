package animation.model;

/**
 * The shared instance is created when the class loads. Other instances have their own cache.
 */
public final class CompositionCache {

    /** A singleton instance */
    public static final CompositionCache instance = new CompositionCache();

    /** A cache map */
    public final t.g_2<String, V0.c_2> cache;

    /** The default constructor */
    public CompositionCache() {
         cache = new t.g_2<>(20);
    }
}
