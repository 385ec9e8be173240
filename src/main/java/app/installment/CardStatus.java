/*
 * Reports whether a card exists and whether the bms check is valid.
 */
package app.installment;

import model4.VersionedModel;

public final class CardStatus extends VersionedModel {

    /**
     * The primitive boolean defaults to false and is never null, while bmsValid is boxed and can
     * be null.
     */
    private boolean cardExist;
    private Boolean bmsValid;

    public final Boolean getBmsValid() {
        return bmsValid;
    }

    public final boolean getCardExist() {
        return cardExist;
    }

}
