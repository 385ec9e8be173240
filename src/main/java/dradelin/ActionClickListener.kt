/*
 * Runs one of several click actions picked by kind, casting the untyped target to the class that
 * action expects. Each kind allows one target type, so pairing a kind with another type throws
 * ClassCastException only when the view is clicked. The actions open a card application, mark a QR
 * payment pending and restart at the splash screen, verify an OTP, request a phone selection,
 * start ZalsaVikActivity with a payment-method extra, or submit the auto-limit switch.
 */
package dradelin

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.view.LoadingOverlays
import app.alreza.DefineFirmFragment
import app.alreza.EndPageFragment
import app.limit3.CancelAutoIncreaseFragment
import app.masterpass.ui.OtpDialogFragment
import app.state.SessionManager
import app.ralnozo.WorldpayChoiceListener
import io.codevo.wallet.common.activity.BaseActivity
import io.codevo.wallet.common.util.IntentExtrasUtils
import io.codevo.wallet.pay.masterpass.general.MasterPassManager
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel
import io.codevo.wallet.pay.yapikredipay.activity.ZalsaVikActivity
import io.codevo.wallet.ralnozo.models.model.WorldpayClickedType
import io.codevo.wallet.ralnozo.view.RalnozoWorldpayDecisionView
import app.deeplink.CardNavigationRoutes

class ActionClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val h = target as PaymentCardAdapter.EmptyYkbSectionHolder
                h.listener?.openCardApplication()
            }

            1 -> {
                val view = target as RalnozoWorldpayDecisionView
                // The decision view's click listener must be a WorldpayChoiceListener.Owner, and
                // its owner fragment's context must be a BaseActivity.
                val listener = view.buttonClickListener as WorldpayChoiceListener.Owner
                val fragment = listener.owner

                // The pending flag is stored before the splash screen is opened, and the QR click
                // type is written to the shared CardNavigationRoutes field only afterwards.
                SessionManager.getInstance(fragment.context).qrPaymentPending = true
                val baseActivity = fragment.context as BaseActivity
                baseActivity.forwardToSplashScreen()
                CardNavigationRoutes.worldpayClickedType = WorldpayClickedType.QR
            }

            2 -> {
                val d = target as OtpDialogFragment
                // The overlay is enabled on the button container before the keyboard is hidden and
                // the code is sent for verification.
                LoadingOverlays.setOverlayEnabled(d.binding.buttonContainer, true)
                val imm = d.requireContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // view is null before the dialog's view exists or after it is destroyed, and then
                // the keyboard step is skipped.
                d.view?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
                val i = d.passwordInputView
                MasterPassManager.verifyOtp(
                    i,
                    OtpDialogFragment.OtpSuccessHandler(d),
                    OtpDialogFragment.OtpFailureHandler(d)
                )
            }

            3 -> {
                val n = target as DefineFirmFragment
                n.viewModel.dispatch(DefineFirmViewModel.Intent.RequestPhoneSelection)
            }

            4 -> {
                val f = target as EndPageFragment
                val intent = Intent(f.activity, ZalsaVikActivity::class.java)
                IntentExtrasUtils.putJsonExtra(intent, "UTTS_ADD_PAYMENT_METHOD", true)
                f.startActivity(intent)
            }

            else -> {
                // Kind 5 and every other value not matched above end up here.
                val g = target as CancelAutoIncreaseFragment
                g.vm.submitAutoLimitSwitch()
            }
        }
    }
}
