package plate.detail

import app.cards.statement.DebitTransactionDetailFragment
import app.logging.AppLog
import app.logging3.ResultCallback
import app.util5.CommonUtilities
import app.wallet.home.WorldPayCampaignTabsFragment
import io.codevo.wallet.common.util.DialogUtils.ConfirmListener

/**
 * Shared callback whose behaviour depends on [dispatch]; [target] holds the object the callback acts on.
 * The roles no maker uses are in TaggedDispatchCallbackInternals.
 */
public class TaggedDispatchCallback(
    public val dispatch: Int,
    public val target: Any,
) : ConfirmListener,
    WorldPayCampaignTabsFragment.TabCallback,
    ResultCallback {
    override fun onConfirm() {
        // dispatch picks both the cast of target and the action. A target of the wrong type throws
        // ClassCastException. Any other value does nothing.
        when (dispatch) {
            0 -> (target as () -> Unit).invoke()
            2 -> (target as DebitTransactionDetailFragment).run {
                val content = viewModel.tokenBytes.value!!
                CommonUtilities.sharePdf(requireContext(), viewModel.tokenType.value!!, content)
            }

            // Kind 8 (the Masterpass terms dialog) confirms with no further action.
            else -> Unit
        }
    }

    override fun onResult(success: Boolean): Unit =
        AppLog.logger.log("#OLOG01#$success u=${target as String}")

    /**
     * Kind 3: a page of the World PAY campaign tabs reports a campaign join; the tabs load again.
     */
    override fun onResult(): Unit = (target as WorldPayCampaignTabsFragment).viewModel.loadCampaignTab(-1)
}
