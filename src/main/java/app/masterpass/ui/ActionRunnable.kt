/*
 * Runnable chosen by i; case 0 resets an OtpDialogFragment's countdown to 300 seconds and restarts
 * it.
 */
package app.masterpass.ui

class ActionRunnable(private val i: Int, private val v: Any) : Runnable {

    override fun run() {
        when(i) {
            0 -> {
                (v as OtpDialogFragment).apply {
                    remainingSeconds = 300
                    startResendTimer()
                }
            }
        }

    }

}
