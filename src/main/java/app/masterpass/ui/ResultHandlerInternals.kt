package app.masterpass.ui

import cards.masterpass.view.CardFormFragment
import app.masterpass.model.MasterPassCardAddTransactionResponseModel
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.fragment.NavigableFragment

/**
 * The branch of ResultHandler that only cards.masterpass.view.CardFormFragment builds (kind 1:
 * another version's Masterpass account screens): moved here verbatim; this file stays out of the
 * build with that package.
 */
class ResultHandlerInternals(
    val target: NavigableFragment,
    val kind: Int
) : kotlin.jvm.functions.Function1<Any, Unit> {

    override fun invoke(response: Any) {
        when (kind) {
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
