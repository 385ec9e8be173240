/*
 * Hands out a StringBuilder from StringBuilders.create, seeded with the given value.
 */
package com.valranix.appconnect.sdk.internal;

import builders.StringBuilders;

public final class StringBuilderFactory {

    public static StringBuilder newBuilder(String initialValue) {
        return StringBuilders.create(initialValue);
    }
}
