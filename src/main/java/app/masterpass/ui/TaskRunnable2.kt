package app.masterpass.ui

import app.binding.view.LoadingOverlays

// Runs one of several task bodies, selected by kind
class TaskRunnable2(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            // The loading overlay that the OTP check put on the buttons is cleared and the dialog
            // dismissed before the success listener runs.
            0 -> {
                val p = target as OtpDialogFragment
                LoadingOverlays.setOverlayEnabled(p.binding.buttonContainer, false)
                p.dismiss()
                p.onSuccessListener.invoke()
            }

        }
    }
}
