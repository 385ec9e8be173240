package app.alreza

import android.widget.CompoundButton
import app.card.viewmodel.DetailCallback
import app.card.viewmodel.DetailStatusCallback
import app.companytype.PlateInfoViewModel
import app.masterpass2.MasterpassUpdateConsentRequestModel
import io.codevo.wallet.common.fragment.NavigableFragment
import cards.masterpass.view.MasterpassCardsFragment

/**
 * Type 0 requires a PlateInfoFragment, any other type a CardDetailFragment. The wrong fragment
 * throws ClassCastException.
 */
class CheckedChangeListener(private val fragment: NavigableFragment, private val type: Int) :
    CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                val target = fragment as PlateInfoFragment
                target.viewModel.dispatch(PlateInfoViewModel.PlateInfoIntent.ChangeActiveState(isChecked))
            }
            else -> {
                val target = fragment as MasterpassCardsFragment
                // While suppressToggle is set, a switch change sends no request.
                if (target.suppressToggle) return
                val vm = target.viewModel
                if (isChecked) {
                    // Checked activates the card. Unchecked deactivates it with consent set to
                    // false.
                    val call = vm.storage.getCardProfileService().updateConsentStatus(MasterpassUpdateConsentRequestModel(true))
                    vm.enqueue2(call, false, DetailStatusCallback(vm))
                } else {
                    val body =
                        MasterpassUpdateConsentRequestModel(false)
                    val call = vm.storage.getCardProfileService().updateConsentStatus(body)
                    vm.enqueue2(call, false, DetailCallback(vm))
                }
            }
        }
    }
}
