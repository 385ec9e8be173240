/*
 * After a successful order request, starts a new fetch of the e-statement entry info and sets the
 * order status from limitEnabled.
 */
package app.wallet.payment;

import okhttp3.ResponseBody;

import app.network5.ResponseCallback;
import app.viewmodel3.BaseViewModel2;

public final class OrderSubmitCallback extends BaseViewModel2.BaseCallback<ResponseBody> {

    public final OrderViewModel orderViewModel;

    public OrderSubmitCallback(OrderViewModel orderViewModel) {
        orderViewModel.super();
        this.orderViewModel = orderViewModel;
    }

    @Override
    public void onSuccess(ResponseBody result) {
        // The fetch is only enqueued, so orderStatus below is set before its response arrives. The
        // raw cast skips the generic check on the callback type.
        orderViewModel.storage.getClientService().getEStatementEnterInfo().enqueue((retrofit2.Callback) new ResponseCallback(2, orderViewModel));
        // A null or false limitEnabled gives ORDER_ADDED; only true gives ORDER_UPDATED.
        OrderViewModel.OrderStatus orderStatus = Boolean.TRUE.equals(orderViewModel.limitEnabled.getValue())
                ? OrderViewModel.OrderStatus.ORDER_UPDATED : OrderViewModel.OrderStatus.ORDER_ADDED;
        orderViewModel.orderStatus.setValue(orderStatus);
    }
}
