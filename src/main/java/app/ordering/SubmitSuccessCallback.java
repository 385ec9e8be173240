/*
 * Answers the submitNew branch of OrderSubmitViewModel.submit, taken when redirectUpdate is true,
 * and publishes the EmailOrSmsGroupModel response to messageLive. Errors keep the inherited
 * handling.
 */
package app.ordering;

import app.payment.model.EmailOrSmsGroupModel;
import app.viewmodel3.BaseViewModel2;

public final class SubmitSuccessCallback extends BaseViewModel2.BaseCallback {
    public final OrderSubmitViewModel viewModel;

    public SubmitSuccessCallback(OrderSubmitViewModel orderSubmitViewModel) {
        orderSubmitViewModel.super();
        this.viewModel = orderSubmitViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        EmailOrSmsGroupModel emailOrSmsGroupModel = (EmailOrSmsGroupModel) obj;
        viewModel.messageLive.setValue(emailOrSmsGroupModel);
    }
}
