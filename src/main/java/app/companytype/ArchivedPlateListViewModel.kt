/*
 * Loads the vehicle list once, when the view model is created, and publishes it as archived
 * plates. Each successful result is mapped to PlateInfoUiModel, kept in plateList and written to
 * state with loading cleared.
 */
package app.companytype

import androidx.lifecycle.viewModelScope
import app.network6.NetworkFlows
import app.viewmodel3.BaseViewModel2
import kotlinx.coroutines.launch
import torrario.UttsRepository
import torrario.VehicleListAction
import io.codevo.wallet.pay.utts.models.response.VehicleListResponseModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import plateinfo.PlateInfoUiModel

class ArchivedPlateListViewModel : BaseViewModel2() {
    data class State(val plateList: List<PlateInfoUiModel>, val isLoading: Boolean) {
        constructor() : this(emptyList<PlateInfoUiModel>(), true)
    }

    /**
     * Starts empty with isLoading true, and a failed fetch leaves it that way.
     */
    private val _state = MutableStateFlow(State())
    val state: MutableStateFlow<State> = _state

    /**
     * Conflated, so a newer State replaces one that has not been received yet.
     */
    private val _events = Channel<State>(Channel.CONFLATED)
    val events: Flow<State> = _events.receiveAsFlow()

    var plateList: List<PlateInfoUiModel> = emptyList()
    /**
     * Takes plateList's value at construction, so it stays empty when plateList is reassigned
     * later.
     */
    var filteredPlates: List<PlateInfoUiModel> = plateList
    private val repository = UttsRepository()

    init {
        viewModelScope.launch {
            val responseFlow = NetworkFlows.safeFlow(VehicleListAction(true, repository)::invoke)
            responseFlow.collect { result ->
                if (result.isSuccess) {
                    val data = result.getOrNull() as VehicleListResponseModel?
                    plateList = data?.vehicleList.orEmpty().map(PlateInfoUiModel::from)
                    _state.update {
                        State(plateList = plateList, isLoading = false)
                    }
                }
            }
        }
    }

}
