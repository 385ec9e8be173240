/*
 * Stand-in for the wrapper's constants from the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. The SDK's shared key for the device fingerprint is not in the tree: it is empty, so no fingerprint can be encrypted (SecretKeySpec refuses an empty key) and no key passes.
 */
package io.codevo.selrivo.util;

public final class SelriVoConstants {

    public static final byte[] SHARED_CRYPTO_KEY = new byte[0];

    private SelriVoConstants() {
    }
}
