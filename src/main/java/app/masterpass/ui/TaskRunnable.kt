/*
 * UI-thread action chosen by i; case 0 turns off the loading overlay on an OtpDialogFragment's
 * button container.
 */
package app.masterpass.ui

import app.binding.view.LoadingOverlays

class TaskRunnable(private val i: Int, private val v: Any) : Runnable {

    override fun run() {
        when(i) {
            0 -> {
                (v as OtpDialogFragment).binding.apply {
                    LoadingOverlays.setOverlayEnabled(buttonContainer, false)
                }
            }
        }

    }

}
