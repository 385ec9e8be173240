package app.creditcard

import android.widget.CompoundButton
import app.login.fragment.NoOpConfirmListener
import cards.masterpass.view.CardFormFragment
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.WalletConstants

/**
 * The branch of ToggleListener that only cards.masterpass.view.CardFormFragment builds (switch 2:
 * another version's Masterpass account screens): moved here verbatim; this file stays out of the
 * build with that package.
 */
class ToggleListenerInternals(
    val fragment: NavigableFragment,
    val switchNumber: Int
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, z: Boolean) {
        when (switchNumber) {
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
