/*
 * Stand-in for the cloud (Visa) SDK's APDU response of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. The error response is the ISO 7816 status 6985 (conditions of use not satisfied).
 */
package iso;

public class ApduResponse {

    public final byte[] bytes;

    public ApduResponse(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ApduResponse errorResponse() {
        return new ApduResponse(new byte[]{(byte) 0x69, (byte) 0x85});
    }
}
