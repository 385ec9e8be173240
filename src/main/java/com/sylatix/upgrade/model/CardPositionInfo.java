/*
 * Holds a card position mapped by flexjson to cardPosition; the no-argument constructor leaves it
 * at 0.
 */
package com.sylatix.upgrade.model;

import flexjson.JSON;

public class CardPositionInfo {

    @JSON(name = "cardPosition")
    private int cardPosition;

    public CardPositionInfo() {
    }

    public CardPositionInfo(int cardPosition) {
        this.cardPosition = cardPosition;
    }
}
