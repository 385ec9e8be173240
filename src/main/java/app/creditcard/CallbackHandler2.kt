/*
 * Routes date-picker, confirm and refresh callbacks to one screen object, chosen by caseId at
 * construction and held as an untyped target that each callback casts to the type it expects. A
 * caseId that does not match its target fails with a ClassCastException at the first cast.
 */
package app.creditcard

import android.content.Context
import android.content.Intent
import app.bootstrap.AppUtils
import app.cards.statement.ExpenditureDateRangeFragment
import app.cards.statement.PaymentDueFragment
import app.companytype.DateRangeViewModel
import app.alreza.DateFilterFragment
import app.ui.common.RefreshCallback
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.IntentExtrasUtils
import io.codevo.wallet.common.view.edittext.DateInputView
import io.codevo.wallet.pay.masterpass.view.activity.WorldDradeLinActivity
import payment.qr.QrPaymentConfirmFragment

class CallbackHandler2(
    val caseId: Int,
    val target: Any
) : RefreshCallback,
    DialogUtils.ConfirmListener,
    DateInputView.DateSetListener {

    override fun onDateSelected(dateInput: DateInputView) {
        // Cases 3 and 4 store the picked date truncated to the day, while any other caseId passes
        // the untruncated value to the date filter as a start-date intent.
        when (caseId) {
            3 -> {
                (target as PaymentDueFragment)
                    .viewModel.getReminderDate().value = AppUtils.truncateToDay(dateInput.getValue())
            }

            4 -> {
                val truncated = AppUtils.truncateToDay(dateInput.getValue())
                val finishFragment = target as ExpenditureDateRangeFragment
                finishFragment.viewModel.getStartDate().value = truncated
            }

            else -> {
                val fragment = target as DateFilterFragment
                fragment.viewModel.dispatch(
                    DateRangeViewModel.DateRangeIntent.OnStartDateSet(dateInput.getValue())
                )
            }
        }
    }

    override fun onRefresh() {
        // Nothing to do for this target.
        target as ProductConsentFragment
    }

    override fun onConfirm() {
        // Every caseId takes the same branch: it builds an intent for the settings activity with
        // PAY_SETTINGS set to true and hands it to popBackAndStart.
        when (caseId) {
            else -> {
                val scripted = target as QrPaymentConfirmFragment
                val intent = Intent(scripted.activity, WorldDradeLinActivity::class.java)
                IntentExtrasUtils.putJsonExtra(intent, "PAY_SETTINGS", true)
                scripted.popBackAndStart(1, intent, scripted.context)
            }
        }
    }
}
