/*
 * Sends callbacks from confirmation dialogs, a date input and a boolean toggle to one fragment
 * held in target. onConfirm picks an action by kind, casts target to the fragment that kind
 * expects, and does nothing for any other kind. onDateSelected and onToggled ignore kind. A target
 * of the wrong type fails with a ClassCastException.
 */
package app.garlezo

import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.bootstrap.AppUtils
import app.cards.statement.ExpenditureReminderFragment
import app.login.ui.PhoneVerificationFragment
import masterpass.MasterpassCardFragment
import app.forgotpassword.ForgotPasswordPasswordFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.IntentExtrasUtils
import io.codevo.wallet.common.view.edittext.DateInputView
import io.codevo.wallet.pay.masterpass.view.activity.WorldDradeLinActivity
import payment.qr.QrPaymentConfirmFragment

class FragmentActionListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : DialogUtils.ConfirmListener, DateInputView.DateSetListener, DialogUtils.BooleanResultListener {

    override fun onConfirm() {
        when (kind) {
            7 -> {
                val f3 = target as PhoneVerificationFragment
                val navigator = f3.navigator
                // Uses the navigator's fragment manager when there is one, otherwise the
                // fragment's own, where !! throws if it is detached. Flag 0 pops the entries above
                // the one named ef.m but keeps that entry.
                if (navigator != null) {
                    ((navigator.fragmentManager as FragmentManager)).popBackStack("ef.m", 0)
                } else {
                    ((f3.fragmentManager!!).popBackStack("ef.m", 0))
                }
            }

            8 -> {
                val f4 = target as QrPaymentConfirmFragment
                val intent = Intent(f4.activity, WorldDradeLinActivity::class.java)
                IntentExtrasUtils.putJsonExtra(intent, "PAY_SETTINGS", true)
                // Pops three screens, then opens WorldDradeLinActivity with the PAY_SETTINGS flag.
                f4.popBackAndStart(3, intent, f4.context)
            }

            9 -> {
                (target as ForgotPasswordPasswordFragment).closeFragment()
            }
        }
    }

    override fun onDateSelected(view: DateInputView) {
        // Truncates the picked value to its day before storing it as the reminder date.
        val f = target as ExpenditureReminderFragment
        f.viewModel.getReminderDate().setValue(AppUtils.truncateToDay(view.value))
    }

    override fun onToggled(value: Boolean) {
        (target as MasterpassCardFragment).viewModel.getAgreementSwitchEnabled().setValue(value)
    }
}
