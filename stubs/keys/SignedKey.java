/*
 * Stand-in for the Mastercard card-payment SDK's wrapped key (an R8-repackaged type of an outside maker's HCE SDK
 * that is not in the tree): the bytes of a key wrapped for the wallet server (the registration request's RGK).
 */
package keys;

public class SignedKey {

    public final byte[] data;

    public SignedKey(byte[] data) {
        this.data = data;
    }
}
