package app.masterpass.ui

import cards.masterpass.view.CardFormFragment
import app.masterpass.model.MasterPassCardAddTransactionResponseModel
import app.network3.TaskRunnable
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.fragment.NavigableFragment

/** Result callback whose handling on [target] is chosen by [kind]. */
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
            else -> {
                // Every other kind requires this response type, and any other type throws
                // ClassCastException.
                val model = response as MasterPassCardAddTransactionResponseModel
                val message = if (model.success) {
                    model.successMessage
                } else {
                    model.errorMessage
                }
                val alert = AlertDialogFragment.newInstance(2131822190, message).apply {
                    if (!model.success) {
                        // The error icon is set only for failed transactions.
                        iconRes = 2131165615
                    }
                    // The dialog cannot be dismissed by back or outside touch.
                    setCancelable(false)
                }
                (target as CardFormFragment).showDialog(alert)
            }
        }
    }
}
