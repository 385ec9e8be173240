package app.dashboard.ui

import actions.CancelListener
import app.garlezo.RenneFenViewModel
import app.telemetry.ResultBundle
import app.telemetry.SessionItem
import app.util.WalletCallbackAdapter
import callbacks.ResultListener
import io.codevo.wallet.common.util.WalletConstants
import tasks.ActionListener
import tasks.Task

/**
 * Members of the merged ActionHandler that no app code reaches (no caller makes an ActionHandler for these
 * listener types): copied library internals (the session/task result merge) and their siblings. Stays out of
 * the build.
 */
internal class ActionHandlerInternals(private val kind: Int, private val target: Any) : ResultListener, ActionListener, CancelListener {
    override fun onCancel() {
        (target as WalletConstants.WalletConstantsValues).reset()
    }

    override fun onFailure(it: Exception) {
        (target as RenneFenViewModel).errorMessage.postValue("GENERIC_LOCATION_ERROR")
    }

    override fun onSuccess(item: Any?) {
        // item must be a List. Its elements are SessionItems or Tasks whose results are
        // SessionItems.
        val list = item as List<*>
        val extra = ArrayList<SessionItem>()
        val all = ArrayList<SessionItem>()
        val main = list.let {
            var main: SessionItem? = null
            for (element in it) {
                // A null element or a null task result is skipped and counts toward no list.
                val r = (if (element is Task<*>) element.getResult() else element) ?: continue
                r as SessionItem
                // Extra items are still added to all below, so extra is a subset of all.
                if (r.extra) extra.add(r)
                // Strict > keeps the first of equal priorities. main stays null for an empty list
                // or one where every entry is skipped.
                if (main == null || r.priority > main.priority) main = r
                all.add(r)
            }
            main
        }
        val rb = ResultBundle(all, extra, main)
        (target as WalletCallbackAdapter).forwardResult(rb)
    }
}
