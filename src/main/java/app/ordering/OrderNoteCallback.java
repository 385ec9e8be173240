/*
 * Publishes a PaymentGroupModel response to detailLive of the bound OrderResults. Only success is
 * overridden, so failures keep the inherited BaseCallback handling.
 */
package app.ordering;

import app.payment.model.PaymentGroupModel;
import app.viewmodel3.BaseViewModel2;

public final class OrderNoteCallback extends BaseViewModel2.BaseCallback {
    public final OrderResults viewModel;

    public OrderNoteCallback(OrderResults orderResults) {
        orderResults.super();
        this.viewModel = orderResults;
    }

    @Override
    public final void onSuccess(Object obj) {
        PaymentGroupModel paymentGroupModel = (PaymentGroupModel) obj;
        viewModel.detailLive.setValue(paymentGroupModel);
    }
}
