/*
 * Joins a prefix and a suffix into one string through CryptoStringHelper.concat.
 */
package com.valranix.appconnect.sdk.internal;

import app.ixdalia.CryptoStringHelper;

public final class StringConcatenator {

    public static String concat(String prefix, String suffix) {
        return CryptoStringHelper.concat(prefix, suffix);
    }
}
