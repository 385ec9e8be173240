package app.creditcard

import android.view.View
import android.widget.CompoundButton
import app.card.application.OptionCallback
import app.dialog.FirstOptionDialogListener
import app.eula.EulaRefactoredFragment
import app.firm.DefineFirmFragment
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils2
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

/**
 * switchNumber picks both the branch and the expected fragment type: 0 is PaymentMethodFragment, 1
 * is DefineFirmFragment, and any other value is EulaRefactoredFragment. A mismatch throws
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
                fragment1.viewModel.isInternetShoppingAllowed = z
                // Checking with no cards loaded yet fetches them first. Any other change shows or
                // hides the label and clears the chosen selection, including a check when cards
                // are already present.
                if (z && fragment1.selectedItems == null) {

                    fragment1.viewModel.sendRequest(
                        fragment1.viewModel
                            .session.paymentService().getCards(),
                        false, OptionCallback(fragment1.viewModel))
                } else {
                    fragment1.binding.labelLayout.visibility =
                        if (z) View.VISIBLE else View.GONE
                    fragment1.viewModel.internetShoppingSelection.value = null
                }
            }

            1 -> {
                val fragmentDefineFirm = fragment as DefineFirmFragment
                val firmViewModel = fragmentDefineFirm.viewModel
                firmViewModel.handleIntent(
                    DefineFirmViewModel.Intent.UsageConditionSwitchChanged(
                        z
                    )
                )
            }

            else -> {
                val fragmentEULA = fragment as EulaRefactoredFragment
                val binding = fragmentEULA.binding
                // The validation error is cleared on every toggle, but the confirm dialog appears
                // only when checked.
                binding.confirmValidation.setShowValidationError(false)
                if (z) {
                    val tosDraftUniqueKey = fragmentEULA.tosDraftUniqueKey
                    DialogUtils2.showConfirmDialog(
                        fragmentEULA.requireContext(),
                        tosDraftUniqueKey,
                        false,
                        null,
                        fragmentEULA.getString(R.string.confirm),
                        null,
                        FirstOptionDialogListener()
                    )
                }
            }
        }
    }
}
