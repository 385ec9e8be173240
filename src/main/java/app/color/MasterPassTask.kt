/*
 * Turns a service error from adding a card into an info dialog on the add-card fragment. Because
 * it is a Runnable, it can be passed to anything that runs one. For branch 1, run first clears the
 * loading overlay and reduces the error to a matched message. It then compares that message with
 * five known error kinds and shows the matching user-friendly text, or a generic string when none
 * match. Every other branch returns without doing anything.
 */
package app.color

import app.binding.view.LoadingOverlays
import app.masterpass.ui.NoOpAction
import app.masterpass.ui.AddMasterPassCardFragment
import com.mirovia.turkiye.response.ServiceError
import io.codevo.wallet.R
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.pay.masterpass.general.MasterPassExceptionMessage

/**
 * Runs the action picked by branch (1: the add-card error dialogs). owner and payload are cast to that branch's types,
 * so a mismatched pair throws ClassCastException when run.
 */
class MasterPassTask(val owner: Any, val branch: Int, val payload: Any) : Runnable {
    override fun run() {
        // Only branch 1 has work here. Any other value reaches the else arm before owner or
        // payload is cast, so an unused pairing never throws.
        when (branch) {
            1 -> {
                val fragment = owner as AddMasterPassCardFragment
                val error = payload as ServiceError
                // The overlay is switched off before any message matching, so it is cleared on
                // every path, fallback included.
                LoadingOverlays.setOverlayEnabled(fragment.binding.errorContainer, false)
                val message = MasterPassExceptionMessage.getMatchedErrorMessage(error)
                // Each known kind shows its own userFriendlyMessage. The !! throws
                // NullPointerException if that field is null for the matched kind. If two kinds
                // shared the same message text, the first one checked here would win.
                if (message == MasterPassExceptionMessage.MAXIMUM_CARD_LIMIT.message) {
                    DialogUtils.showInfoDialog(fragment.requireContext(),
                        MasterPassExceptionMessage.MAXIMUM_CARD_LIMIT.userFriendlyMessage!!,
                        NoOpAction())
                } else if (message == MasterPassExceptionMessage.CARD_ALIAS_CANNOT_CONTAIN_CARD_NUMBER.message) {
                    DialogUtils.showInfoDialog(fragment.requireContext(),
                        MasterPassExceptionMessage.CARD_ALIAS_CANNOT_CONTAIN_CARD_NUMBER.userFriendlyMessage!!,
                        NoOpAction())
                } else if (message == MasterPassExceptionMessage.CARD_NUMBER_IS_NOT_VALID.message) {
                    DialogUtils.showInfoDialog(fragment.requireContext(),
                        MasterPassExceptionMessage.CARD_NUMBER_IS_NOT_VALID.userFriendlyMessage!!,
                        NoOpAction())
                } else if (message == MasterPassExceptionMessage.CARD_ALREADY_EXISTS.message) {
                    DialogUtils.showInfoDialog(fragment.requireContext(),
                        MasterPassExceptionMessage.CARD_ALREADY_EXISTS.userFriendlyMessage!!,
                        NoOpAction())
                } else if (message == MasterPassExceptionMessage.NOT_SUPPORTED_CARD_AUTHORITY.message) {
                    DialogUtils.showInfoDialog(fragment.requireContext(),
                        MasterPassExceptionMessage.NOT_SUPPORTED_CARD_AUTHORITY.userFriendlyMessage!!,
                        NoOpAction())
                } else {
                    // An unmatched message shows a fixed string resource, so the server's error
                    // text never reaches the dialog.
                    DialogUtils.showInfoDialog(fragment.requireContext(),
                        fragment.getString(R.string.something_went_wrong),
                        NoOpAction())
                }
            }
            // Kinds 0 and 2 (a copied font callback, another version's card list) are in MasterPassTaskInternals.
            else -> Unit
        }
    }
}
