/*
 * Backs a screen where the user switches on cards, picks an auth type and a card scheme for each,
 * and confirms them with an address. The ClosingCardList constructor builds cardsLiveData and,
 * alongside it, entries: one CardSelectionState per card, credit first, so entry i and card i
 * share an index. selectCards validates the switched-on entries and sends the request.
 * ConfigCallback then stores the reply in cardSummary and cardToken and calls refreshEntries,
 * which signals navigation.
 */
package viewmodel3;

import androidx.lifecycle.MutableLiveData;
import app.binding2.BindingItem;
import app.norrora.ClosingCardList;
import app.norrora.EquivalentProductList;
import app.viewmodel3.SmsViewModel;
import cardselect.CardInfo;
import cardselect.CardLists;
import cardselect.CardSelectionState;
import cardselect.SelectedIndexHolder;
import payment.state.PaymentSelectionState;
import token.Address2;
import token.Address;

import java.util.ArrayList;
import java.util.List;

public final class TransactionsViewModel extends SmsViewModel {

    /**
     * Addresses from the closed-card reply; null when the no-argument constructor is used.
     */
    public List<Address> sections;

    public MutableLiveData<CardLists> cardsLiveData;

    /**
     * Raw list of CardSelectionState elements in the same order as the cards; selectCards casts
     * each element back.
     */
    public ArrayList entries;

    /**
     * cardSummary and cardToken stay null until ConfigCallback fills them from the confirm reply.
     */
    public CardLists cardSummary;

    public String cardToken;

    public MutableLiveData<EquivalentProductList> errorLiveData;

    public TransactionsViewModel() {

    }

    // Opens over the closed-card list reply (getClosedCardList): its addresses, and one selection
    // state per card, credit cards first.
    public TransactionsViewModel(ClosingCardList closingCardList) {
        sections = closingCardList.getAddressList();
        CardLists cardLists = new CardLists();
        cardLists.setCreditCardList(closingCardList.getCreditCardSummaryList());
        cardLists.setDebitCardList(closingCardList.getDebitCardSummaryList());
        cardsLiveData = new MutableLiveData<>(cardLists);
        entries = new ArrayList();
        // A null list adds no entries, so the number of credit entries always equals the credit
        // list size that selectCards reads.
        fillEntries(entries, cardLists.getCreditCardList() == null ? new ArrayList() : cardLists.getCreditCardList());
        fillEntries(entries, cardLists.getDebitCardList() == null ? new ArrayList() : cardLists.getDebitCardList());
        errorLiveData = new MutableLiveData<>();
    }

    /**
     * Initialized at its declaration, so it exists with either constructor; refreshEntries sets it
     * to true.
     */
    private final MutableLiveData<Boolean> navigationLiveData = new MutableLiveData<>();

    public final MutableLiveData<CardLists> getCards() {
        return cardsLiveData;
    }

    public final ArrayList getEntries() {
        return entries;
    }

    public final List<Address> getSections() {
        return sections;
    }

    public final CardLists getCardSummary() {
        return cardSummary;
    }

    public final String getCardToken() {
        return cardToken;
    }

    public final MutableLiveData<Boolean> getNavigationLiveData() {
        return navigationLiveData;
    }

    /**
     * Sends the switched-on cards with the chosen address (confirmLostStolenStatement). A switched-on
     * card without an auth type (validation 1) or a card scheme (2; both: 3) is not sent: the first
     * such state is returned so the screen can scroll to it, and nothing is sent.
     */
    public final CardSelectionState selectCards(Address2 selectedAddress) {
        CardLists cardLists = cardsLiveData.getValue();
        // Null lists are read as empty, the same way the constructor built entries, so the indexes
        // stay aligned.
        List<CardInfo> creditCards = cardLists.getCreditCardList() == null ? new ArrayList<>() : cardLists.getCreditCardList();
        List<CardInfo> debitCards = cardLists.getDebitCardList() == null ? new ArrayList<>() : cardLists.getDebitCardList();
        ArrayList<SelectedIndexHolder> selectedCredit = new ArrayList<>();
        ArrayList<SelectedIndexHolder> selectedDebit = new ArrayList<>();
        CardSelectionState firstInvalid = null;
        for (int i = 0; i < entries.size(); i++) {
            CardSelectionState state = (CardSelectionState) entries.get(i);
            if (!Boolean.TRUE.equals(state.getToggleSelected())) {
                continue;
            }
            // Entries are laid out credit first: with 2 credit cards, entry 3 is debit card 1. The
            // mapping holds only while both lists keep the sizes entries was built from.
            boolean credit = i < creditCards.size();
            CardInfo cardInfo = credit ? creditCards.get(i) : debitCards.get(i - creditCards.size());
            int validation = 0;
            // -1 is the default fillEntries sets, so an untouched auth type counts as missing,
            // just like null.
            if (state.getSelectedAuthTypeIndex() == null || state.getSelectedAuthTypeIndex() == -1) {
                validation |= 1;
            }
            if (state.getSelectedBrandIndex() == null) {
                validation |= 2;
            }
            // Written for each switched-on entry, 0 included, so an entry that is now complete
            // stops showing its earlier error.
            state.setShowValidation(validation);
            if (validation != 0) {
                if (firstInvalid == null) {
                    firstInvalid = state;
                }
                // The loop carries on after an invalid entry so every switched-on entry gets its
                // flags, but only the first invalid one is returned.
                continue;
            }
            SelectedIndexHolder holder = new SelectedIndexHolder();
            // The card's own index from CardInfo is sent, not its position in the list.
            holder.setSelectedCardIndex(cardInfo.getIndex());
            holder.setSelectedAuthTypeIndex(state.getSelectedAuthTypeIndex());
            holder.setSelectedBrandIndex(state.getSelectedBrandIndex());
            (credit ? selectedCredit : selectedDebit).add(holder);
        }
        if (firstInvalid != null) {
            return firstInvalid;
        }
        PaymentSelectionState request = new PaymentSelectionState();
        request.setSelectedAddressModel(selectedAddress);
        request.setSelectedCreditCards(selectedCredit);
        request.setSelectedDebitCards(selectedDebit);
        enqueue2(storage.getUserService().confirmLostStolenStatement(request), false, new ConfigCallback(this));
        // null tells the caller the request was queued; the result arrives through ConfigCallback.
        return null;
    }

    // ConfigCallback stored the confirmed cards and address: the screen moves on to the confirm page.
    public final void refreshEntries() {
        navigationLiveData.setValue(Boolean.TRUE);
    }

    // Adds one default selection state per card.
    public static void fillEntries(ArrayList entries, List cardList) {
        // Each card gets the same defaults: auth type -1 and brand null. An entry switched on
        // without changes therefore gets validation 3 in selectCards.
        for (CardInfo cardInfo : (List<CardInfo>) cardList) {
            CardSelectionState cardSelectionState = new CardSelectionState();

            cardSelectionState.setSelectedCardIndex(0);
            cardSelectionState.setSelectedAuthTypeIndex(-1);
            cardSelectionState.setToggleSelected(false);
            cardSelectionState.setSelectedBrandIndex(null);

            entries.add(cardSelectionState);
        }
    }

    public final BindingItem buildTag(CardInfo cardInfo, String string) {
        BindingItem bindingItem = new BindingItem();

        // The char '_' is appended as text because the left side is already a String: prefix
        // "auth_", product type "C" and index 3 give "auth_C_3".
        bindingItem.fieldName = string + cardInfo.getCardProductType() + '_' + cardInfo.getIndex();
        bindingItem.resId = 2131822818;

        // The item carries one fixed string resource and is registered through addError before it
        // is returned.
        addError(bindingItem);

        return bindingItem;
    }
}
