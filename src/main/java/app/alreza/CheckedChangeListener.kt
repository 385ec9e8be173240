package app.alreza

import android.widget.CompoundButton
import app.card.viewmodel.DetailCallback
import app.card.viewmodel.DetailStatusCallback
import app.companytype.PlateInfoViewModel
import app.masterpass2.MasterpassUpdateConsentRequestModel
import io.codevo.wallet.common.fragment.NavigableFragment
import carddetail.CardDetailFragment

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
                val target = fragment as CardDetailFragment
                // While isSilent is set, a switch change sends no request.
                if (target.isSilent) return
                val vm = target.viewModel
                if (isChecked) {
                    // Checked activates the card. Unchecked deactivates it with consent set to
                    // false.
                    val call = vm.repository.cardApi.activate()
                    vm.request(call, false, DetailStatusCallback(vm))
                } else {
                    val body =
                        MasterpassUpdateConsentRequestModel(false)
                    val call = vm.repository.cardApi.deactivate(body)
                    vm.request(call, false, DetailCallback(vm))
                }
            }
        }
    }
}
