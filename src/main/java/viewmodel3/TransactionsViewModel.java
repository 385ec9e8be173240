package viewmodel3;

import androidx.lifecycle.MutableLiveData;
import app.binding2.BindingItem;
import app.norrora.EquivalentProductList;
import app.viewmodel3.SmsViewModel;
import cardselect.CardInfo;
import cardselect.CardLists;
import cardselect.CardSelectionState;
import token.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection data for the card transaction screen. The constructor creates none of its fields.
 */
public final class TransactionsViewModel extends SmsViewModel {

    public List<Address> sections;

    public MutableLiveData<CardLists> cardsLiveData;

    public ArrayList entries;

    public CardLists cardSummary;

    public String cardToken;

    public MutableLiveData<EquivalentProductList> errorLiveData;

    public TransactionsViewModel() {

    }

    // Adds one default selection state per card.
    public static void fillEntries(ArrayList entries, List cardList) {
        // Every element must be a CardInfo, or the loop throws. entries gains exactly one state
        // per card, in list order.
        for (CardInfo cardInfo : (List<CardInfo>) cardList) {
            CardSelectionState cardSelectionState = new CardSelectionState();

            cardSelectionState.setSelectedCardIndex(0);
            cardSelectionState.setSelectedAuthTypeIndex(-1);
            cardSelectionState.setToggleSelected(false);
            cardSelectionState.setSelectedBrandIndex(null);

            entries.add(cardSelectionState);
        }
    }

    /**
     * Registers an error item keyed by prefix, product type and index. For example, "card",
     * product "X" and index 3 give "cardX_3". The '_' char is appended as text because the left
     * side is already a String.
     */
    public final BindingItem buildTag(CardInfo cardInfo, String string) {
        BindingItem bindingItem = new BindingItem();

        bindingItem.fieldName = string + cardInfo.getCardProductType() + '_' + cardInfo.getIndex();
        bindingItem.resId = 2131822818;

        addError(bindingItem);

        return bindingItem;
    }
}
