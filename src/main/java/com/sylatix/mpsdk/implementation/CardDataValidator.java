/*
 * Decides whether a CardData passes four checks: CDOL1-related data length of at least 45, issuer
 * application data present with length exactly 18, and ICC private key CRT components present.
 */
package com.sylatix.mpsdk.implementation;

import com.sylatix.mpsdk.implementation.seeds.CardData;

/**
 * Checks that card data carries everything a transaction needs.
 */
public final class CardDataValidator {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        app.util.ClassTags.register(CardDataValidator.class, "SDK | ");
    }

    /**
     * cardData must not be null, or the first getter call throws. The checks run in order and the
     * first failure ends the chain, so a length of 44 returns false without reading any other
     * field.
     */
    public static boolean isComplete(CardData cardData) {
        boolean result = true;
        if (cardData.getCdol1RelatedDataLength() < 45) {
            result = false;
        } else if (cardData.getIssuerApplicationData() == null) {
            result = false;
        } else if (cardData.getIssuerApplicationData().length != 18) {
            result = false;
        } else if (cardData.getIccPrivateKeyCrtComponents() == null) {
            result = false;
        }

        return result;
    }
}
