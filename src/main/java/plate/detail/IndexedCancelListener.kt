package plate.detail

import app.companytype.PlateInfoViewModel
import io.codevo.wallet.common.util.DialogUtils2

/** The cancel answer of PlateInfoFragment's deactivation question ([index] 1): the effect's confirm gets false. */
class IndexedCancelListener(private val index: Int, private val target: Any) : DialogUtils2.CancelListener {
    override fun onCancel() {
        if (index == 1) {
            (target as PlateInfoViewModel.PlateInfoEffect.AreUSureToDeactivateDialog).confirm(false)
        }
    }
}
