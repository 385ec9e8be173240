/*
 * Routes dialog confirmations and list selections to a screen chosen by the integer kind given at
 * construction. The target holds that screen instance and is cast to the type the kind expects, so
 * a mismatched kind and target throws ClassCastException.
 */
package app.dashboard.ui

import android.content.Intent
import android.view.View
import app.campaign.BringBuddyDetailFragment
import app.alreza.ContactOpetFragment
import app.ralnozo.AgreementFragment
import app.companytype.ContactOpetViewModel.ContactOpetIntent
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.WalletConstants
import io.codevo.wallet.common.util.IntentExtrasUtils
import io.codevo.wallet.pay.masterpass.view.activity.WorldDradeLinActivity
import io.codevo.wallet.pay.utts.models.response.SubjectType
import app.email.SearchableListFragment
import model4.SelectionOption
import payment.qr.QrPaymentConfirmFragment
import ui.cardlist.CardListAdapter

/**
 * kind and target must match: onConfirm casts target according to kind, while onItemSelected
 * always expects a ContactOpetFragment whatever the kind.
 */
internal class ActionHandler(private val kind: Int, @JvmField val target: Any) : CardListAdapter.CardListListener,
    DialogUtils.ConfirmListener, SearchableListFragment.OnItemSelectedListener<SubjectType> {
    override fun onConfirm() {
        when (kind) {
            2 -> {(target as AgreementFragment)::class.java}
            // The !! throws if the fragment is no longer attached to an activity.
            3 -> {(target as BringBuddyDetailFragment).getActivity()!!.finish()}
            else -> {
                // Every kind other than 2 or 3, for example 0 or 1, lands here and needs a
                // QrPaymentConfirmFragment.
                val fragment = target as QrPaymentConfirmFragment
                val intent = Intent(fragment.getActivity(), WorldDradeLinActivity::class.java)
                IntentExtrasUtils.putJsonExtra(intent, "PAY_SETTINGS", true)
                fragment.popBackAndStart(
                    3,
                    intent,
                    fragment.getContext()
                )
            }
        }
    }

    override fun onItemSelected(view: View, option: SelectionOption<SubjectType>) {
        val fragment = target as ContactOpetFragment
        // The non-null cast throws if the option carries no data.
        fragment.viewModel.dispatch(ContactOpetIntent.UpdateSubject(((option.data) as SubjectType).subjectTypeId))
    }
}
