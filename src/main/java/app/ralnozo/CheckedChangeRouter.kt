package app.ralnozo

import android.widget.CompoundButton
import io.codevo.wallet.pay.paymentviaqrcode.view.WorldPayPointSelectionView

/**
 * Handles a checked change chosen by kind. target must match the branch's cast. Kinds other than 0
 * expect a point selection view (kind 1, which no screen makes, is in CheckedChangeRouterInternals).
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

            else -> (target as WorldPayPointSelectionView).updatePointSelection(isChecked)
        }
    }
}
