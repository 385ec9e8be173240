/*
 * Handles the reply of the add-plate request for AddOrUpdateCarPlateViewModel. Both success and
 * error first clear inProgress in the view model's state. Then a success branches on the returned
 * status code, and an error is turned into a failure effect.
 */
package plate.detail

import androidx.lifecycle.viewModelScope
import app.zalsavik.FormMode
import effects.PlateEffect
import app.network6.ApiCaller
import app.points3.StatusHolder
import io.codevo.wallet.common.network.exception.ErrorException
import io.codevo.wallet.pay.fuelpaymentnew.data.models.requests.InCarPaymentAddPlateRequestDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddPlateCallback(
    val viewModel: AddOrUpdateCarPlateViewModel,
    val dto: InCarPaymentAddPlateRequestDTO
) : ApiCaller.ResultCallback<StatusHolder> {

    override fun onSuccess(res: StatusHolder) {
        // Work runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {

            viewModel.state.update { ui ->
                ui.copy(inProgress = false)
            }

            // A status other than "S", "C" or "F" only clears the progress flag and triggers
            // nothing else.
            when (res.status) {
                "S" -> {
                    // For status "S", the view model gets the status only in ADD mode. In other
                    // modes the reply just ends the progress state.
                    if (viewModel.mode.value == FormMode.ADD) {
                        viewModel.handleCommand(res.status)
                    }
                }
                "C" -> {
                    // HandlePlateSuccessJob is executed on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        HandlePlateSuccessJob(viewModel).execute()
                    }
                }
                "F" -> {
                    viewModel.effects.emit(PlateEffect.Failed())
                }
            }
        }
    }

    /**
     * Only an ErrorException leads to a PlateEffect.Failed. Any other Throwable just clears
     * inProgress with no effect emitted.
     */
    override fun onError(t: Throwable) {
        viewModel.viewModelScope.launch {
            viewModel.state.update { ui ->
                ui.copy(inProgress = false)
            }
            (t as? ErrorException)?.let { exception ->
                exception.details?.firstOrNull()?.takeIf { it.text != null }?.let { item ->

                }
                
                exception.errors?.firstOrNull()?.let { item ->

                }
                viewModel.effects.emit(PlateEffect.Failed())
            }
        }
    }
}
