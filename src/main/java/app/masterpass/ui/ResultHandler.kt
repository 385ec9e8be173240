package app.masterpass.ui

import app.network3.TaskRunnable
import io.codevo.wallet.common.fragment.NavigableFragment

/**
 * Result callback whose handling on [target] is chosen by [kind]. Kind 1 (CardFormFragment of another
 * version's Masterpass screens) stands in ResultHandlerInternals.
 */
class ResultHandler(
    val target: NavigableFragment,
    val kind: Int
) : kotlin.jvm.functions.Function1<Any, Unit> {

    override fun invoke(response: Any) {
        when (kind) {
            0 -> {
                (target as ReplaceFragment).run {
                     // The response is ignored for this kind. Work is posted to the UI thread, and
                     // it is skipped if the fragment has no activity.
                     getActivity()?.runOnUiThread(
                        TaskRunnable(1, this)
                    )
                }
            }
        }
    }
}
