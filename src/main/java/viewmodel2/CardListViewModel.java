package viewmodel2;

import androidx.lifecycle.t_2;

import app.card4.Order;
import app.viewmodel3.SmsViewModel;

import cards.CardInfoData;
import cards.CardListData;

import java.util.List;

public final class CardListViewModel extends SmsViewModel {

    public final t_2<List<Order>> cards = new t_2<>();
    public final t_2<CardInfoData> detail = new t_2<>();
    public final t_2<String> message = new t_2<>();

    /**
     * A null data or null message leaves the matching field unset, but an empty card list is still
     * set.
     */
    public CardListViewModel(final CardListData data, final String message) {
        if (data != null) {
            this.cards.l(data.getCards());
        }

        if (message != null) {
            this.message.l(message);
        }
    }
}
