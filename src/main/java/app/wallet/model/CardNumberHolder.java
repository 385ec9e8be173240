/*
 * Holds a card number either from a CardData source or from a fallback string; the source wins
 * when present.
 */
package app.wallet.model;

import carddata.CardData;

import java.io.Serializable;

public final class CardNumberHolder implements Serializable {
    public CardData source;
    public String fallbackNumber;
    public boolean masked;

    public String getDisplayNumber() {
        return source != null ? source.getDisplayNumber() : fallbackNumber;
    }

    public String getDigits() {
        // From the source, every non-digit is removed, so "4111 1111-1111 1111" gives
        // "4111111111111111"; the fallback is returned unchanged.
        return source != null ? source.getNumber().replaceAll("[^\\d]", "") : fallbackNumber;
    }
}
