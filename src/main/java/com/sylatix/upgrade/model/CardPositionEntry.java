/*
 * Plain holder for one card position, read and written by flexjson under the key cardPosition.
 */
package com.sylatix.upgrade.model;

import flexjson.JSON;

public final class CardPositionEntry {
    public CardPositionEntry(){}

    public CardPositionEntry(int cardPosition){
        this.cardPosition = cardPosition;
    }

    @JSON(name = "cardPosition")
    public int cardPosition;

}
