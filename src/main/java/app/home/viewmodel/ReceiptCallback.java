/*
 * Posts a receipt response body into ReceiptViewModel.receiptLiveData, or null on error, so
 * observers see null when the receipt could not be loaded.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import okhttp3.ResponseBody;

public final class ReceiptCallback extends BaseCallback {
    public final ReceiptViewModel viewModel;

    public ReceiptCallback(ReceiptViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        ResponseBody receiptImage = (ResponseBody) e;
        viewModel.receiptLiveData.setValue(receiptImage);
    }

    @Override
    public final void onError(Throwable throwable) {
        viewModel.receiptLiveData.setValue(null);
    }
}
