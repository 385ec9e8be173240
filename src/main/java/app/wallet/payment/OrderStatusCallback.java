/*
 * Sets the order view model's status after a successful request and ignores the body:
 * ORDER_UPDATED if limitEnabled holds true, ORDER_ADDED if it is false or null. Unlike
 * OrderSubmitCallback, it sends no follow-up request.
 */
package app.wallet.payment;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class OrderStatusCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final OrderViewModel orderViewModel;

    public OrderStatusCallback(OrderViewModel orderViewModel) {
        orderViewModel.super();
        this.orderViewModel = orderViewModel;
    }

    @Override
    public void onSuccess(ResponseBody result) {
        OrderViewModel.OrderStatus orderStatus = Boolean.TRUE.equals(orderViewModel.limitEnabled.getValue())
                ? OrderViewModel.OrderStatus.ORDER_UPDATED : OrderViewModel.OrderStatus.ORDER_ADDED;
        orderViewModel.orderStatus.setValue(orderStatus);
    }
}
