package app.network7

import app.accounts.CardAccountsModel
import app.masterpass.model.MasterpassAccounts
import retrofit2.Call as a_2

/**
 * Kind 0 cancels target; any other kind needs target to be a CardAccountsModel and param a
 * MasterpassAccounts, or the casts throw.
 */
internal class InquiryResultHandler(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> (target as a_2<*>).cancel()
            else -> {
                val inquiry = param as MasterpassAccounts
                val model = target as CardAccountsModel
                CardAccountsModel.applyAccounts(model, inquiry)
                CardAccountsModel.applyCardList(model, inquiry)
            }
        }
    }
}
