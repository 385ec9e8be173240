/*
 * Models the user actions an add-car screen can send: going back, submitting, toggling a group's
 * switch, and editing the plate text.
 */
package plate.detail

import app.product.FoundationType

sealed class AddCarAction {
    object BackAction : AddCarAction()
    object SubmitAction : AddCarAction()
    data class SwitchToggledAction(val groupId: FoundationType, val switchId: String, val checked: Boolean) : AddCarAction()
    data class PlateTextChangedAction(val newPlate: String) : AddCarAction()
}
