/*
 * Acts on a confirmation answer for switching a plate's active flag: true sends the change request
 * with active, while false writes the opposite of active back into isActive on the view model's
 * scope.
 */
package app.companytype

import app.viewmodel3.updateState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class PaymentActiveToggleCallback(
    private val viewModel: PlateInfoViewModel,
    private val active: Boolean,
) : (Any?) -> Unit {
    override fun invoke(confirmed: Any?) {
        val isConfirmed = confirmed as Boolean
        if (isConfirmed) {
            viewModel.changePlateActiveStateRequest(active)
        } else {
            val newActive = !active
            viewModel.viewModelScope.launch {
                viewModel.updateState { state ->
                    state.copy(isActive = newActive)
                }
            }
        }
    }
}
