/*
 * Publishes an OrderListModel response to orderUpdateResult, then resets the order amount to zero
 * and the period to null, in that order.
 */
package app.ordering;

import app.payment.model.OrderListModel;
import app.viewmodel3.BaseViewModel2;

public final class OrderResetCallback extends BaseViewModel2.BaseCallback {
    public final OrderViewModel viewModel;

    public OrderResetCallback(OrderViewModel orderViewModel) {
        orderViewModel.super();
        this.viewModel = orderViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        OrderListModel orderListModel = (OrderListModel) obj;
        viewModel.orderUpdateResult.setValue(orderListModel);
        OrderViewModel.resetOrderFields(viewModel);
    }
}
