package app.ralnozo

import android.widget.CompoundButton
import app.masterpass.ui.AddMasterPassCardFragment
import app.login.fragment.NoOpConfirmListener
import io.codevo.wallet.common.util.WalletConstants
import io.codevo.wallet.pay.paymentviaqrcode.view.WorldPayPointSelectionView

/**
 * Handles a checked change chosen by kind. target must match the branch's cast. Kinds other than 0
 * and 1 expect a point selection view.
 */
class CheckedChangeRouter(val kind: Int, val target: Any) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val f = target as DocumentConsentFragment
                f.viewModel.getHasPDPPermission().setValue(isChecked)
                // consentRequired becomes true after every change, so a change made while it is
                // false updates the value without showing the consent screen.
                if (isChecked && f.consentRequired) f.showPdpConsentDialog()
                f.consentRequired = true
            }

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

            else -> (target as WorldPayPointSelectionView).updatePointSelection(isChecked)
        }
    }
}
