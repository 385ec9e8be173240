/*
 * Fetches firm details through FirmDetailsAction wrapped in a safe flow. It records the first
 * returned entry in the view model state, along with values derived from its taxId and identityNo.
 * A failure clears the stored firm.
 */
package app.companytype

import app.network6.NetworkFlows
import torrario.FirmDetailsAction
import io.codevo.wallet.pay.utts.models.response.FirmDetailsResponseModel

// Loads the firm details and stores the first entry in the state
class GetFirmDetails(private val viewModel: FirmInfoViewModel) {
    suspend fun run() {
        val flow = NetworkFlows.safeFlow(
            FirmDetailsAction(
                viewModel.firmRepository
            )::invoke
        )

        viewModel.collectFlow(flow, GetFirmDetailsCollector(viewModel)::collect)
    }

    class GetFirmDetailsCollector(private val viewModel: FirmInfoViewModel) {
        fun collect(result: Result<FirmDetailsResponseModel>) {
            // success path - extract data if available
            if (result.isSuccess) {
                // An empty or missing firmDetails list leaves the state unchanged.
                result.getOrNull()?.firmDetails?.firstOrNull()?.let { torraRio ->
                    val isTcknSame = torraRio.taxId.isNullOrBlank()
                    val newTcknValue = torraRio.taxId.orEmpty()
                    val newIdentityNo = torraRio.identityNo.orEmpty()

                    viewModel.updateState {
                        copy(firmObject = torraRio, tcknSame = isTcknSame, userTckn = newTcknValue, userIdentityNo = newIdentityNo)
                    }
                }
            }

            // failure path - reset state
            if (result.exceptionOrNull() != null) {
                viewModel.updateState {
                    copy(firmObject = null)
                }
            }
        }
    }
}
