/*
 * Sets cancelDone to true once the cancel request succeeds; the view model constructor starts it
 * at false, and the response body is ignored.
 */
package installment2;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import okhttp3.ResponseBody;

public final class CancelCompleteObserver extends BaseCallback<ResponseBody> {
    public final InstallmentViewModel viewModel;
    public CancelCompleteObserver(InstallmentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(ResponseBody result) {
        viewModel.cancelDone.setValue(Boolean.TRUE);
    }
}
