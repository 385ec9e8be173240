/*
 * Stand-in for the card service of the cloud (Visa) card-payment SDK (an outside maker's HCE SDK whose classes are
 * not in the tree). Only the members the app's wrapper calls: its card database and deleting a card, which no
 * engine can do here.
 */
package com.pelvinex.api.implementation;

import carddata.CardData;

public class VisaCardService {

    public Object database;

    public void deleteCard(CardData cardData) {
        throw new UnsupportedOperationException("The Visa card SDK is not available");
    }
}
