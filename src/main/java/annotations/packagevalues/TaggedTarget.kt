package annotations.packagevalues

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import plate.detail.PlateDetailFragment
import plate.detail.RemovePlateAction

/**
 * The action ClickHandler kind 0 runs when PlateDetailFragment's confirm dialog is confirmed
 * (through TaggedDispatchCallback kind 0). Kind 1: removes the shown plate with RemovePlateAction.
 */
class TaggedTarget(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as PlateDetailFragment).vm.run { viewModelScope.launch { RemovePlateAction(this@run)() } }
        }
    }
}
