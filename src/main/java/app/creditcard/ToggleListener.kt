/*
 * Forwards a switch change to the screen that owns the switch. For the payment screen it updates
 * the internet-shopping state and may fetch products; for the firm definition screen it dispatches
 * a usage-condition intent. The listener holds no state, and everything it changes lives on the
 * fragment or its view model.
 */
package app.creditcard

import android.view.View
import android.widget.CompoundButton
import app.card.application.OptionCallback
import app.alreza.DefineFirmFragment
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

/**
 * switchNumber picks both the branch and the expected fragment type: 0 is PaymentMethodFragment, 1
 * is DefineFirmFragment (2, CardFormFragment of another version's Masterpass screens, stands in
 * ToggleListenerInternals). A mismatch throws ClassCastException.
 */
class ToggleListener(
    val fragment: NavigableFragment,
    val switchNumber: Int
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (switchNumber) {
            0 -> {
                val fragment1 = fragment as PaymentMethodFragment
                // The allowed flag is written first on every change, whichever path follows.
                fragment1.viewModel.internetShoppingAllowed.value = isChecked
                // Products are fetched only when the switch turns on and selectedItems is still
                // null. Turning the switch on with items present shows thirdLabel, and turning it
                // off hides it. Both of those paths clear internetShoppingSelection, while the
                // fetch path leaves the label and the selection untouched.
                if (isChecked && fragment1.selectedItems == null) {

                    fragment1.viewModel.enqueue2(
                        fragment1.viewModel
                            .storage.getBillingService().getEquivalentProducts(),
                        false, OptionCallback(fragment1.viewModel))
                } else {
                    fragment1.binding.thirdLabel.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                    fragment1.viewModel.internetShoppingSelection.value = null
                }
            }

            1 -> {
                val fragmentDefineFirm = fragment as DefineFirmFragment
                val firmViewModel = fragmentDefineFirm.viewModel
                // The firm screen's view model receives only the new checked value.
                firmViewModel.dispatch(
                    DefineFirmViewModel.Intent.UsageConditionSwitchChanged(
                        isChecked
                    )
                )
            }
        }
    }
}
