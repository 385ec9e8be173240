/*
 * Stand-in for the cloud (Visa) SDK's payment session of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. Its slots stay empty: no card, no handler.
 */
package visapay;

public class VisaPaymentSession {

    public Object activeCard;

    public Object cvmHandler;

    public Object cardManager;

    public Object cardProvider;

    public Object logger;
}
