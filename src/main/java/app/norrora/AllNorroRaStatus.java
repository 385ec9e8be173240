package app.norrora;

import java.util.List;

import cardselect.CardInfo;

/**
 * Describes the closing state of all cards together with the credit / debit card
 * summary lists.
 */
public final class AllNorroRaStatus {

    /**
     * Boxed fields stay null until set; unboxing a missing expiry or status throws
     * NullPointerException.
     */
    private Integer allCardClosedExpireSecond;

    private Boolean allCardClosedStatus;

    private List<CardInfo> creditCardSummaryList;

    private List<CardInfo> debitCardSummaryList;

    public Integer getAllCardClosedExpireSecond() {
        return allCardClosedExpireSecond;
    }

    public Boolean getAllCardClosedStatus() {
        return allCardClosedStatus;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<CardInfo> getCreditCardSummaryList() {
        return creditCardSummaryList;
    }

    public List<CardInfo> getDebitCardSummaryList() {
        return debitCardSummaryList;
    }
}
