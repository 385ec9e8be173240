/*
 * Kind 0 is posted after a card is added. It hides the loading overlay and sends a ShowOTPDialog
 * event. The event carries a lambda that starts the OTP coroutine and an error handler, and both
 * share one ErrorMessageHandler.
 */
package app.masterpass.ui

import androidx.lifecycle.viewModelScope
import app.masterpass.ShowOtpErrorHandler
import app.masterpass.showOtpCoroutine
import app.otp.DialogAction
import app.binding.view.LoadingOverlays
import kotlinx.coroutines.launch

/**
 * Runnable whose action is selected by [kind].
 */
internal class FragmentRunnable(
    private val kind: Int,
    private val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            // Any kind other than 0 does nothing.
            0 -> {
                val fragment = target as AddMasterPassCardFragment
                LoadingOverlays.setOverlayEnabled(
                    fragment.binding.errorContainer,
                    false
                )
                val viewModel = fragment.viewModel
                val errorMessageHandler = ErrorMessageHandler(fragment)
                viewModel.events.setValue(
                    DialogAction.ShowOTPDialog(
                        { viewModel.viewModelScope.launch { showOtpCoroutine(viewModel, errorMessageHandler) } },
                        ShowOtpErrorHandler(viewModel, errorMessageHandler)
                    )
                )
            }
        }
    }
}
