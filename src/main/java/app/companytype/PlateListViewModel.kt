/*
 * Drives the plate list screen. State starts at LoadingState, and handleEvent launches
 * FirmDefinitionFetcher or DashboardFetcher on the view model's scope. Those fetchers publish to
 * the same flow through mutableState and send one-off actions through events. The limits,
 * plateList and searchItems fields are internal so the fetchers can share them with this class.
 */
package app.companytype

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.viewmodel3.BaseViewModel2
import torrario.UttsRepository
import io.codevo.wallet.pay.utts.models.response.FirmDefinitionResponseModel
import java.math.BigDecimal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import plateinfo.PlateInfoUiModel

class PlateListViewModel : BaseViewModel2() {

    sealed interface PlateListAction {
        data class DefineFirmAction(val firmDefinition: FirmDefinitionResponseModel, val isNewFirm: Boolean) :
            PlateListAction
    }

    private val _state = MutableStateFlow<PlateListState>(PlateListState.LoadingState)
    val state: MutableStateFlow<PlateListState> = _state
    /** The state the fetchers publish to (the same flow as [state]). */
    val mutableState: MutableStateFlow<PlateListState> get() = _state

    /**
     * Conflated, so an unreceived DefineFirmAction is replaced by the next one, and receiveAsFlow
     * gives each action to one collector only.
     */
    private val _events = Channel<PlateListAction>(Channel.CONFLATED)
    val eventFlow: Flow<PlateListAction> = _events.receiveAsFlow()
    /** Where FirmDefinitionFetcher sends the one-off actions that [eventFlow] hands to the screen. */
    val events: Channel<PlateListAction> get() = _events

    internal var plateList: List<PlateInfoUiModel> = emptyList()
    /**
     * Both limits start at zero until a fetch sets them.
     */
    internal var totalLimit: BigDecimal = BigDecimal.ZERO
    internal var remainingLimit: BigDecimal = BigDecimal.ZERO
    /**
     * Takes plateList's initial empty list and does not follow later reassignments of plateList.
     */
    internal var searchItems: List<PlateInfoUiModel> = plateList


    internal val repository = UttsRepository()

    sealed interface PlateListEvent {
        object ShowSearchEvent : PlateListEvent
        object ShowPlateListEvent : PlateListEvent
    }

    /**
     * Every call launches a new coroutine, so repeated events can run fetches at the same time.
     */
    fun handleEvent(event: PlateListEvent) {
        if (event == PlateListEvent.ShowPlateListEvent) {
            viewModelScope.launch { FirmDefinitionFetcher(this@PlateListViewModel)() }
        } else if (event == PlateListEvent.ShowSearchEvent) {
            viewModelScope.launch { DashboardFetcher(this@PlateListViewModel)() }
        }
    }

    /**
     * LoadingState, PlateList, SearchPlate and the firm steps are the screen states that flow
     * through state.
     */
    sealed interface PlateListState {
        object LoadingState : PlateListState

        data class PlateList(
            val items: List<PlateInfoUiModel>,
            val searchItems: List<PlateInfoUiModel>,
            val searchActive: Boolean,
            val totalLimit: BigDecimal,
            val remainingLimit: BigDecimal,
            val isArchiveAvailable: Boolean
        ) : PlateListState

        data class SearchPlate(val items: List<PlateInfoUiModel>) : PlateListState

        sealed interface PlateListFirmStep : PlateListState {
            object FirmStepInitial : PlateListFirmStep

            data class DefineFirmStep(val is205: Boolean = false) : PlateListFirmStep

            object FirmStepDone : PlateListFirmStep
        }
    }

}
