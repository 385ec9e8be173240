/*
 * Stand-in for the cardholder-verification handler of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. No verification runs here: reset clears nothing and responses pass unchanged.
 */
package cvm.policy;

public class CvmHandler {

    public void reset() {
    }

    public byte[] processResponse(byte[] response) {
        return response;
    }
}
