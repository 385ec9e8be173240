/*
 * Picks the effect to send when a firm definition response arrives, based on the firm held in the
 * current state and on whether the response's required fields are filled.
 */
package app.companytype

import io.codevo.wallet.pay.utts.models.response.FirmDefinitionResponseModel
import app.companytype.FirmInfoViewModel.FirmDefinitionEffect
import app.companytype.FirmInfoViewModel.FirmState

class FirmDefinitionHandler(private val viewModel: FirmInfoViewModel) : (FirmDefinitionResponseModel) -> Unit {
    override fun invoke(response: FirmDefinitionResponseModel) {
        // The cast requires the view model's state to be a FirmState. With no firm object stored,
        // the response is ignored.
        val currentState = viewModel.state as FirmState
        val firm = currentState.firmObject ?: return

        // Order matters: the mismatch is checked first, so a response with an empty firmTitle
        // still navigates when tcknSame is false.
        when {
            // branch 1: tckn mismatch
            !firm.tcknSame -> {
                viewModel.sendEffect(
                    FirmDefinitionEffect.NavigateToUpdateFirmEffect(response, firm)
                )
            }

            // branch 2: tckn match but incomplete data
            response.firmTitle.isNullOrEmpty() ||
            response.cityName.isNullOrEmpty() ||
            response.countyName.isNullOrEmpty() ||
            response.identityNumber.isNullOrEmpty() ||
            response.address.isNullOrEmpty() -> {
                viewModel.sendEffect(
                    FirmDefinitionEffect.DismissEffect
                )
            }

            // branch 3: tckn match and all data present
            else -> {
                viewModel.sendEffect(
                    FirmDefinitionEffect.NavigateToUpdateFirmEffect(response, firm)
                )
            }
        }
    }
}
