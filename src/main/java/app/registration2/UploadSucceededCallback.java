/*
 * Sets RalnoZoRegistrationViewModel.uploadSucceeded to true when the upload call succeeds.
 */
package app.registration2;

import app.viewmodel3.BaseViewModel2;

import okhttp3.ResponseBody;

public final class UploadSucceededCallback extends BaseViewModel2.BaseCallback {
    public final RalnoZoRegistrationViewModel viewModel;

    public UploadSucceededCallback(RalnoZoRegistrationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        ResponseBody response = (ResponseBody) result;
        // Every success sets the flag, whatever the body holds, even null.
        viewModel.uploadSucceeded.setValue(true);
    }
}
