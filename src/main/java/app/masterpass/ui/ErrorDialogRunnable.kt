/*
 * Turns a ServiceError into an info dialog on the fragment. It matches the error to a known
 * message, then picks the dialog text and the action run on confirm.
 */
package app.masterpass.ui

import com.mirovia.turkiye.response.ServiceError
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.pay.masterpass.general.MasterPassExceptionMessage
import io.codevo.wallet.R

/**
 * Runnable whose action is selected by [kind]: 0 shows the matched MasterPass error in a dialog
 * (the Seal MFA SDK's document failure, any other value, is in ErrorDialogRunnableInternals).
 */
internal class ErrorDialogRunnable(
    private val subject: Any,
    private val kind: Int,
    private val target: Any,
) : Runnable {
    override fun run() {
        // Only kind 0 has a branch, so for any other kind run does nothing.
        when (kind) {
            0 -> {
                // Both casts throw if the runnable was built with other types.
                val fragment = target as AddMasterPassCardFragment
                val serviceError = subject as ServiceError
                val matchedErrorMessage = MasterPassExceptionMessage.getMatchedErrorMessage(serviceError)
                when {
                    // This case is matched by a plain string and shows the server's own message;
                    // the !! throws if exceptionResponse is null.
                    matchedErrorMessage == "TOKEN_HAS_EXPIRED" -> {
                        DialogUtils.showInfoDialog(fragment.requireContext(),
                            serviceError.exceptionResponse!!.message,
                            NoOpAction()
                        )
                    }
                    // An invalid OTP shows its user-friendly text, and confirming does nothing.
                    matchedErrorMessage == MasterPassExceptionMessage.OTP_IS_NOT_VALID.message -> {
                        DialogUtils.showInfoDialog(fragment.requireContext(),
                            MasterPassExceptionMessage.OTP_IS_NOT_VALID.userFriendlyMessage!!,
                            NoOpAction()
                        )
                    }
                    // This is the only case whose confirm action is PaymentRefreshAction, which is
                    // given the fragment.
                    matchedErrorMessage == MasterPassExceptionMessage.BANK_OTP_SERVICE_CAN_NOT_BE_REACHED.message -> {
                        DialogUtils.showInfoDialog(fragment.requireContext(),
                            MasterPassExceptionMessage.BANK_OTP_SERVICE_CAN_NOT_BE_REACHED.userFriendlyMessage!!,
                            PaymentRefreshAction(fragment)
                        )
                    }
                    else -> {
                        // Any other matched message, including null, falls back to the generic
                        // "cannot be achieved" string resource.
                        DialogUtils.showInfoDialog(fragment.requireContext(),
                            fragment.getString(R.string.common_error_cannot_be_achieved),
                            NoOpAction()
                        )
                    }
                }
            }
        }
    }
}
