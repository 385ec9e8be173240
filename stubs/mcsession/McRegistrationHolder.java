/*
 * Stand-in for the Mastercard card-payment SDK's registration holder (an R8-repackaged type of an outside maker's HCE SDK that is not in the tree). Only the members
 * the app's code uses. No registration exists here, so the mobile keys are absent.
 */
package mcsession;

public class McRegistrationHolder {

    public static class Registration {
        public Object mobileKeys;
    }

    public final Registration registration = new Registration();
}
