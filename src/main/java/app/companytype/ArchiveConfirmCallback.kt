package app.companytype

import androidx.lifecycle.viewModelScope
import app.bootstrap.CommonUtils
import app.network6.ApiFlows
import torrario.ArchiveVehicleCoroutine
import io.codevo.wallet.pay.utts.models.request.ArchiveVehicleRequestModel

// kind 0 handles the archive confirmation result; any other kind passes the target to the dialog.
internal class ArchiveConfirmCallback(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 expects a Boolean; any other value type throws ClassCastException.
                val confirmed = value as Boolean
                if (confirmed) {
                    val viewModel = target as PlateInfoViewModel
                    val request = ArchiveVehicleRequestModel().apply {
                        reasonGuid = ""
                        // If uiModel is null the request is still sent, with a null vehicleId.
                        vehicleId = viewModel.currentState().uiModel?.vehicleId
                    }
                    CommonUtils.newCoroutine(viewModel.viewModelScope, null, null, {
                        val responseFlow = ApiFlows.request(
                            ArchiveVehicleCoroutine(viewModel.repository, request)
                        )
                        viewModel.collectFlow(responseFlow) { result ->
                            if (result.isSuccess) {
                                // The screen closes only on success; a failed archive leaves it
                                // open.
                                viewModel.sendEffect(PlateInfoEffect.CloseScreenEffect)
                            }
                        }
                    })
                    // Both kind 0 branches return Unit, while the dialog branch returns null.
                    Unit
                } else {
                    Unit
                }
            }

            else -> {
                // Any kind other than 0 expects an ArchiveDialog value and an ArchiveTarget
                // target.
                val binding = value as ArchiveDialog
                binding.showArchiveConfirm(target as ArchiveTarget)
                null
            }
        }
    }
}
