/*
 * Stand-in for the card-state service of the Mastercard card-payment SDK (an outside maker's HCE SDK whose classes
 * are not in the tree). Only the member the app's wrapper reads: the card database the service writes to.
 */
package com.sylatix.mpsdk.implementation;

public class CardStateServiceImpl {

    public Object database;
}
