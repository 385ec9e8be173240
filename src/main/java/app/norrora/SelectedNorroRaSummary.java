package app.norrora;

import java.util.List;

import cardselect.CardInfo;

/**
 * Response of the lost/stolen statement confirmation: the selected address and cards.
 */
public final class SelectedNorroRaSummary {

    private List<CardInfo> selectedCreditCardSummaryList;

    private List<CardInfo> selectedDebitCardSummaryList;

    /**
     * Unlike ClosingCardList, the chosen address is a single String, not an Address object.
     */
    private String selectedAddress;

    public String getSelectedAddress() {
        return selectedAddress;
    }

    /**
     * The stored list is returned as is.
     */
    public List<CardInfo> getSelectedCreditCardSummaryList() {
        return selectedCreditCardSummaryList;
    }

    public List<CardInfo> getSelectedDebitCardSummaryList() {
        return selectedDebitCardSummaryList;
    }
}
