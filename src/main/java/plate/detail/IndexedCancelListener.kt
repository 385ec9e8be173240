package plate.detail

import app.companytype.FirmInfoViewModel
import app.companytype.PlateInfoViewModel
import io.codevo.wallet.common.util.DialogUtils

/**
 * The cancel answer of a question dialog: [index] 1 PlateInfoFragment's deactivation question, 2 FirmInfoFragment's
 * delete question; the effect's confirm gets false.
 */
class IndexedCancelListener(private val index: Int, private val target: Any) : DialogUtils.CancelListener {
    override fun onCancel() {
        when (index) {
            1 -> (target as PlateInfoViewModel.PlateInfoEffect.AreUSureToDeactivateDialog).confirm(false)
            2 -> (target as FirmInfoViewModel.FirmDefinitionEffect.DeleteFirmConfirmEffect).confirm(false)
        }
    }
}
