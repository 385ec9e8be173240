/*
 * Publishes the KVK agreement response queued by submitKvkAgreement to
 * RalnoZoApplicationViewModel.kvkAgreementResult.
 */
package app.registration2;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoAgreementResponseDTO;

public final class KvkAgreementCallback extends BaseViewModel2.BaseCallback {
    public final RalnoZoApplicationViewModel viewModel;

    public KvkAgreementCallback(RalnoZoApplicationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        RalnoZoAgreementResponseDTO response = (RalnoZoAgreementResponseDTO) result;
        // A null body keeps the earlier result. This class has no onError override, so a failed
        // call does not change the result.
        if (response != null) {
            viewModel.kvkAgreementResult.setValue(response);
        }
    }
}
