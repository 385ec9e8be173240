/*
 * Stand-in for the Mastercard card-payment SDK's wrapped request data (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. It holds the encrypted bytes handed to the activation task.
 */
package keys;

public class RequestHandler {

    public final byte[] data;

    public RequestHandler(byte[] data) {
        this.data = data;
    }
}
