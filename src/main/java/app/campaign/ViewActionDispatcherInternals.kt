package app.campaign

import app.telemetry.ResultBundle
import app.telemetry.Timing
import io.codevo.sealmfa.SealTokenProvider
import tasks.ActionListener
import app.logging3.ValueProvider
import app.util.WalletCallbackAdapter
import io.codevo.sealmfa.SealListener
import result.SealResult

/**
 * The members of ViewActionDispatcher that belong to the SDKs (the Octopus SDK's result hand-off
 * with its timing metadata, and the Seal MFA SDK's token provider): no app code builds them; moved
 * here verbatim, this file stays out of the build with the SDKs. Also the Seal result hand-off
 * onComplete on a HomeFragment with a view model (no screen makes a ViewActionDispatcher as a
 * SealListener; app.campaign.HomeFragment has no viewModel or onTaskSuccess).
 */
class ViewActionDispatcherInternals(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : ActionListener,
    ValueProvider,
    SealListener<Any?> {

    override fun onComplete(task: Any?) {
        // The target must be a HomeFragment here, or the cast throws ClassCastException.
        val snapshot = task as SealResult
        val screen = target as HomeFragment
        // Loading is cleared before branching so it ends on both success and failure.
        screen.viewModel.loading.value = false

        if (snapshot.isSuccess) {
            screen.onTaskSuccess()
        } else {
            screen.viewModel.onTaskFailure()
        }
    }

    override fun onSuccess(data: Any?) {
        val resultBundle = data as ResultBundle
        (target as WalletCallbackAdapter).forwardResult(resultBundle)

        // The start time is stamped when this success callback runs, after the result is
        // forwarded.
        val timer = Timing.timer
        val metadata = timer.metadata
        metadata.startTime = Timing.getElapsedMillis()

        // A null primary leaves the previous session id and event count in place.
        resultBundle.primary?.let { primary ->
            metadata.sessionId = primary.id
            metadata.eventCount = primary.eventCount
        }

        // Null extras leave apps unchanged, while an empty collection stores an empty list.
        resultBundle.extras?.let { extras ->
            val list = ArrayList<String>()
            for (item in extras) {
                list.add(item.id)
            }
            metadata.apps = list
        }
    }

    /**
     * The target must be a SealTokenProvider for this kind.
     */
    override fun get(): Any? = (target as SealTokenProvider).provide()
}
