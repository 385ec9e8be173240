package app.creditcard

import android.view.View
import android.widget.CompoundButton
import app.card.application.OptionCallback
import app.login.fragment.NoOpConfirmListener
import cards.masterpass.view.CardFormFragment
import app.alreza.DefineFirmFragment2
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.WalletConstants
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

/**
 * switchNumber picks both the branch and the expected fragment type: 0 is PaymentMethodFragment, 1
 * is DefineFirmFragment2, and any other value is CardFormFragment. A mismatch throws
 * ClassCastException.
 */
class ToggleListener(
    val fragment: NavigableFragment,
    val switchNumber: Int
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, z: Boolean) {
        when (switchNumber) {
            0 -> {
                val fragment1 = fragment as PaymentMethodFragment
                fragment1.viewModel.internetShoppingAllowed.value = z
                // Checking with no cards loaded yet fetches them first. Any other change shows or
                // hides the label and clears the chosen selection, including a check when cards
                // are already present.
                if (z && fragment1.selectedItems == null) {

                    fragment1.viewModel.enqueue2(
                        fragment1.viewModel
                            .storage.getBillingService().getEquivalentProducts(),
                        false, OptionCallback(fragment1.viewModel))
                } else {
                    fragment1.binding.thirdLabel.visibility =
                        if (z) View.VISIBLE else View.GONE
                    fragment1.viewModel.internetShoppingSelection.value = null
                }
            }

            1 -> {
                val fragmentDefineFirm = fragment as DefineFirmFragment2
                val firmViewModel = fragmentDefineFirm.viewModel
                firmViewModel.dispatch(
                    DefineFirmViewModel.Intent.UsageConditionSwitchChanged(
                        z
                    )
                )
            }

            else -> {
                val fragmentEULA = fragment as CardFormFragment
                val binding = fragmentEULA.binding
                // The validation error is cleared on every toggle, but the confirm dialog appears
                // only when checked.
                binding.confirmValidation.setShowValidationError(false)
                if (z) {
                    val tosDraftUniqueKey = fragmentEULA.documentF
                    WalletConstants.showAgreementDialog(
                        fragmentEULA.requireContext(),
                        tosDraftUniqueKey,
                        false,
                        null,
                        fragmentEULA.getString(R.string.confirm),
                        null,
                        NoOpConfirmListener()
                    )
                }
            }
        }
    }
}
