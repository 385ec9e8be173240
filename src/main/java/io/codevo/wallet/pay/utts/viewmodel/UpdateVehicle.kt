/*
 * Sends an update request, hides the loading indicator on either outcome and posts Success or
 * Error to the effects channel without suspending.
 */
package io.codevo.wallet.pay.utts.viewmodel

import io.codevo.wallet.pay.utts.models.request.UpdateVehicleRequestModel
import io.codevo.wallet.pay.utts.models.response.UpdateVehicleResponseModel

internal suspend fun DefinePlateViewModel.updateVehicle(requestModel: UpdateVehicleRequestModel) {
    val result: Result<UpdateVehicleResponseModel> = uttsRepository.updateVehicle(requestModel)
    if (result.isSuccess) {
        hideLoading()
        effects.trySend(DefinePlateViewModel.PlateViewEvent.Success)
    }
    if (result.isFailure) {
        hideLoading()
        effects.trySend(DefinePlateViewModel.PlateViewEvent.Error)
    }
}
