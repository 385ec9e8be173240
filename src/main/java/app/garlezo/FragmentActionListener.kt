package app.garlezo

import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.binding.view.LoadingOverlays
import app.bootstrap.AppUtils
import app.cards.statement.ExpenditureReminderFragment
import app.login.ui.PhoneVerificationFragment
import masterpass.MasterpassCardFragment
import app.masterpass.SetStateCallback
import app.masterpass.ui.WorldDradeLinFragment
import app.network6.ApiCaller
import app.forgotpassword.ForgotPasswordPasswordFragment
import app.util5.TokenResponse
import io.codevo.wallet.common.util.DialogUtils2
import io.codevo.wallet.common.util.IntentExtrasUtils
import io.codevo.wallet.common.util.PhotoUtil
import io.codevo.wallet.common.view.edittext.DateInputView
import io.codevo.wallet.pay.masterpass.view.activity.WorldDradeLinActivity
import model4.BaseRequest
import payment.qr.QrPaymentConfirmFragment
import wallet.platform.RetryingRequest
import app.cards.form.CardFormFragment
import tasks.ActionListener
import app.callbacks.ActionCallback
import app.callbacks.SuccessFailureCallback

/**
 * kind selects the branch, and target must have the type that branch casts to, or a
 * ClassCastException follows.
 */
class FragmentActionListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : ActionCallback, PhotoUtil.PhotoListener, DialogUtils2.ConfirmListener, DateInputView.DateSetListener, ActionListener, SuccessFailureCallback, DialogUtils2.BooleanResultListener {

    override fun onConfirm() {
        when (kind) {
            2 -> {
                val f = target as WorldDradeLinFragment
                // The overlay is switched on before the request is sent; SetStateCallback gets the
                // view model to update.
                LoadingOverlays.setOverlayEnabled(f.binding!!.rootLayout, true)
                val vm = f.viewModel
                ApiCaller.request(
                    vm.repository
                        .client
                        .service()
                        .send(BaseRequest()),
                    SetStateCallback(vm),
                )
            }

            7 -> {
                val f3 = target as PhoneVerificationFragment
                val navigator = f3.navigator
                // Pops every entry above the one named "ef.m" and keeps that entry, since flag 0
                // is not inclusive. It prefers the navigator's manager and falls back to the
                // fragment's own.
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

            else -> {
                (target as CardFormFragment).close()
            }
        }
    }

    override fun onDateSet(view: DateInputView) {
        val f = target as ExpenditureReminderFragment
        // Only the day part of the picked date is stored.
        f.viewModel.selectedDate().setValue(AppUtils.truncateToDay(view.value))
    }

    override fun onValueChanged(value: Boolean) {
        (target as MasterpassCardFragment).viewModel.checkedState().setValue(value)
    }

    /**
     * Always reports a fixed message key; the exception is not inspected.
     */
    override fun onFailure(e: Exception) {
        (target as RenneFenViewModel).errorMessage.setValue("GENERIC_LOCATION_ERROR")
    }

    override fun onSuccess(data: Any?) {
        when (kind) {
            else -> {
                val f4 = data as TokenResponse
                val f5 = target as RetryingRequest
                val accessToken = f4.token()
                // The finished flag makes the token reach onSuccess at most once, even on repeated
                // calls.
                if (!f5.finished) {
                    f5.finished = true
                    f5.onSuccess.deliver(accessToken)
                }
            }
        }
    }
}
