/*
 * A dialog confirm listener that runs one action chosen by kind, casting target to the type that
 * kind expects. Kind 0 raises two view-model events. Kind 2 reports a security error event and
 * closes the activity's task stack. Kind 3 resets card state and clears the cached cards. Kinds 4
 * and 5 pop the back stack, and kind 7 runs a dialog's confirm callback. A kind with no branch
 * does nothing, and a target of the wrong type throws ClassCastException.
 */
package app.creditcard

import app.info.SettingsFragment
import app.state.SessionManager
import app.wallet.home.WorldPaySettingsFragment
import payment.qr.QrPaymentConfirmFragment
import app.wallet.navigation.AnalyticsConfig
import app.wallet.navigation.AnomalyAttribute
import com.valranix.appconnect.sdk.core.event.Attributes
import io.codevo.wallet.common.activity.BaseActivity
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.pay.mobilepayment.utilities.HCEUtils
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

/**
 * onConfirm dispatches on kind (the Seal MFA SDK's result visitor is in CallbackHandlerInternals).
 */
class CallbackHandler(@JvmField val kind: Int, @JvmField val target: Any) : DialogUtils.ConfirmListener {

    override fun onConfirm() {
        when (kind) {
            0 -> {
                val handler = target as CreditCardUsageFragment
                val viewModel = handler.viewModel
                // Both events are set to true, confirmedEvent first and then proceedEvent.
                viewModel.confirmedEvent.setValue(true)
                viewModel.proceedEvent.setValue(true)
            }

            2 -> {
                // The single attribute is built as an enum-keyed map and then copied into
                // Attributes.
                val params = HashMap<AnomalyAttribute, String>()
                params.put(AnomalyAttribute.SECURITY_ERROR_ACTION, "SECURITY_ERROR_CLICKED")

                val attr = Attributes()
                val appConnect = AnalyticsConfig.appConnect
                if (appConnect != null) {
                    for ((key, value) in params) {
                        // Each attribute key is the enum constant's name, so the event carries
                        // SECURITY_ERROR_ACTION with the value SECURITY_ERROR_CLICKED.
                        attr.put(key.name, value.toString())
                    }
                    // The event is sent only when AnalyticsConfig.appConnect is non-null, but
                    // finishAffinity below runs either way.
                    appConnect.collectEvent("SECURITY_ERROR", attr)
                }
                val handler = target as BaseActivity
                // finishAffinity finishes this activity and the activities below it in the same
                // task that share its affinity.
                handler.finishAffinity()
            }

            3 -> {
                val handler = target as WorldPaySettingsFragment
                val activity = handler.context
                // The reset uses the fragment's current context, and the same context is used to
                // look up the SessionManager.
                HCEUtils.resetSelriVo(activity, true)
                val cardCache = SessionManager.getInstance(activity).cardCache
                // When there is no card cache, only the reset above takes effect.
                if (cardCache != null) {
                    cardCache.clear()
                }
            }

            4 -> {
                val handler = target as SettingsFragment
                handler.popBack()
            }

            5 -> {
                val handler = target as QrPaymentConfirmFragment
                handler.popBack()
            }

            // Kind 6, and any kind above 7 (AccountManagementFragment), stands in
            // CallbackHandlerInternals.
            7 -> {
                val handler = target as DefineFirmViewModel.Effect.IdentityNumberValidationErrorDialog
                handler.confirm.invoke()
            }
        }
    }
}
