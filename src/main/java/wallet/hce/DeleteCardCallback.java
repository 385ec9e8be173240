/*
 * Reports the outcome of HceViewModel.deleteHceCard: it logs the result and then calls the delete
 * listener's onFailure or onSuccess.
 */
package wallet.hce;

import okhttp3.ResponseBody;

import app.text.layout.ExceptionLogger;
import app.viewmodel3.BaseViewModel2;

public final class DeleteCardCallback extends BaseViewModel2.BaseCallback {

    public final HceViewModel viewModel;

    public final HceViewModel.DeleteCardListener listener;

    /**
     * deleteCardListener may be null; the checks below then leave the result only logged.
     */
    public DeleteCardCallback(HceViewModel hceViewModel, HceViewModel.DeleteCardListener deleteCardListener) {
        hceViewModel.super();
        this.viewModel = hceViewModel;
        this.listener = deleteCardListener;
    }

    @Override
    public final void onError(Throwable throwable) {
        String message = ExceptionLogger.concat("Delete HCE Card Post Request Returned Fail:", throwable.getMessage());
        this.viewModel.log(message);
        HceViewModel.DeleteCardListener deleteCardListener = this.listener;
        // A null listener means the failure is logged and nothing else happens.
        if (deleteCardListener != null) {
            deleteCardListener.onFailure();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ResponseBody body = (ResponseBody) obj;
        this.viewModel.log("Delete HCE Card Post Request Returned Success");
        HceViewModel.DeleteCardListener deleteCardListener = this.listener;
        if (deleteCardListener != null) {
            deleteCardListener.onSuccess();
        }
    }
}
