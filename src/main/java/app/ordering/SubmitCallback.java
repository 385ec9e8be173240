/*
 * Answers the submitUpdate branch of OrderSubmitViewModel.submit. It keeps the request state it
 * sent, so the response can be routed by that state's redirect flag.
 */
package app.ordering;

import app.payment.model.PaymentGroupModel;
import app.reminder2.RedirectState;
import app.viewmodel3.BaseViewModel2;

public final class SubmitCallback extends BaseViewModel2.BaseCallback {
    public final OrderSubmitViewModel viewModel;
    public final RedirectState redirectState;

    public SubmitCallback(OrderSubmitViewModel orderSubmitViewModel, RedirectState redirectState) {
        orderSubmitViewModel.super();
        this.viewModel = orderSubmitViewModel;
        this.redirectState = redirectState;
    }

    @Override
    public final void onSuccess(Object obj) {
        PaymentGroupModel paymentGroupModel = (PaymentGroupModel) obj;
        // A true redirectDelete sends the response to failureLive; false sends it to successLive.
        if (redirectState.getRedirectDelete()) {
            viewModel.failureLive.setValue(paymentGroupModel);
        } else {
            viewModel.successLive.setValue(paymentGroupModel);
        }
    }
}
