package app.wallet.payment;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class OrderStatusCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final OrderViewModel orderViewModel;

    public OrderStatusCallback(OrderViewModel orderViewModel) {
        orderViewModel.super();
        this.orderViewModel = orderViewModel;
    }

    /**
     * Unlike OrderSubmitCallback, no order refresh is queued before the status is reported.
     */
    @Override
    public void onSuccess(ResponseBody result) {
        // If editMode yields null, unboxing it in this condition throws NullPointerException.
        OrderViewModel.OrderStatus orderStatus = orderViewModel.editMode.d()
                ? OrderViewModel.OrderStatus.ORDER_UPDATED : OrderViewModel.OrderStatus.ORDER_ADDED;
        orderViewModel.statusEvent.setValue(orderStatus);
    }
}
