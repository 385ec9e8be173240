package app.campaign

import app.alrivan.AlriVanFragment
import app.cards.statement.DebitAccountSummaryFragment
import app.document.DocumentHelper
import nfc.passport.ProgressEvent
import app.seal.ConfirmCallback
import tasks.ApkSignatureListener
import tasks.Task
import java.util.concurrent.ScheduledFuture
import app.creditcard.ViewActionHandler
import pin.PinStatus
import steps.StepListener
import io.codevo.sealmfa.RequestContext
import io.codevo.wallet.common.util.DialogUtils
import java.util.Objects

/**
 * The parts of the R8-merged CallbackHandler that no app caller reaches, kept verbatim and off the
 * build: the library task/progress interfaces (ConfirmCallback, ApkSignatureListener, ProgressEvent
 * and cancelTask of a ScheduledFuture) and the kind-3 confirm branch (no screen makes a
 * CallbackHandler of kind 3 with a DebitAccountSummaryFragment.Action; DocumentHelper exists nowhere), and
 * onClose of another version's close listener (AlertDialogFragment.CloseListener has only onConfirm:
 * CallbackHandler's onConfirm kind 11, the completed campus activation's dialog, does its job). Also onSealError, the PIN result on a
 * HomeFragment with a view model and showError(guid): no screen makes a CallbackHandler as a
 * StepListener, and app.campaign.HomeFragment has neither member.
 */
class CallbackHandlerInternals(
    val kind: Int,
    val target: Any
) : ConfirmCallback,
    ApkSignatureListener,
    ProgressEvent,
    StepListener {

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

    override fun onSealError(context: RequestContext) {
        val home = target as HomeFragment
        // Loading is cleared before branching, so every status, including unhandled ones, ends the
        // spinner.
        home.viewModel.loading.setValue(false)
        val status = context.getConfig()
        Objects.toString(status)
        when (status) {
            PinStatus.INVALID -> {
                val response = context.getResponse()
                // The GUID header may be absent, in which case showError receives null.
                val guid = context.getHeaders().get("GUID") as String?
                if (response != null && response.getCode() != null) {
                    // Only these four codes get a dedicated dialog. Any other code, a null code or
                    // a null response falls back to showError.
                    when (response.getCode()) {
                        "NO_PATTERN_PASSWORD" -> DialogUtils.showInfoDialogById(
                            home.requireContext(), 2131822655, null
                        )
                        "NO_YEAR" -> DialogUtils.showInfoDialogById(
                            home.requireContext(), 2131822659, null
                        )
                        "NO_REPETITION" -> DialogUtils.showInfoDialogById(
                            home.requireContext(), 2131822657, null
                        )
                        "NO_CONSECUTIVE" -> DialogUtils.showInfoDialogById(
                            home.requireContext(), 2131822646, null
                        )
                        else -> home.showError(guid)
                    }
                } else {
                    home.showError(guid)
                }
            }
            PinStatus.LOCKED -> {
                DialogUtils.showInfoDialogById(
                    home.requireContext(), 2131822654, null
                )
            }
            PinStatus.PREVIOUSLY_USED_PIN -> {
                DialogUtils.showInfoDialogById(
                    home.requireContext(), 2131822656, ViewActionHandler(5, home)
                )
            }
            PinStatus.PIN_OPERATION_FAILED -> {
                val request = context.getHeaders().get("GUID") as String?
                home.viewModel.onPinOperationFailed()
            }
            else -> {}
        }
    }
}
