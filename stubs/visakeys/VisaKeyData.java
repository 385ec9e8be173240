/*
 * Stand-in for the cloud (Visa) card-payment SDK's key data (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. No device key is provisioned here.
 */
package visakeys;

public class VisaKeyData {

    public static byte[] getDeviceKey() {
        return null;
    }
}
