package app.masterpass.ui

import androidx.activity.ComponentActivity
import com.google.ar.sceneform.rendering.o0_2

class ActionRunnable(private val i: Int, private val v: Any) : Runnable {

    override fun run() {
        when(i) {
            0 -> {
                (v as OtpDialogFragment).apply {
                    // startResendTimer counts down from remainingSeconds, so the value is reset
                    // first.
                    remainingSeconds = 300
                    startResendTimer()
                }
            }
            1 -> {
                (v as ComponentActivity.c_2).run {
                    b?.let { runnable ->
                        runnable.run()
                        // Clearing b after running it makes a second run do nothing.
                        b = null
                    }
                }
            }
            else -> {
                (v as o0_2).run {
                    // Adding a view that already has a parent throws IllegalStateException.
                    if (d.parent == null &&
                        a.isAttachedToWindow) {
                        b.addView(d, c)
                    }
                }
            }
        }

    }

}
