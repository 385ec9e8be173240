/*
 * This is the second step of the installment path. It picks the debit or credit validation call on
 * the fraud service from the returned card type and reuses the original request.
 */
package app.payment2;

import app.cardinfo.CardTypeInfo;
import app.viewmodel3.BaseViewModel2;
import journey.CardInfoRequest;

public final class CardPaymentHandler extends BaseViewModel2.BaseCallback<CardTypeInfo> {
    public final CardInfoViewModel viewModel;
    public final CardInfoRequest request;

    public CardPaymentHandler(CardInfoViewModel viewModel, CardInfoRequest request) {
        // BaseCallback is an inner class of BaseViewModel2, so the view model must be given as its
        // enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public void onSuccess(CardTypeInfo model) {
        // A null model or card type ends the flow silently, and no LiveData is updated.
        if (model != null && model.getCardType() != null) {
            // Only the exact code "D" counts as debit; any other non-null code takes the credit
            // branch.
            boolean isDebitCard = "D".equals(model.getCardType());
            if (isDebitCard) {
                viewModel.enqueue2(viewModel.storage.getFraudService().validateDebitCardInfo(request), false, new CardPaymentStatusHandler(viewModel));
            } else {
                viewModel.enqueue2(viewModel.storage.getFraudService().validateCreditCardInfo(request), false, new CardPaymentStatusRequestHandler(viewModel));
            }
        }
    }
}
