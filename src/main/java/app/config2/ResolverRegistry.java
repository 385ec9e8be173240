package app.config2;

import java.util.HashMap;

/**
 * Shared static table of resolvers that derive a string from an {@link app.config2.SdkConfig}.
 */
public final class ResolverRegistry {

    /**
     * A raw static HashMap shared by all callers with no locking, so use from several threads
     * needs outside locking.
     */
    public static final HashMap resolvers = new HashMap<>();

    public interface Resolver {
        String resolve(SdkConfig config);
    }
}
