/*
 * Asks the repository to create a vehicle, then hides the progress and posts CreateSuccess or
 * CreateFailure to the plate view model's events.
 */
package io.codevo.wallet.pay.utts.viewmodel

import io.codevo.wallet.pay.utts.models.request.CreateVehicleRequestModel

class CreateVehicleCoroutine(
    private val viewModel: DefinePlateViewModel,
    private val request: CreateVehicleRequestModel
) {
    /**
     * Suspends until the repository call returns, so the progress stays up until then.
     */
    suspend operator fun invoke() {
        val result = viewModel.repository.createVehicle(request)
        if (result.isSuccess) {
            result.getOrNull()
            viewModel.hideProgress()
            viewModel.events.setValue(DefinePlateViewModel.PlateViewEvent.CreateSuccess)
        }
        if (result.isFailure) {
            viewModel.hideProgress()
            viewModel.events.setValue(DefinePlateViewModel.PlateViewEvent.CreateFailure)
        }
    }
}
