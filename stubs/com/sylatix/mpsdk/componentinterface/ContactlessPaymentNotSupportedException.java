/*
 * Stand-in for the Mastercard SDK's contactless-not-supported exception of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. 
 */
package com.sylatix.mpsdk.componentinterface;

public class ContactlessPaymentNotSupportedException extends Exception {

    public ContactlessPaymentNotSupportedException(String message) {
        super(message);
    }
}
