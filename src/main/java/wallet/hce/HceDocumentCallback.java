/*
 * Publishes the HCE document that loadHceDocument requests into the view model's hceDocument
 * LiveData, or null on failure. LiveData.setValue must be called on the main thread.
 */
package wallet.hce;

import io.codevo.wallet.pay.mobilepayment.models.response.HCEDocumentResponseDTO;

import app.viewmodel3.BaseViewModel2;

public final class HceDocumentCallback extends BaseViewModel2.BaseCallback {

    public final HceViewModel viewModel;

    public HceDocumentCallback(HceViewModel hceViewModel) {
        hceViewModel.super();
        this.viewModel = hceViewModel;
    }

    @Override
    public final void onError(Throwable throwable) {
        this.viewModel.hceDocument.setValue(null);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.viewModel.hceDocument.setValue((HCEDocumentResponseDTO) obj);
    }
}
