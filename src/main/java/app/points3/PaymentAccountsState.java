/*
 * Read-only holder tying together the payment account list, the card list response and transaction
 * details. The class itself never assigns these fields, so each getter returns null until they are
 * populated externally.
 */
package app.points3;

import java.util.List;

import app.pay.cards.CardListsResponse;

import app.pay.cards.TransactionInfo;

public final class PaymentAccountsState {

    private List<PaymentListItem> accountList;

    private CardListsResponse cardListModel;

    private TransactionInfo paymentDetailsModel;

    public final List<PaymentListItem> getAccountList() { return this.accountList; }

    public final CardListsResponse getCardListModel() { return this.cardListModel; }

    public final TransactionInfo getPaymentDetailsModel() { return this.paymentDetailsModel; }
}
