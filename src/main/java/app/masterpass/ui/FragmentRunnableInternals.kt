package app.masterpass.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.telemetry.ThreadPools
import checks.ThreadChecks
import com.google.ar.sceneform.rendering.s0_2

/**
 * Kinds of [FragmentRunnable] that no app caller creates (R8 merged library runnables:
 * ProcessLifecycleOwner's delayed pause/stop dispatch and a Sceneform resource release) and the
 * Octopus SDK's executor hand-off (kind 1, built by app.telemetry.Schedulers); kept verbatim, stays
 * out of the build.
 */
internal class FragmentRunnableInternals(
    private val kind: Int,
    private val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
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
