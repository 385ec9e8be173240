package app.companytype

import androidx.lifecycle.viewModelScope
import app.bootstrap.CommonUtils

internal class PaymentActiveToggleCallback(
    private val viewModel: PlateInfoViewModel,
    private val active: Boolean,
) : (Any?) -> Unit {
    override fun invoke(confirmed: Any?) {
        val isConfirmed = confirmed as Boolean
        if (isConfirmed) {
            viewModel.requestActiveStateChange(active)
        } else {
            // Declining sets isActive to the opposite of the requested value, so requesting true
            // leaves false.
            val newActive = !active
            CommonUtils.newCoroutine(viewModel.viewModelScope, null, null, {
                viewModel.updateState { state ->
                    state.copy(isActive = newActive)
                }
            })
        }
    }
}
