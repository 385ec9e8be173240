/*
 * Stand-in for the Mastercard SDK's card in a contactless transaction (an R8-renamed class) of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. The SDK engine is not in this build, so no instance of it ever exists here.
 */
package com.sylatix.mpsdk.implementation;

import com.sylatix.mpsdk.componentinterface.ContactlessPaymentNotSupportedException;

public abstract class z_2 {

    /** Starts the contactless transaction. */
    public abstract void j();

    /** Ends the contactless transaction. */
    public abstract void k();

    /** Answers one command from the reader. */
    public abstract byte[] i(byte[] command) throws ContactlessPaymentNotSupportedException;
}
