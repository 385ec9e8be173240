/*
 * Stand-in for a response handler of the cloud (Visa) SDK's wallet layer of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. Only its kind is kept.
 */
package response;

public class ResponseHandler {

    public final int kind;

    public ResponseHandler(int kind) {
        this.kind = kind;
    }
}
