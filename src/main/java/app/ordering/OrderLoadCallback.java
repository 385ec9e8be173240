/*
 * Publishes the OrderListModel response to submitOrder in OrderViewModel to orderSaveResult;
 * errors keep the inherited handling.
 */
package app.ordering;

import app.payment.model.OrderListModel;
import app.viewmodel3.BaseViewModel2;

public final class OrderLoadCallback extends BaseViewModel2.BaseCallback {
    public final OrderViewModel viewModel;

    /**
     * The qualified super call binds this inner BaseCallback to the same view model it writes to.
     */
    public OrderLoadCallback(OrderViewModel orderViewModel) {
        orderViewModel.super();
        this.viewModel = orderViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        OrderListModel orderListModel = (OrderListModel) obj;
        viewModel.orderSaveResult.setValue(orderListModel);
    }
}
