package com.valranix.appconnect.sdk.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Collection helpers of the SDK; a null collection counts as empty.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(final Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(final Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * @return a new list with each element converted, in order; an empty list for null
     */
    public static <F, T> List<T> convert(final Collection<? extends F> from, final Converter<F, T> converter) {
        final List<T> result = new ArrayList<>();
        if (from == null) {
            return result;
        }
        for (final F item : from) {
            result.add(converter.convert(item));
        }
        return result;
    }

    /**
     * @return the elements' strings joined with ", " (for log messages)
     */
    public static String getListElementsString(final Collection<?> collection) {
        if (collection == null) {
            return "";
        }
        final StringBuilder builder = new StringBuilder();
        for (final Object item : collection) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(item);
        }
        return builder.toString();
    }

    @SafeVarargs
    public static <T> List<T> asList(final T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static boolean areAllItemsNotNull(final Collection<?> collection) {
        if (collection == null) {
            return false;
        }
        for (final Object item : collection) {
            if (item == null) {
                return false;
            }
        }
        return true;
    }
}
