package app.telemetry;

import java.util.Collection;

/**
 * Null-safe checks on collections: a null collection counts as empty and as size 0.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static int sizeOrZero(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
