/*
 * Stand-in for the Mastercard card-payment SDK's mobile key store (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. No keys are provisioned here, so both keys are absent (null).
 */
package mckeys;

public final class McKeyStore {

    private McKeyStore() {
    }

    public static byte[] getMacKey() {
        return null;
    }

    public static byte[] getTransportKey() {
        return null;
    }
}
