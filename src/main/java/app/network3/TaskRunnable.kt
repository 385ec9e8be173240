/*
 * Runs one of three deferred actions selected by an integer type, casting target to the class that
 * action needs. The actions are clearing the session flag, linking a MasterPass account and hiding
 * the loading overlay, or retrying a request.
 */
package app.network3

import android.content.Context
import app.binding.view.LoadingOverlays
import app.masterpass.ui.ReplaceFragment
import app.state.SessionManager
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue
import wallet.platform.RetryingRequest

class TaskRunnable(private val type: Int, private val target: Any) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val session = target as Context
                SessionManager.sessionFlag = false
            }

            1 -> {
                val fragmentAutoread = target as ReplaceFragment
                fragmentAutoread.viewModel.linkAccount(
                    MasterPassRequireValue.phoneNumber,
                    "Message faile",
                    false
                )
                LoadingOverlays.setOverlayEnabled(fragmentAutoread.binding.container, false)
            }
            2 -> {
                val callRequest = target as RetryingRequest
                // Increments the retry count before re-executing, so each run records one more
                // attempt.
                callRequest.retryCount = callRequest.retryCount + 1
                callRequest.execute()
            }
        }
    }
}
