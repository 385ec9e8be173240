package app.alreza

import android.widget.CompoundButton
import app.card.viewmodel.DetailCallback
import app.card.viewmodel.DetailStatusCallback
import app.masterpass2.MasterpassUpdateConsentRequestModel
import io.codevo.wallet.common.fragment.NavigableFragment
import cards.masterpass.view.MasterpassCardsFragment

/**
 * The branch of CheckedChangeListener that only cards.masterpass.view.MasterpassCardsFragment builds
 * (type 1: another version's Masterpass account screens): moved here verbatim; this file stays out
 * of the build with that package.
 */
class CheckedChangeListenerInternals(private val fragment: NavigableFragment, private val type: Int) :
    CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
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
