/*
 * Stand-in for the Mastercard SDK's payment session state of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. Only the channel of the running payment.
 */
package session;

public class SessionState {

    public Object paymentChannel;
}
