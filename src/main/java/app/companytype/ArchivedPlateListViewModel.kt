package app.companytype

import androidx.lifecycle.viewModelScope
import annotations.packagevalues.KeyboardUtils
import app.bootstrap.CommonUtils
import app.network6.ApiFlows
import app.viewmodel3.ViewModelScope
import torrario.UttsRepository
import torrario.VehicleListAction
import io.codevo.wallet.pay.utts.models.response.VehicleListResponseModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import plateinfo.PlateInfoUiModel

class ArchivedPlateListViewModel : ViewModelScope() {
    data class State(val plateList: List<PlateInfoUiModel>, val isLoading: Boolean) {
        /**
         * A new state has an empty list and isLoading true until the first successful response.
         */
        constructor() : this(emptyList<PlateInfoUiModel>(), true)
    }

    private val _state = MutableStateFlow(State())
    val state: MutableStateFlow<State> = _state

    /**
     * CONFLATED keeps only the latest undelivered state.
     */
    private val _events = Channel<State>(Channel.CONFLATED)
    val events: Flow<State> = _events.receiveAsFlow()

    private var plateList: List<PlateInfoUiModel> = emptyList()
    /**
     * This holds the empty list from construction; reassigning plateList later does not change it.
     */
    private var filteredPlates: List<PlateInfoUiModel> = plateList
    private val repository = UttsRepository()

    init {
        CommonUtils.newCoroutine(viewModelScope, null, null, {
            val responseFlow = ApiFlows.request(VehicleListAction(true, repository))
            // A failed result leaves the state untouched, so isLoading stays true.
            collectFlow(responseFlow) { result ->
                if (result.isSuccess) {
                    val data = result.getOrNull() as VehicleListResponseModel?
                    plateList = KeyboardUtils.mapVehicles(data?.vehicleList)
                    _state.update {
                        State(plateList = plateList, isLoading = false)
                    }
                }
            }
        })
    }

}
