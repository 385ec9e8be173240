/*
 * Sets a 2048-bit key size on a key generation spec builder, which must be called before the spec
 * is built.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecConfigurer {
    public static void applyKeySize(KeyGenParameterSpec.Builder builder) {
        builder.setKeySize(2048);
    }
}
