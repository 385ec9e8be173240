/*
 * Prepares the plate form. When existing plate info is given, the form is filled from it and
 * marked for update or unarchive. Then a separate coroutine fetches the allowed limit range and
 * fuel types and merges them into the form.
 */
package io.codevo.wallet.pay.utts.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import plateinfo.PlateInfoUiModel
import app.util2.defaultToZero

internal suspend fun DefinePlateViewModel.initialDataLoad(
    plateInfoUi: PlateInfoUiModel?,
    isUnarchiving: Boolean
) {
    // With null plate info the form keeps its current state.
    plateInfoUi?.run {
        formState.value = DefinePlateViewModel.FormState(
            plateNumber = plateNumber,
            plateRegion = plateRegion,
            vehicleType = vehicleType,
            vehicleModel = vehicleModel,
            seatCount = seatCount,
            formType = if (isUnarchiving) DefinePlateViewModel.PlateAction.UnArchive else DefinePlateViewModel.PlateAction.Update,
            monthlyLimit = monthlyLimit,
            oneTimeLimit = oneTimeLimit,
            vehicleId = vehicleId,
            status = status
        )
    }

    // The allowed limit ranges and fuel types are loaded whether or not the form was prefilled.
    viewModelScope.launch {
        uttsRepository.purchaseLimitRange().getOrNull()?.let { response ->
            val state: DefinePlateViewModel.FormState = formState.value as DefinePlateViewModel.FormState
            formState.value = state.copy(
                maxMonthlyLimit = response.maxMonthlyLimit.defaultToZero(),
                minLimit = response.minLimit.defaultToZero(),
                maxOneTimeLimit = response.maxOneTimeLimit.defaultToZero(),
                fuelTypes = response.fuelTypes.orEmpty()
            )
        }
    }
}
