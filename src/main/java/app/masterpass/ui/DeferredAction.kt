/*
 * Runs work that kind selects: kind 0 links the MasterPass account on a ReplaceFragment and marks
 * its events Done, kind 1 passes target to o_2.a, and any other kind cancels the request of a
 * SealMfaClient.SealAsyncTask.
 */
package app.masterpass.ui

import app.otp.UiState
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue
import io.codevo.sealmfa.SealMfaClient

/** Runnable whose work on [target] is chosen by [kind]. */
class DeferredAction(
    val kind: Int,
    val target: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (target as ReplaceFragment).run {
                     viewModel
                        .linkAccount(MasterPassRequireValue.phoneNumber, "Message success", true)
                     // Done is set as soon as linkAccount returns, without waiting for any result
                     // from it.
                     viewModel
                        .events
                        .setValue(UiState.Done)
                }
            }
            1 -> androidx.activity.o_2.a(target as androidx.activity.o_2)
            else -> (target as SealMfaClient.SealAsyncTask).cancelRequest()
        }
    }
}
