/*
 * Merges field edits into the current plate form state. Each argument left null keeps the existing
 * value, so callers pass only the fields that changed.
 */
package io.codevo.wallet.pay.utts.viewmodel

import java.math.BigDecimal

internal fun DefinePlateViewModel.updateFormState(
    plateNumber: String? = null,
    plateRegion: String? = null,
    vehicleType: String? = null,
    vehicleModel: String? = null,
    seatCount: Int? = null,
    monthlyLimit: BigDecimal? = null,
    oneTimeLimit: BigDecimal? = null,
) {
    val state: DefinePlateViewModel.FormState = formState.value as DefinePlateViewModel.FormState

    // For example, updateFormState(seatCount = 5) replaces only seatCount. A field can't be
    // cleared to null through this function.
    formState.value = state.copy(
        plateNumber = plateNumber ?: state.plateNumber,
        plateRegion = plateRegion ?: state.plateRegion,
        // The vehicle type stays fixed while an existing plate is updated.
        vehicleType = if (formState.value.formType == DefinePlateViewModel.PlateAction.Update) state.vehicleType else vehicleType ?: state.vehicleType,
        vehicleModel = vehicleModel ?: state.vehicleModel,
        seatCount = seatCount ?: state.seatCount,
        monthlyLimit = monthlyLimit ?: state.monthlyLimit,
        oneTimeLimit = oneTimeLimit ?: state.oneTimeLimit
    )
}
