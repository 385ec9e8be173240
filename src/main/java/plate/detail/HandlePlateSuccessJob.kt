/*
 * Announces an added plate, then calls addPlate(true) only if the awaited user confirmation
 * returns true.
 */
package plate.detail

import effects.PlateEffect

class HandlePlateSuccessJob(
    private val viewModel: AddOrUpdateCarPlateViewModel,
) {
    suspend fun execute() {
        viewModel.effects.emit(PlateEffect.PlateAdded())
        if (viewModel.awaitUserConfirmation()) {
            viewModel.addPlate(true)
        }
    }
}
