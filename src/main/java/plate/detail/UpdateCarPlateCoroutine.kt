package plate.detail

import app.dashboard.ui.StringListParcel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Fills the form with the car being updated: its plate (title), its index (subtitle) and, for
 * each group whose foundation id the car holds (items), every switch checked and the group active.
 */
class UpdateCarPlateCoroutine(
    private val viewModel: AddOrUpdateCarPlateViewModel,
    private val car: StringListParcel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update { ui ->
            ui.copy(
                plateIndex = car.subtitle,
                plate = car.title,
                groups = ui.groups.mapValues { (type, group) ->
                    val held = car.items?.contains(type.foundation) == true
                    group.copy(
                        switches = group.switches.map { it.copy(checked = held, showError = false) },
                        active = held,
                    )
                },
            )
        }
    }
}
