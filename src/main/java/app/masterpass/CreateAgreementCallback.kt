/*
 * Receives the agreement request that AddMasterpassCardViewModel starts on construction and writes
 * the outcome to its stateLiveData: AgreementReady with the response's documentGuid, or Error.
 */
package app.masterpass

import io.codevo.wallet.pay.paydashboard.models.response.masterpass.CreateAgreementResponseModel

class CreateAgreementCallback internal constructor(viewModel: AddMasterpassCardViewModel) :
    AddMasterpassCardViewModel.Callback2<CreateAgreementResponseModel>() {
    val viewModel: AddMasterpassCardViewModel

    init {
        this.viewModel = viewModel
    }

    override fun onError(e: Throwable?) {
        viewModel.stateLiveData.value = AddMasterpassCardViewModel.State2.Error
    }

    override fun onSuccess(o: CreateAgreementResponseModel) {
        viewModel.stateLiveData.value = AddMasterpassCardViewModel.State2.AgreementReady(
            o.documentGuid
        )
    }
}
