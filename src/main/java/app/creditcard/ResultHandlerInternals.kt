package app.creditcard

import app.octopus.OctopusSession
import app.preparation.PreparationState
import app.alreza.DoneCallback
import plate.detail.AddOrUpdateCarPlateFragment
import app.alreza.TransactionTabsFragment
import app.tasks.TaskResult
import app.util.WalletCallbackAdapter
import com.google.android.gms.tasks.TaskCompletionSource
import com.valranix.appconnect.sdk.actionbased.DisplayedActionBaseRecordManager
import com.valranix.appconnect.sdk.core.event.DataDispatcher
import com.valranix.appconnect.sdk.util.Callback

/**
 * The members of ResultHandler that belong to the SDKs: the branch of onTaskComplete for the Octopus
 * SDK (case 4: the session's preparation state, set only for app.octopus.OctopusSession, which
 * builds it) and onComplete, the analytics SDK's record callbacks (DisplayedActionBaseRecordManager,
 * DataDispatcher): moved here verbatim; this file stays out of the build with the SDKs.
 * Also moved verbatim, as no maker builds ResultHandler for them: onDone (a TransactionTabsFragment
 * target; DoneCallback exists nowhere), the WalletCallbackAdapter branch of onTaskComplete and
 * onConfirm kind 1 (AddOrUpdateCarPlateFragment).
 */
class ResultHandlerInternals(
    val caseId: Int,
    val target: Any
) : Callback,
    DoneCallback {

    fun onTaskComplete(task: TaskResult) {
        when (caseId) {
            4 -> {
                (target as OctopusSession).state = PreparationState.READY_TO_PREPARATION
            }
            else -> {
                val callback = target as WalletCallbackAdapter
                if (task.succeeded()) {
                    callback.forwardResult(task.value())
                } else if (task.error() != null) {
                    callback.forwardError(task.error())
                } else {
                    (callback.holder as TaskCompletionSource<Any?>).setException(
                        IllegalStateException(
                            "Task completed with unknown state"
                        )
                    )
                }
            }
        }
    }

    override fun onDone() {
        val tab = target as TransactionTabsFragment
        tab.openFilterSearch()
    }

    /**
     * These casts are unchecked. List elements are not type-checked here, only when they are later
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(result: Any?) {
        when (caseId) {
            7 -> {
                DisplayedActionBaseRecordManager.a(target as DisplayedActionBaseRecordManager, result as Boolean?)
            }
            else -> {
                DataDispatcher.a(target as DataDispatcher, result as List<Nothing>)
            }
        }
    }

    fun onConfirm() {
        when (caseId) {
            1 -> {
                (target as AddOrUpdateCarPlateFragment).popBack()
            }
        }
    }
}
