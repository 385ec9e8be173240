/*
 * Handles a dialog's cancel action by branching on an integer type. Type 0 answers the archive
 * question with confirm(false). Any other type sends a credit card event from a
 * CancelAutoIncreaseFragment and sets that fragment's current switch back to true.
 */
package app.alreza

import app.companytype.PlateInfoViewModel
import app.limit3.CancelAutoIncreaseFragment
import app.wallet.navigation.EventNames
import io.codevo.wallet.common.util.DialogUtils

/**
 * Type 0 expects an AreUSureToArchiveDialog. Any other type expects a
 * CancelAutoIncreaseFragment. A mismatch throws ClassCastException.
 */
class CancelCallback(private val type: Int, val fragmentOrOtherObject: Any): DialogUtils.CancelListener {
    override fun onCancel() {
        when (type) {
            0 -> {
                (fragmentOrOtherObject as PlateInfoViewModel.PlateInfoEffect.AreUSureToArchiveDialog).confirm(false)
            }
            else -> {
                val target = (fragmentOrOtherObject as CancelAutoIncreaseFragment)
                target.sendEvent(EventNames.CreditCardEvents.buildCreditCardEvent(4,1,10))
                target.vm.getCurrentSwitch().setValue(true)
            }
        }
    }
}
