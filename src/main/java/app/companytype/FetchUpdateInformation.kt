/*
 * Requests the firm definition from the view model's repository as a flow and forwards only
 * successful responses to the supplied callback. Failures reach the collector but are dropped
 * there.
 */
package app.companytype

import app.network6.NetworkFlows
import io.codevo.wallet.pay.utts.models.response.FirmDefinitionResponseModel

// Loads the firm definition and hands a successful response to the callback
class FetchUpdateInformation(
    private val viewModel: FirmInfoViewModel,
    private val onResult: (FirmDefinitionResponseModel) -> Unit
) {
    suspend fun run() {
        val flow = NetworkFlows.safeFlow {
            // getOrThrow turns a failed repository result into an exception inside the safeFlow
            // block.
            viewModel.firmRepository.firmDefinitionInformation().getOrThrow()
        }

        viewModel.collectFlow(
            flow = flow,
            block = FetchUpdateInformationCollector(onResult)::collect
        )
    }

    class FetchUpdateInformationCollector(
        private val onResult: (FirmDefinitionResponseModel) -> Unit
    ) {
        fun collect(result: kotlin.Result<FirmDefinitionResponseModel>) {
            result.onSuccess { models ->
                onResult(models)
            }
        }
    }
}
