/*
 * Stand-in for the wrapper's constants from the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The SDK's key shared with the wallet server for the device fingerprint is not in the tree: an AES-128 key made at random for each
 * run stands in, which no server shares, so a fingerprint encrypted under it passes no server.
 */
package io.codevo.selrivo.util;

import java.security.SecureRandom;

public final class SelriVoConstants {

    public static final byte[] SHARED_CRYPTO_KEY = new byte[16];

    static {
        new SecureRandom().nextBytes(SHARED_CRYPTO_KEY);
    }

    private SelriVoConstants() {
    }
}
