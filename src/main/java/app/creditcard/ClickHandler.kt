/*
 * A click listener that runs one of nine screen actions chosen by kind, casting target to the type
 * that branch needs. Kinds 0 to 7 each have a branch. Any other kind falls to the last branch,
 * which expects a CancelAutoIncreaseFragment and turns its switch on. Several branches only post
 * an action to the target's view model. Others start an activity, open a dialog, or enqueue a
 * service call whose callback handles the reply.
 */
package app.creditcard

import android.content.Intent
import android.view.View
import app.campaign.BringBuddyDetailFragment
import app.cardlist.PagingRequest
import app.cards.statement.ExpenditureOverviewFragment
import app.cards.statement.ExpenseScreen
import app.cards.viewmodel.TransactionSaveCallback
import app.dashboard.ui.HistoryFragment
import app.alreza.EndPageFragment
import app.alreza.TransactionHistoryFragment
import app.zalsavik.ShowPaymentHistoryAction
import app.zalsavik.ShowStringErrorAction
import app.limit3.CancelAutoIncreaseFragment
import app.util5.CommonUtilities
import app.ralnozo.DocumentConsentFragment
import api.services.ServiceManager2
import io.codevo.wallet.common.util.IntentExtrasUtils
import io.codevo.wallet.pay.yapikredipay.activity.ZalsaVikActivity
import dradelin.PaymentCardAdapter
import app.wallet.navigation.EventNames

class ClickHandler(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val handler = target as SuppCardApplicationFragment
                // The phone number is submitted only when validation returns true.
                if (handler.viewModel.validate()) {
                    handler.viewModel.submitPhoneNumber()
                }
            }

            1 -> {
                val handler = target as HistoryFragment
                val last4 = handler.viewModel
                // The limit falls back to 5 when plateInfo or its maxPlateCount is null. For
                // example, with maxPlateCount 3 and three entries in the list, the error action is
                // posted.
                val maxCards = if (last4.plateInfo?.maxPlateCount != null) last4.plateInfo!!.maxPlateCount!!.toInt() else 5
                val cards = last4.plateInfo?.platesAndWaitingPaymentList

                // A null list counts as below the limit, so the payment history action is posted.
                if (null != cards && cards.size >= maxCards) {
                    last4.waitingLiveData.setValue(ShowStringErrorAction())
                } else {
                    last4.waitingLiveData.setValue(ShowPaymentHistoryAction())
                }
            }

            2 -> {
                val handler = target as PaymentCardAdapter.AddOtherBankSectionHolder
                val listener = handler.listener
                if (listener != null) {
                    // When the holder has no listener, the click does nothing.
                    listener.refreshCardState()
                }
            }

            3 -> {
                val handler = target as DocumentConsentFragment
                handler.showPdpConsentDialog()
            }

            4 -> {
                val handler = target as BringBuddyDetailFragment
                if (!handler.isReferralEnabled.toString().isEmpty()) {
                    handler.sendEvent(EventNames.CreditCardEvents.buildCreditCardEvent(5, 1, 15))
                    // campaignUrl must hold a value here, because the !! throws
                    // NullPointerException otherwise.
                    CommonUtilities.shareText(handler.requireContext(), "Bring Your Buddy", handler.viewModel.campaignUrl.value!!)
                }
            }

            5 -> {
                val handler = target as ExpenditureOverviewFragment
                val viewModel = handler.viewModel
                val pagingRequest = PagingRequest()
                // The request is reset to its default page number and size before it is used.
                pagingRequest.resetPageNo()
                pagingRequest.resetPageSize()

                // MENU mode calls deleteExpenseGroup. Any other mode calls
                // deleteExpenseGroupFromPush, with the same paging request.
                val checkTransHandler = if (viewModel.mode == ExpenseScreen.ExpenseMode.MENU)
                    ServiceManager2.getInstance().getStatusService().deleteExpenseGroup(pagingRequest)
                else
                    ServiceManager2.getInstance().getStatusService().deleteExpenseGroupFromPush(pagingRequest)

                // TransactionSaveCallback is built on the same view model, so the reply comes back
                // to it.
                viewModel.enqueue2(checkTransHandler, false, TransactionSaveCallback(viewModel))
            }

            6 -> {
                val handler = target as TransactionHistoryFragment
                // The filter screen opens only when the fragment already holds transactions.
                if (!handler.getTransactions().isEmpty()) {
                    handler.requestFilterScreenHandler.open()
                }
            }

            7 -> {
                val handler = target as EndPageFragment
                // The key depends on the enum constant's position, not its name. Ordinals 0 and 1
                // give the two add-plate keys, ordinal 2 gives an empty key, and any later
                // constant throws.
                val defineKey = when (handler.endPageTypes.ordinal) {
                    0 -> "UTTS_ADD_PLATE"
                    1 -> "UTTS_ADD_PLATE_FROM_NEW_PLATE"
                    2 -> ""
                    else -> throw NoWhenBranchMatchedException()
                }
                val intent = Intent(handler.activity, ZalsaVikActivity::class.java)
                // The chosen key is stored as a JSON extra with the value true before
                // ZalsaVikActivity is started.
                IntentExtrasUtils.putJsonExtra(intent, defineKey, true)
                handler.startActivity(intent)
            }

            else -> {
                val handler = target as CancelAutoIncreaseFragment
                handler.binding.switchEnabled.setChecked(true)
            }
        }
    }
}
