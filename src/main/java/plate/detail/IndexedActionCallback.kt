package plate.detail

import app.companytype.PlateInfoViewModel
import io.codevo.wallet.common.util.DialogUtils

/**
 * The confirm answer of a dialog; [index] tells which dialog: 4 the plate deactivation question and 9 the
 * archive question of PlateInfoFragment (the effect's confirm gets true), 1 the invalid seat alert of the fan
 * game, which only closes.
 */
class IndexedActionCallback(private val index: Int, private val target: Any) : DialogUtils.ConfirmListener {
    override fun onConfirm() {
        when (index) {
            4 -> (target as PlateInfoViewModel.PlateInfoEffect.AreUSureToDeactivateDialog).confirm(true)
            9 -> (target as PlateInfoViewModel.PlateInfoEffect.AreUSureToArchiveDialog).confirm(true)
            else -> {}
        }
    }
}
