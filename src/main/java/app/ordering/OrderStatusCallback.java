/*
 * Publishes the order period response to orderResult and its order to productOptions. It then sets
 * the two flags that gate amount and period validation in OrderViewModel.
 */
package app.ordering;

import app.payment.model.OrderPeriodModel;
import app.viewmodel3.BaseViewModel2;

public final class OrderStatusCallback extends BaseViewModel2.BaseCallback {
    public final OrderViewModel viewModel;

    public OrderStatusCallback(OrderViewModel orderViewModel) {
        orderViewModel.super();
        this.viewModel = orderViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        OrderPeriodModel orderPeriodModel = (OrderPeriodModel) obj;
        viewModel.orderResult.setValue(orderPeriodModel);
        viewModel.productOptions.setValue(orderPeriodModel.getOrder());
        // Only Boolean.TRUE turns a flag on; for example a null containsPeriod clears
        // requiresPeriod just as false does.
        OrderViewModel.setRequiresAmount(viewModel, orderPeriodModel.getContainsAmount() == Boolean.TRUE);
        OrderViewModel.setRequiresPeriod(viewModel, orderPeriodModel.getContainsPeriod() == Boolean.TRUE);
    }
}
