/*
 * Wraps one cardholder validators string, read and written by flexjson under the key
 * cardholderValidators; it stays null until set.
 */
package com.pelvinex.mpsdk.upgrade.profile;

import flexjson.JSON;

public final class CardholderValidators {

    @JSON(name = "cardholderValidators")
    private String cardholderValidators;

    public final String getCardholderValidators() {
        return cardholderValidators;
    }

    public final void setCardholderValidators(String validators) {
        cardholderValidators = validators;

    }
}
