package animation.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A key path that is matched against content keys depth by depth.
 * In a KeyPath, glob (globstar) patterns (**) will match all properties at that specific depth
 * where a star (*) pattern will only match 1 level deep.
 */
public final class KeyPath {

    /** A set of matching keys */
    public final List<String> keys;

    /** The element this path is resolved to, if any */
    public KeyPathElement resolver;

    /** The default constructor */
    public KeyPath(KeyPath keyPath) {
        // The copy gets its own key list, so changes to it leave the source untouched. The
        // resolver is shared.
        this.keys = new ArrayList<>(keyPath.keys);
        this.resolver = keyPath.resolver;
    }

    /** The default constructor */
    public KeyPath(String... keys) {
        // Arrays.asList gives a fixed-size list backed by the array, so keys cannot be added or
        // removed.
        this.keys = Arrays.asList(keys);
    }

    /**
     * Returns true if the key at the given depth matches, taking glob stars into account.
     */
    public final boolean matches(int depth, String key) {
        if (depth >= keys.size()) {
            return false;
        }

        boolean isLast = (depth == keys.size() - 1);
        String currentKey = keys.get(depth);
        boolean matches = false;

        // With keys ["a", "**", "c"], matches(1, "c") is true and matches(1, "x") is false.
        if (currentKey.equals("**")) {
            if (!isLast && keys.get(depth + 1).equals(key)) {
                return (depth == keys.size() - 2) || (depth == keys.size() - 3 && keys.get(keys.size() - 1).equals("**"));
            } else if (isLast) {
                // A trailing ** matches any key at its own depth.
                return true;
            } else if (depth + 1 < keys.size() - 1) {
                return false;
            } else {
                return keys.get(depth + 1).equals(key);
            }
        }
        matches = currentKey.equals(key) || currentKey.equals("*");
        // A plain or * key matches only at the last depth or just before a trailing **. With ["a",
        // "*"], matches(0, "a") is false and matches(1, "b") is true.
        return (isLast || (depth == keys.size() - 2 && keys.get(keys.size() - 1).equals("**"))) && matches;
    }

    /**
     * Returns by how much the depth advances for the given key.
     */
    public final int getMatchType(int depth, String key) {
        // __container keys do not advance the depth.
        if ("__container".equals(key)) {
            return 0;
        }

        // depth must be below keys.size(), or get throws.
        if (!keys.get(depth).equals("**")) {
            return 1;
        }

        if (depth == keys.size() - 1) {
            return 0;
        }

        // A return of 2 skips both the ** and the key that follows it.
        if (keys.get(depth + 1).equals(key)) {
            return 2;
        }

        return 0;
    }

    /**
     * Whether this KeyPath fully matches the key or is fuzzy (*) which matches
     * any key. It does not ensure that this is in the path of the correct depth.
     */
    public final boolean matchesKey(int depth, String key) {
        // __container keys match at any depth.
        if ("__container".equals(key)) {
            return true;
        }

        if (depth < keys.size()) {
            return keys.get(depth).equals(key)
                || keys.get(depth).equals("**")
                || keys.get(depth).equals("*");
        }

        return false;
    }

    /**
     * Returns true if matching should continue below the given depth.
     */
    public final boolean shouldPropagate(int depth, String key) {
        if ("__container".equals(key)) {
            return true;
        }

        // A ** keeps propagating even at the last depth. depth must be below keys.size() once it
        // reaches the last index.
        return depth < keys.size() - 1 || keys.get(depth).equals("**");
    }

    /** Returns an object state */
    @Override
    public String toString() {
        // The resolver is only reported as present or absent.
        String builder = "KeyPath{" + "keys=" + keys + ",resolved=" + (resolver != null) + '}';
        return builder;
    }
}
