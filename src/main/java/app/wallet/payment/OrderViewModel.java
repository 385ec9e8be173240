package app.wallet.payment;

import androidx.lifecycle.MutableLiveData;

import app.checkout.model.ContactInfo;
import app.model.request.CheckoutRequest;
import app.viewmodel3.BaseViewModel2;

import card.application.CardApplicationRequest;

import cardinfo.CardInfo;

import io.codevo.wallet.model.cards.authorizationandorder.EmailInfo;

import model4.SelectionItem;

/**
 * The e-statement order of a card: the contact info (e-mail, postal address) the statement goes
 * to, whether an order already exists (limitEnabled: the next submit updates it) and the result of
 * a submit (orderStatus).
 */
public final class OrderViewModel extends BaseViewModel2 {

    public enum OrderStatus {
        ORDER_ADDED,
        ORDER_UPDATED
    }

    public ContactInfo contactInfo;
    public final boolean monthly;
    public final CardInfo card;
    public final MutableLiveData<String> selectedCard = new MutableLiveData<>();
    public final MutableLiveData<Boolean> limitEnabled = new MutableLiveData<>();
    public final MutableLiveData<OrderStatus> orderStatus = new MutableLiveData<>();
    /** The order form as its binding (CardDetailBinding5) shows it: the e-mail the statement goes to (two-way). */
    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final MutableLiveData<String> hint = new MutableLiveData<>();
    public final MutableLiveData<Boolean> panelFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> cardNumberFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> cardVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emailHintVisible = new MutableLiveData<>();
    public final MutableLiveData<CardApplicationRequest> cardRequest = new MutableLiveData<>();
    public final MutableLiveData<Boolean> switchChecked = new MutableLiveData<>();

    public OrderViewModel(ContactInfo contactInfo, boolean monthly, CardInfo card) {
        this.contactInfo = contactInfo;
        this.monthly = monthly;
        this.card = card;
        showContactInfo();
    }

    public OrderViewModel(ContactInfo contactInfo, String cardId) {
        this(contactInfo, false, null);
        selectedCard.setValue(cardId);
    }

    /**
     * An ordered e-mail in the contact info means the card already has an e-statement order.
     */
    public final void showContactInfo() {
        limitEnabled.setValue(contactInfo != null && contactInfo.getOrderedEmail() != null);
        if (contactInfo != null && contactInfo.getOrderedEmail() != null) {
            email.setValue(contactInfo.getOrderedEmail().getLabel());
        }
    }

    public final MutableLiveData<String> getEmail() {
        return email;
    }

    public final MutableLiveData<String> getHint() {
        return hint;
    }

    /**
     * Sends the e-mail entered on the form (unless its switch was turned off) and the selected
     * postal address; OrderSubmitCallback reports ORDER_ADDED or ORDER_UPDATED and reloads the
     * contact info.
     */
    public final void submitOrder() {
        CheckoutRequest request = new CheckoutRequest();
        SelectionItem ordered = contactInfo != null ? contactInfo.getOrderedEmail() : null;
        if (contactInfo != null) {
            request.setSelectedAddressIndex(contactInfo.getSelectedAddressIndex());
        }
        if (email.getValue() != null && !Boolean.FALSE.equals(switchChecked.getValue())) {
            EmailInfo selected = new EmailInfo();
            selected.setEmailAddress(email.getValue());
            // The ordered e-mail keeps its index; a new one is sent by its address alone.
            if (ordered != null && email.getValue().equals(ordered.getLabel())) {
                selected.setEmailIndex(ordered.getIndex());
            }
            request.setSelectedEmail(selected);
        }
        enqueue2(storage.getClientService().changeEStatementOrder(request), true, new OrderSubmitCallback(this));
    }
}
