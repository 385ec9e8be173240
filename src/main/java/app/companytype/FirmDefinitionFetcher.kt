/*
 * Fetches firm-definition data and sends it as a DefineFirmAction, but only while the screen is in
 * DefineFirmStep. Any other state returns before loading starts. The step's is205 flag is read
 * before the call and forwarded with the response.
 */
package app.companytype

import app.companytype.PlateListViewModel.PlateListAction
import app.companytype.PlateListViewModel.PlateListState
import io.codevo.wallet.pay.utts.models.response.FirmDefinitionResponseModel

class FirmDefinitionFetcher(
    private val viewModel: PlateListViewModel
) {
    suspend operator fun invoke(){
        val state = viewModel.state.value
        val defineStep = (state as? PlateListState.PlateListFirmStep)
                as? PlateListState.PlateListFirmStep.DefineFirmStep
            ?: return

        viewModel.loading.value = true
        val response = viewModel.repository.firmDefinitionInformation()
        if (response.isSuccess) {
            viewModel.loading.value = false
            response.getOrThrow()?.let { data: FirmDefinitionResponseModel ->
                viewModel.events.trySend(PlateListAction.DefineFirmAction(data, defineStep.is205))
            }
        }
        if (response.exceptionOrNull() != null) {
            viewModel.loading.value = false
            return
        }
    }
}
