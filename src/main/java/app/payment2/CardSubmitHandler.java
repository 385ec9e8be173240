/*
 * This is the second step of the card-number path. It branches on the card type the risk service
 * returned, sending the same card form to the risk service for credit or to the payment service
 * for debit.
 */
package app.payment2;

import app.cardinfo.CardTypeInfo;
import app.viewmodel3.BaseViewModel2;
import wallet.card.CardForm;

public final class CardSubmitHandler extends BaseViewModel2.BaseCallback<CardTypeInfo> {
    public final CardInfoViewModel viewModel;
    public final CardForm request;

    public CardSubmitHandler(CardInfoViewModel viewModel, CardForm request) {
        viewModel.super();
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public void onSuccess(CardTypeInfo model) {
        String cardType = model.getCardType();
        // Any code other than "C" or "D" ends the flow here without updating LiveData.
        if (cardType.equals("C")) {
            viewModel.enqueue2(viewModel.storage.getRiskService().enterInfoSecond(request), false, new CardBalanceRequestHandler(viewModel));
        } else if (cardType.equals("D")) {
            viewModel.enqueue2(viewModel.storage.getPaymentService().validateCardInfo(request), false, new CardStatusRequestHandler(viewModel));
        }
    }
}
