/*
 * Fetches the dashboard and maps the response onto one plate-list screen state, emitted through
 * the view model's mutableState. The rules are checked in a fixed order and the first match wins:
 * firm definition enabled, then firm and card registered with no vehicles, then firm registered
 * without a card, then firm registered with vehicles. When a later rule shows plates, it also
 * fills the view model's plateList, totalLimit and remainingLimit. The loading flag is raised
 * before the call and lowered on success, on an empty body and on failure.
 */
package app.companytype

import androidx.lifecycle.viewModelScope
import app.companytype.PlateListViewModel.PlateListState
import app.util2.defaultToZero
import plateinfo.PlateInfoUiModel
import io.codevo.wallet.pay.utts.models.response.DashboardResponseModel
import kotlinx.coroutines.launch

class DashboardFetcher(private val viewModel: PlateListViewModel) {

    suspend operator fun invoke() {
        viewModel.loading.value = true
        val response = viewModel.repository.getUttsDashboard()
        if (response.isSuccess) {
            response.getOrThrow()?.let { data: DashboardResponseModel ->

                viewModel.viewModelScope.launch {

                    // Null firm info or a null flag counts as no archive vehicles.
                    val hasArchiveVehicle =
                        data.vehicleList?.firmInfo?.hasArchiveVehicle == true

                    val hasVehicles =
                        !data.vehicleList?.vehicleList.isNullOrEmpty()

                    // ┌────────────────────────────────────────────┐
                    // │ 1) FirmDefinitionUiEnabled === TRUE        │
                    // │    → DefineFirmStep                        │
                    // └────────────────────────────────────────────┘
                    if (data.firmDefinitionUiEnabled == true) {

                        viewModel.mutableState.emit(
                            PlateListState.PlateListFirmStep.DefineFirmStep(
                                data.is205 == true
                            )
                        )
                        return@launch
                    }

                    // ┌────────────────────────────────────────────┐
                    // │ 2) FirmRegistered + CardRegistered true    │
                    // │    + plaka ve arşiv yok                    │
                    // │    → FirmStepInitial                       │
                    // └────────────────────────────────────────────┘
                    if (data.firmRegistered &&
                        data.cardRegistered &&
                        !hasVehicles &&
                        !hasArchiveVehicle
                    ) {

                        viewModel.mutableState.emit(
                            PlateListState.PlateListFirmStep.FirmStepInitial
                        )
                        return@launch
                    }

                    // ┌────────────────────────────────────────────┐
                    // │ 3) FirmRegistered true + CardRegistered false│
                    // │    → FirmStepDone                          │
                    // └────────────────────────────────────────────┘
                    if (data.firmRegistered && !data.cardRegistered) {

                        viewModel.mutableState.emit(
                            PlateListState.PlateListFirmStep.FirmStepDone
                        )
                        return@launch
                    }

                    // ┌────────────────────────────────────────────┐
                    // │ 4) FirmRegistered true                     │
                    // │    + (plaka || arşiv) varsa                │
                    // │    → PlateList                             │
                    // └────────────────────────────────────────────┘
                    if (data.firmRegistered && (hasVehicles || hasArchiveVehicle)) {

                        // These view model fields are assigned before the state is built, so the
                        // emitted PlateList and the view model hold the same list and limits.
                        viewModel.plateList =
                            data.vehicleList?.vehicleList.orEmpty().map(PlateInfoUiModel::from)

                        viewModel.totalLimit =
                            data.vehicleList?.firmInfo?.totalLimit.defaultToZero()

                        viewModel.remainingLimit =
                            data.vehicleList?.firmInfo?.remainingTotalLimit.defaultToZero()

                        // This nested launch makes the PlateList emission run after the field
                        // assignments, in its own coroutine.
                        viewModel.viewModelScope.launch {
                            viewModel.mutableState.emit(
                                PlateListState.PlateList(
                                    items = viewModel.plateList,
                                    searchItems = emptyList(),
                                    searchActive = false,
                                    totalLimit = viewModel.totalLimit,
                                    remainingLimit = viewModel.remainingLimit,
                                    isArchiveAvailable =
                                        data.vehicleList?.firmInfo?.hasArchiveVehicle == true
                                )
                            )
                        }
                    }
                }
                // Runs right after the outer launch is started, so loading can turn false before
                // the new state is emitted.
                viewModel.loading.value = false
            } ?: run { viewModel.loading.value = false }
        }

        // A failed result has an exception, so this clears the flag raised at the start.
        if (response.exceptionOrNull() != null) {
            viewModel.loading.value = false
        }
    }
}
