package app.masterpass.ui

import io.codevo.wallet.common.util.DialogUtils

/**
 * Dialog callback; on confirm, unchecks the terms switch.
 */
internal class OtpDialogCallback(
    private val fragment: AddMasterPassCardFragment,
) : DialogUtils.ConfirmListener {
    override fun onConfirm() {
        // Used after a Failure state, so the terms switch has to be turned on again.
        fragment.binding.termsSwitch.setChecked(false)
    }
}
