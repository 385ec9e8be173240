package app.masterpass.ui

import androidx.activity.ComponentActivity
import com.google.ar.sceneform.rendering.o0_2

/**
 * Kinds of [ActionRunnable] that no app caller creates (R8 merged library runnables: androidx.activity's
 * report-fully-drawn executor and a Sceneform view attach); kept verbatim, stays out of the build.
 */
class ActionRunnableInternals(private val i: Int, private val v: Any) : Runnable {

    override fun run() {
        when(i) {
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
