/*
 * Handles the answer to an archive confirmation. For kind 0 with a true value, it builds an
 * archive request for the view model's current vehicle and sends it through the view model's
 * repository inside its scope. It emits CloseScreenEffect only when that result succeeds, and
 * every other kind returns null.
 */
package app.companytype

import androidx.lifecycle.viewModelScope
import app.network6.NetworkFlows
import kotlinx.coroutines.launch
import torrario.archiveVehicleRequest
import io.codevo.wallet.pay.utts.models.request.ArchiveVehicleRequestModel

// kind 0 handles the archive confirmation result; any other kind passes the target to the dialog.
internal class ArchiveConfirmCallback(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Throws ClassCastException if value is not a Boolean; false returns Unit and
                // sends nothing.
                val confirmed = value as Boolean
                if (confirmed) {
                    val viewModel = target as PlateInfoViewModel
                    val request = ArchiveVehicleRequestModel().apply {
                        reasonGuid = ""
                        // May be null when the state has no ui model, and the request is still
                        // sent.
                        vehicleId = viewModel.state.uiModel?.vehicleId
                    }
                    viewModel.viewModelScope.launch {
                        val responseFlow = NetworkFlows.safeFlow(
                            viewModel.repository.archiveVehicleRequest(request)
                        )
                        viewModel.collectFlow(responseFlow) { result ->
                            if (result.isSuccess) {
                                viewModel.sendEffect(PlateInfoViewModel.PlateInfoEffect.CloseScreenEffect)
                            }
                        }
                    }
                    Unit
                } else {
                    Unit
                }
            }

            // Kind 1 (the archive dialog of another version, no caller makes it) is in ArchiveConfirmCallbackInternals.
            else -> null
        }
    }
}
