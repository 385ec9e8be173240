/*
 * Writes a DigitalSlipStatus result into the order form state's orderResult. The qualified super
 * call binds this inner callback to that OrderFormState as its enclosing instance.
 */
package app.wallet.payment;

import app.checkout.model.DigitalSlipStatus;
import app.viewmodel3.BaseViewModel2;

public final class OrderDetailsCallback extends BaseViewModel2.BaseCallback<DigitalSlipStatus> {

    public final OrderFormState orderFormState;

    public OrderDetailsCallback(OrderFormState orderFormState) {
        orderFormState.super();
        this.orderFormState = orderFormState;
    }

    @Override
    public void onSuccess(DigitalSlipStatus result) {
        orderFormState.orderResult.setValue(result);
    }
}
