package com.valranix.appconnect.sdk.util;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Typed setters of a builder that collects event attributes.
 *
 * @param <T> Type of the builder, returned by each setter for chaining.
 */
public interface AttributeBuilderPattern<T> {

    T addAmount(@NonNull String key, BigDecimal values);

    T addAttributes(@NonNull String key, @NonNull Object value);

    T addBoolean(@NonNull String key, boolean values);

    T addDate(@NonNull String key, @NonNull Date date);

    T addInt(@NonNull String key, int values);
}
