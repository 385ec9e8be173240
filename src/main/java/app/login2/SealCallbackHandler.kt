/*
 * Routes three callback kinds through one object and casts the constructor arguments differently
 * for each. A confirm click sets a preference flag and records an analytics event. A Seal error
 * updates a registration view model's status or resubmits the registration. Completion with kind 1
 * passes a session to the splash screen. If target or payload has the wrong type for a callback,
 * the cast throws ClassCastException.
 */
package app.login2

import com.valranix.appconnect.sdk.core.event.Attributes
import app.wallet.navigation.AnalyticsConfig
import app.wallet.navigation.AnomalyAttribute
import app.seal.login.SealLoginState
import app.session2.AppSession
import io.codevo.sealmfa.RequestContext
import io.codevo.sealmfa.SealListener
import io.codevo.wallet.common.activity.SplashScreenActivity
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.PreferenceStore
import steps.StepListener

class SealCallbackHandler(val target: Any, val kind: Int, val payload: Any) : StepListener, SealListener<Any?>, DialogUtils.ConfirmListener {
    override fun onConfirm() {
        // Here target serves as a boolean preference key and payload as the attribute map. The map
        // is changed in place, so the caller's map also keeps the YES_CLICK action. The event is
        // sent only when WalletApplication has built AnalyticsConfig.appConnect, and each
        // attribute uses the key's enum name and the value's toString.
        val map = payload as MutableMap<AnomalyAttribute, Any>
        target as String
        PreferenceStore.putBoolean(
            target,
            true
        )
        map.put(AnomalyAttribute.OCTOPUS_ANOMALY_ACTION, "YES_CLICK")
        val attributes = Attributes()
        val appConnect = AnalyticsConfig.appConnect
        if (appConnect != null) {
            for ((key, value) in map.entries) {
                attributes.put(key.name, value.toString())
            }
            appConnect.collectEvent("OCTOPUS_ANOMALY", attributes)
        }
    }

    override fun onSealError(state: RequestContext) {
        val viewModel = target as RegistrationViewModel
        val ordinal = state.config.ordinal

        // Ordinal 0 does nothing. Ordinal 1 and the inner else return early, so only ordinal 5
        // ends at the LOCKED assignment below.
        when (ordinal) {
            0 -> {
            }
            else -> {
                val loginStatus = viewModel.titleText
                val loginState = payload as SealLoginState
                when (ordinal) {
                    1 -> {
                        // A GUID response header is stored on the login state before registration
                        // is resubmitted. Without that header the title shows INVALID and nothing
                        // is resubmitted.
                        val header = state.headers["GUID"]
                        if (header == null) {
                            loginStatus.value = "INVALID"
                        } else {
                            loginState.setSealV3Guid(header)
                            viewModel.submitRegistration(loginState)
                        }
                        return
                    }
                    5 -> {
                    }
                    else -> {
                        viewModel.submitRegistration(loginState)
                        return
                    }
                }
                loginStatus.value = "LOCKED"
            }
        }
    }

    override fun onComplete(o: Any?) {
        // Only kind 1 acts; the completion value o is ignored and the stored payload is used as
        // the session.
        when (kind) {
            1 -> {
                (target as SplashScreenActivity).applyUserData(payload as AppSession)
            }
        }
    }
}
