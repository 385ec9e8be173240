package app.norrora;

import java.util.List;

import cardselect.CardInfo;
import token.Address;

/**
 * Response of the lost/stolen statement closed card list call: addresses and the
 * credit and debit card summaries.
 */
public final class ClosingCardList {

    private List<Address> addressList;

    private List<CardInfo> creditCardSummaryList;

    private List<CardInfo> debitCardSummaryList;

    /**
     * Getters return the stored list itself, not a copy, so changes made by callers show up in
     * this object.
     */
    public List<Address> getAddressList() {
        return addressList;
    }

    public List<CardInfo> getCreditCardSummaryList() {
        return creditCardSummaryList;
    }

    public List<CardInfo> getDebitCardSummaryList() {
        return debitCardSummaryList;
    }
}
