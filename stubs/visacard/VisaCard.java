/*
 * Stand-in for the cloud (Visa) SDK's card of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. The SDK engine is not in this build, so no instance of it ever exists here.
 */
package visacard;

import com.pelvinex.mpsdk.mcbp.componentinterface.exceptions.ContactlessPaymentNotSupportedException;

public interface VisaCard {

    int getState();

    int getTokenCount();

    boolean isContactlessSupported();

    byte[] processApdu(byte[] command) throws ContactlessPaymentNotSupportedException;
}
