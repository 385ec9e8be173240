/*
 * Stand-in for the cloud (Visa) SDK's contactless-not-supported exception of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. 
 */
package com.pelvinex.mpsdk.mcbp.componentinterface.exceptions;

public class ContactlessPaymentNotSupportedException extends Exception {

    public ContactlessPaymentNotSupportedException(String message) {
        super(message);
    }
}
