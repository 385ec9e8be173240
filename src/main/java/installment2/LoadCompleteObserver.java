/*
 * Sets installmentDone to true once the installment request succeeds; the view model constructor
 * starts it at false, and the response body is not read.
 */
package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import okhttp3.ResponseBody;

public final class LoadCompleteObserver extends BaseCallback<ResponseBody> {
    public final InstallmentViewModel viewModel;
    public LoadCompleteObserver(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(ResponseBody result) {
        viewModel.installmentDone.setValue(Boolean.TRUE);
    }
}
