/*
 * Stand-in for the cloud (Visa) SDK's card manager (an R8-renamed class) of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. No card is provisioned, so a lookup finds nothing.
 */
package com.pelvinex.api.implementation;

import com.pelvinex.mpsdk.mcbp.componentinterface.exceptions.RolloverInProgressException;

import visacard.VisaCard;

public class f_2 {

    public VisaCard n(String cardId) throws RolloverInProgressException {
        return null;
    }
}
