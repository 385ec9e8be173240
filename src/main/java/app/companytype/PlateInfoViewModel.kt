/*
 * Holds the state of a plate detail screen and turns its intents into state changes, confirmation
 * dialogs and a backend update of the vehicle's payment-active flag. handleIntent records the
 * requested flag through a state updater first. Switching off shows a dialog whose callback is a
 * PaymentActiveToggleCallback bound to this view model, while switching on calls
 * changePlateActiveStateRequest directly. That request runs in viewModelScope and is collected
 * through collectFlow: success writes the returned monthly limit, and failure sets the flag to the
 * opposite of the requested value.
 */
package app.companytype

import app.viewmodel3.updateState
import androidx.lifecycle.viewModelScope
import app.network6.NetworkFlows
import app.util2.defaultToZero
import app.viewmodel3.BaseViewModel
import app.viewmodel3.Effect
import app.viewmodel3.Intent2
import app.viewmodel3.State2
import torrario.UttsRepository
import io.codevo.wallet.pay.utts.models.request.UpdateVehicleRequestModel
import io.codevo.wallet.pay.utts.models.response.UpdateVehicleResponseModel
import kotlinx.coroutines.launch
import plateinfo.PlateInfoUiModel

class PlateInfoViewModel : BaseViewModel<PlateInfoViewModel.State, PlateInfoViewModel.PlateInfoIntent, PlateInfoViewModel.PlateInfoEffect>(
    initialState = PlateInfoViewModel.State()
) {
    /**
     * Created with the view model, so every request from this instance goes through the same
     * repository.
     */
    val repository: UttsRepository = UttsRepository()

    sealed interface PlateInfoIntent : Intent2 {
        data class ChangeActiveState(val newValue: Boolean) : PlateInfoIntent
        data class LoadPlateDetails(val detailModel: PlateInfoUiModel) : PlateInfoIntent
    }

    sealed interface PlateInfoEffect : Effect {
        data class NavigatePlateUpdate(val model: PlateInfoUiModel) : PlateInfoEffect
        /** Show the deactivation confirmation dialog. */
        data class AreUSureToDeactivateDialog(val confirm: (Boolean) -> Unit) : PlateInfoEffect
        /** Show the archive confirmation dialog. */
        data class AreUSureToArchiveDialog(val confirm: (Boolean) -> Unit) : PlateInfoEffect
        object CloseScreenEffect : PlateInfoEffect
        object ShowProgressEffect : PlateInfoEffect
    }

    data class State(
        val uiModel: PlateInfoUiModel? = null,
        val isActive: Boolean = false
    ) : State2

    /**
     * Both intents change state through updateState; only ChangeActiveState can also send an
     * effect or start a network call.
     */
    override fun handleIntent(intent: PlateInfoIntent) {
        when (intent) {
            is PlateInfoIntent.ChangeActiveState -> {
                updateState(PlateListStateUpdater(intent))
                when {
                    // Only switching off asks for confirmation; true skips the dialog and sends
                    // the request at once.
                    !intent.newValue -> sendEffect(
                        PlateInfoEffect.AreUSureToDeactivateDialog(
                            PaymentActiveToggleCallback(
                                viewModel = this,
                                active = intent.newValue
                            )
                        )
                    )
                    else -> changePlateActiveStateRequest(true)
                }
            }

            is PlateInfoIntent.LoadPlateDetails -> updateState(SearchStateUpdater(intent))
        }
    }

    /** Calls backend to toggle payment active flag. */
    fun changePlateActiveStateRequest(newValue: Boolean) {
        // vehicleId is read from the current state, so it is null if no uiModel is held yet.
        val request = UpdateVehicleRequestModel().apply {
            paymentActive = newValue
            vehicleId = state.uiModel?.vehicleId
        }

        viewModelScope.launch {
            // getOrThrow throws when the repository returns a failed Result, so a failure reaches
            // safeFlow as an exception instead of a value.
            val safeFlow = NetworkFlows.safeFlow { repository.updateVehicle(request).getOrThrow() }
            collectFlow(safeFlow) { result ->
                val responseData = result.getOrNull() as? UpdateVehicleResponseModel
                // responseData is null when the call failed or the value is not an
                // UpdateVehicleResponseModel, and defaultToZero then receives null.
                if (result.isSuccess) {
                    // ShowProgressEffect is sent only after a successful activation, never after a
                    // deactivation.
                    if (newValue) sendEffect(PlateInfoEffect.ShowProgressEffect)
                    // Only uiModel is copied here, so the top-level isActive keeps the value the
                    // intent wrote.
                    updateState { current ->
                        current.copy(
                            uiModel = current.uiModel?.copy(
                                balance = defaultToZero(
                                    responseData?.remainingMonthlyLimit
                                ),
                                isActive = newValue
                            )
                        )
                    }
                }

                if (result.isFailure) {
                    // Builds a new State so that both flags take !newValue; for example, a failed
                    // request with true leaves uiModel.isActive and isActive both false.
                    updateState { current ->
                        State(
                            uiModel = current.uiModel?.copy(
                                isActive = !newValue
                            ),
                            isActive = !newValue
                        )
                    }
                }
            }
        }
    }
}
