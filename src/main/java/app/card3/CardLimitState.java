/*
 * Mutable holder pairing a card's profile with its available limit; both fields start null and
 * change only through their setters, which accept any value, null included.
 */
package app.card3;

import cardinfo.CardProfile;

import java.math.BigDecimal;

public final class CardLimitState {

    private BigDecimal availableLimit;
    private CardProfile cardViewDTO;

    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    public final CardProfile getCardViewDTO() {
        return this.cardViewDTO;
    }

    public final void setAvailableLimit(BigDecimal bigDecimal) {
        this.availableLimit = bigDecimal;
    }

    public final void setCardViewDTO(CardProfile cardViewDTO) {
        this.cardViewDTO = cardViewDTO;
    }
}
