package app.masterpass.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.masterpass.ShowOtpErrorHandler
import app.otp.DialogAction
import app.binding.view.LoadingOverlays
import app.telemetry.ThreadPools
import checks.ThreadChecks
import com.google.ar.sceneform.rendering.s0_2

/**
 * Runnable whose action is selected by [kind].
 */
internal class FragmentRunnable(
    private val kind: Int,
    private val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as AddMasterPassCardFragment
                // The overlay is cleared before the OTP dialog event is emitted.
                LoadingOverlays.setOverlayEnabled(
                    fragment.binding.errorContainer,
                    false
                )
                val viewModel = fragment.viewModel
                val errorMessageHandler = ErrorMessageHandler(fragment)
                // Both the resend action and the error path report through the same
                // ErrorMessageHandler.
                viewModel.events.setValue(
                    DialogAction.ShowOtpDialog(
                        { viewModel.resendOtp(errorMessageHandler) },
                        ShowOtpErrorHandler(viewModel, errorMessageHandler)
                    )
                )
            }
            // Target must be a Runnable, and it is submitted rather than run inline.
            1 -> ThreadPools.rejectingExecutor.submit(target as Runnable)
            2 -> {
                val owner = target as ProcessLifecycleOwner
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP is dispatched only when a is 0 and c is true, which branch b == 0 above
                // can set in the same run.
                if (owner.a == 0 && owner.c) {
                    owner.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            else -> {
                val instance = target as s0_2
                // Must run on the UI thread, and this is checked before any state is touched.
                ThreadChecks.ensureUiThread()
                if (instance.k != null) {
                    instance.k!!.b.f.remove(instance.s)
                    instance.k!!.a--
                    if (instance.k!!.a <= 0) {
                        instance.k!!.a()
                    }
                    // Clearing k makes a repeated run a no-op because of the null check.
                    instance.k = null
                }
            }
        }
    }
}
