package app.network7

import app.accounts.CardAccountsModel
import app.masterpass.model.MasterpassAccounts

/**
 * The branch of InquiryResultHandler that only cards.masterpass.view.MasterpassCardsFragment builds
 * (kind 1: another version's Masterpass account screens): moved here verbatim; this file stays out
 * of the build with that package.
 */
internal class InquiryResultHandlerInternals(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            else -> {
                val inquiry = param as MasterpassAccounts
                val model = target as CardAccountsModel
                CardAccountsModel.applyAccounts(model, inquiry)
                CardAccountsModel.applyCardList(model, inquiry)
            }
        }
    }
}
