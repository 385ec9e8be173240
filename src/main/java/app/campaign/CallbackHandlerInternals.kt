package app.campaign

import app.alrivan.AlriVanFragment
import app.cards.statement.DebitAccountSummaryFragment
import app.document.DocumentHelper
import nfc.passport.ProgressEvent
import app.seal.ConfirmCallback
import tasks.ApkSignatureListener
import tasks.Task
import java.util.concurrent.ScheduledFuture

/**
 * The parts of the R8-merged CallbackHandler that no app caller reaches, kept verbatim and off the
 * build: the library task/progress interfaces (ConfirmCallback, ApkSignatureListener, ProgressEvent
 * and cancelTask of a ScheduledFuture) and the kind-3 confirm branch (no screen makes a
 * CallbackHandler of kind 3 with a DebitAccountSummaryFragment.Action; DocumentHelper exists nowhere), and
 * onClose of another version's close listener (AlertDialogFragment.CloseListener has only onConfirm; no
 * screen makes a CallbackHandler on an AlriVanFragment).
 */
class CallbackHandlerInternals(
    val kind: Int,
    val target: Any
) : ConfirmCallback,
    ApkSignatureListener,
    ProgressEvent {

    fun onConfirm() {
        when (kind) {
            3 -> {
                val fragment = (target as DebitAccountSummaryFragment.Action).`this$0`
                val context = fragment.getContext()
                val bytes = fragment.viewModel.documentBytes.getValue()
                DocumentHelper.openDocument(context, fragment.viewModel.documentName.getValue(), bytes)
            }
        }
    }

    /**
     * The task argument is ignored. The scheduled future in target is cancelled, and true
     * interrupts it if it is already running.
     */
    override fun cancelTask(task: Task) {
        (target as ScheduledFuture<*>).cancel(true)
    }

    override fun onClose() {
        (target as AlriVanFragment).refresh()
    }
}
