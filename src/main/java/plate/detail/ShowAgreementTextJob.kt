/*
 * Emits a ShowAgreement effect carrying lastInput, which the initial load fills from kvkkHtml.
 */
package plate.detail

import effects.PlateEffect

class ShowAgreementTextJob(
    private val viewModel: AddOrUpdateCarPlateViewModel
) {
    suspend fun execute() {
        viewModel.effects.emit(PlateEffect.ShowAgreement(viewModel.lastInput))
    }
}
