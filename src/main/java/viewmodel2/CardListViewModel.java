/*
 * Holds a card list and an optional message, both given in the constructor. detail starts empty
 * and is filled by CardInfoSuccessObserver when that callback succeeds.
 */
package viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.card4.Order;
import app.viewmodel3.SmsViewModel;

import statementdefer.CardInfoData;
import statementdefer.CardListData;

import java.util.List;

public final class CardListViewModel extends SmsViewModel {

    public final MutableLiveData<List<Order>> cards = new MutableLiveData<>();
    public final MutableLiveData<CardInfoData> detail = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();

    public CardListViewModel(final CardListData data, final String message) {
        // A null list or message leaves the matching LiveData unset, so no emission occurs for it.
        if (data != null) {
            this.cards.setValue(data.getCards());
        }

        if (message != null) {
            this.message.setValue(message);
        }
    }
}
