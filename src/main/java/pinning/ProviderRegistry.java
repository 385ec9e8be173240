package pinning;

import java.util.HashMap;

public final class ProviderRegistry {
    /**
     * A raw HashMap, so keys and values are not type-checked when compiled.
     */
    public final HashMap registry = new HashMap();

    // Holder idiom for the lazily created shared instance
    public static final class Holder {
        public static final ProviderRegistry INSTANCE = new ProviderRegistry();
    }
}
