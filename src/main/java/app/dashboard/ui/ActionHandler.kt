package app.dashboard.ui

import actions.CancelListener
import android.content.Intent
import android.view.View
import app.campaign.BringBuddyDetailFragment
import app.alreza.ContactOpetFragment
import app.garlezo.RenneFenViewModel
import app.telemetry.ResultBundle
import app.telemetry.SessionItem
import app.util.WalletCallbackAdapter
import app.ralnozo.AgreementFragment
import callbacks.ResultListener
import app.companytype.ContactOpetViewModel.ContactOpetIntent
import io.codevo.wallet.common.util.DialogUtils2
import io.codevo.wallet.common.util.WalletConstants
import io.codevo.wallet.common.util.putJsonExtra
import io.codevo.wallet.pay.masterpass.view.activity.WorldDradeLinActivity
import io.codevo.wallet.pay.utts.models.response.SubjectType
import app.email.SearchableListFragment
import model4.SelectionOption
import payment.qr.QrPaymentConfirmFragment
import tasks.ActionListener
import tasks.Task
import ui.cardlist.CardListAdapter

/**
 * One handler serves several listener types. Each callback casts target to the type it expects,
 * and kind picks the onConfirm branch.
 */
internal class ActionHandler(private val kind: Int, private val target: Any) : CardListAdapter.CardListListener,
    ResultListener, DialogUtils2.ConfirmListener, ActionListener, CancelListener, SearchableListFragment.OnItemSelectedListener {
    override fun onConfirm() {
        when (kind) {
            2 -> {(target as AgreementFragment)::class.java}
            3 -> {(target as BringBuddyDetailFragment).getActivity()!!.finish()}
            else -> {
                // Every kind other than 2 or 3 lands here, so target must then be a
                // QrPaymentConfirmFragment.
                val fragment = target as QrPaymentConfirmFragment
                val intent = Intent(fragment.getActivity(), WorldDradeLinActivity::class.java)
                intent.putJsonExtra("PAY_SETTINGS", true)
                fragment.popBackAndStart(
                    3,
                    intent,
                    fragment.getContext()
                )
            }
        }
    }

    override fun onCancel() {
        (target as WalletConstants.WalletConstantsValues).reset()
    }

    override fun onItemSelected(view: View, option: SelectionOption) {
        val fragment = target as ContactOpetFragment
        fragment.viewModel.send(ContactOpetIntent.UpdateSubject(((option.data) as SubjectType).subjectTypeId))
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
