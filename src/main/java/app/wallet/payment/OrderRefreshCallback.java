/*
 * On success, requests the e-statement entry info again, then publishes ORDER_UPDATED when
 * limitEnabled is true and ORDER_ADDED otherwise.
 */
package app.wallet.payment;

import okhttp3.ResponseBody;

import app.network5.ResponseCallback;
import app.viewmodel3.BaseViewModel2;

public final class OrderRefreshCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final OrderViewModel orderViewModel;

    public OrderRefreshCallback(OrderViewModel orderViewModel) {
        orderViewModel.super();
        this.orderViewModel = orderViewModel;
    }

    @Override
    public void onSuccess(ResponseBody result) {
        // The raw retrofit2.Callback cast lets the ResponseCallback be passed to enqueue without a
        // generic type check.
        orderViewModel.storage.getClientService().getEStatementEnterInfo().enqueue((retrofit2.Callback) new ResponseCallback(2, orderViewModel));
        // Boolean.TRUE.equals treats a null limitEnabled as false, which gives ORDER_ADDED.
        OrderViewModel.OrderStatus orderStatus = Boolean.TRUE.equals(orderViewModel.limitEnabled.getValue())
                ? OrderViewModel.OrderStatus.ORDER_UPDATED : OrderViewModel.OrderStatus.ORDER_ADDED;
        orderViewModel.orderStatus.setValue(orderStatus);
    }
}
