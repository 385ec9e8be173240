/*
 * Mutable holder for the chosen address and the selected credit and debit card lists; the setters
 * store the given references as they are.
 */
package payment.state;

import cardselect.SelectedIndexHolder;

import java.util.ArrayList;
import java.util.List;

import token.Address2;

public final class PaymentSelectionState {
    private Address2 selectedAddressModel;
    private List<Integer> selectedCreditCardServerIndexList;
    private List<SelectedIndexHolder> selectedCreditCards;
    private List<Integer> selectedDebitCardServerIndexList;
    private List<SelectedIndexHolder> selectedDebitCards;

    public final void setSelectedAddressModel(Address2 address) {
        this.selectedAddressModel = address;
    }

    /**
     * Takes a raw ArrayList, so its element type is unchecked when it is assigned to the typed
     * list field.
     */
    public final void setSelectedCreditCards(ArrayList list) {
        this.selectedCreditCards = list;
    }

    public final void setSelectedDebitCards(ArrayList list) {
        this.selectedDebitCards = list;
    }

}
