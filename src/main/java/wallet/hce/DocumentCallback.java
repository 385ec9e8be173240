/*
 * Publishes a raw document body into the view model's documentBody LiveData, or null when the call
 * fails. setValue must run on the main thread, so these callbacks have to be delivered there.
 */
package wallet.hce;

import okhttp3.ResponseBody;

import app.viewmodel3.BaseViewModel2;

public final class DocumentCallback extends BaseViewModel2.BaseCallback {

    public final HceViewModel viewModel;

    public DocumentCallback(HceViewModel hceViewModel) {
        hceViewModel.super();
        this.viewModel = hceViewModel;
    }

    @Override
    public final void onError(Throwable throwable) {
        this.viewModel.documentBody.setValue(null);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.viewModel.documentBody.setValue((ResponseBody) obj);
    }
}
