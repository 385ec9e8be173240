/*
 * Before a plate is saved, asks the user about each inactive group one at a time. Only if none is
 * declined does it call addPlate or updatePlate, depending on the form mode.
 */
package plate.detail

import app.zalsavik.FormMode

class SwitchConfirmationsAction(
    private val viewModel: AddOrUpdateCarPlateViewModel
) {
    suspend fun run() {
        // Every inactive group needs the user's confirmation; declining cancels the save
        for (group in viewModel.state.value.groups) {
            val (groupType, groupUI) = group
            if (!groupUI.isActive) {
                viewModel.effects.send(PlateEffectSwitch(groupType))

                // Waits for this group's answer before moving on, so only one prompt is open at a
                // time.
                val shouldContinueProccess = viewModel.awaitUserConfirmation()

                if (!shouldContinueProccess) {
                    return
                }
            }
        }
        
        // ADD and EDIT both call addPlate(false), DETAIL calls updatePlate(false), and any other
        // mode does nothing.
        when (viewModel.mode.value) {
            FormMode.ADD -> {
                viewModel.addPlate(false)
            }
            FormMode.EDIT -> {
                viewModel.addPlate(false)
            }
            FormMode.DETAIL -> {
                viewModel.updatePlate(false)
            }
            else -> {}
        }
    }
}
