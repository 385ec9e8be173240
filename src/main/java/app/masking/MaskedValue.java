/*
 * Pairs a DigitizedCard with a display mask and a masked flag. The no-argument constructor starts
 * masked with "****", and getSecretText yields the card's id, or null when no card is set.
 */
package app.masking;

import mcbp.DigitizedCard;

import java.io.Serializable;

public final class MaskedValue implements Serializable {
    public DigitizedCard secret;
    public String mask;
    public boolean masked;

    public MaskedValue() {
        mask = "****";
        masked = true;
    }

    public final String getSecretText() {
        DigitizedCard card = secret;
        if (card != null) {
            return card.getCardId();
        } else {
            return null;
        }
    }

    // Leaves every field at its default value.
    public MaskedValue(int i) {}
}
