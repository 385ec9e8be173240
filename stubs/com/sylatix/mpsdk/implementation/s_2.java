/*
 * Stand-in for the Mastercard SDK's card repository (an R8-renamed class) of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. No card is provisioned, so a lookup finds nothing.
 */
package com.sylatix.mpsdk.implementation;

import card.PaymentCard;

import com.sylatix.mpsdk.componentinterface.RolloverInProgressException;

public class s_2 {

    public PaymentCard D(String cardId) throws RolloverInProgressException {
        return null;
    }
}
