package app.ralnozo

import android.widget.CompoundButton
import app.masterpass.ui.AddMasterPassCardFragment
import app.login.fragment.NoOpConfirmListener
import io.codevo.wallet.common.util.WalletConstants

/**
 * Kind 1 of CheckedChangeRouter (the agreement box of AddMasterPassCardFragment), moved here
 * verbatim: no screen makes a CheckedChangeRouter of kind 1 (AddMasterPassCardFragment builds
 * none). This file stays out of the build.
 */
class CheckedChangeRouterInternals(val kind: Int, val target: Any) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            1 -> {
                val f = target as AddMasterPassCardFragment
                // The validation error is cleared either way. Only checking the box opens the
                // agreement dialog.
                if (!isChecked) {
                    f.binding.cardValidation.setShowValidationError(false)
                } else {
                    f.binding.cardValidation.setShowValidationError(false)
                    WalletConstants.showAgreementDialog(
                        f.requireContext(),
                        f.agreementUid,
                        false,
                        null,
                        "Okudum, Onayladım",
                        "",
                        NoOpConfirmListener(),
                    )
                }
            }
        }
    }
}
