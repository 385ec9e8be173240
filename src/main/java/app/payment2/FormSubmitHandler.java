/*
 * Publishes the reply of the SMS activation confirm call sent by FormViewModel.submitForm to
 * successResponseLive, which is its only effect on success.
 */
package app.payment2;

import app.model.response.SuccessMessageResponse;
import app.viewmodel3.BaseViewModel2;

public final class FormSubmitHandler extends BaseViewModel2.BaseCallback<SuccessMessageResponse> {
    public final FormViewModel viewModel;

    public FormSubmitHandler(FormViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(SuccessMessageResponse body) {
        viewModel.successResponseLive.setValue(body);
    }
}
