package app.norrora;

/**
 * Response of the card status and card open/close calls for a single card.
 */
public final class NorroRaStatus {

    /**
     * Boxed types stay null until assigned, so check before unboxing.
     */
    private Integer cardClosedExpireSecond;

    private Boolean status;

    public Integer getCardClosedExpireSecond() {
        return cardClosedExpireSecond;
    }

    public Boolean getStatus() {
        return status;
    }
}
