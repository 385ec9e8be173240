package statementdefer;

import java.io.Serializable;
import java.util.List;

import app.card4.Order;

/** Reply of StatementDeferService.getStatementOrderList: the orders that can be deferred. */
public final class CardListData implements Serializable {
    private List<Order> cards;

    public List<Order> getCards() {
        return cards;
    }
}
