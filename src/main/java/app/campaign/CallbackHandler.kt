/*
 * Implements several listener interfaces in one class, where kind picks which fragment type target
 * is cast to and what onConfirm does with it. onConfirm sends a digital slip confirmation, opens a
 * result screen, logs a security error and closes the task, refreshes a screen, or proceeds with a
 * QR payment. onCardSelected passes its arguments to target, used as a function, and onComplete
 * marks the follow-up view model as completed. Each cast throws ClassCastException when target
 * does not match the kind.
 */
package app.campaign

import app.alrivan.AlriVanFragment
import app.campaign.ui.ProductListFragment
import app.dalrelix.ui.CardSlipSettingFragment
import app.wallet.payment.OrderDetailsCallback
import app.login.ui.RememberMeLoginFragment
import app.model.request.OrderRequest
import app.wallet.navigation.AnalyticsConfig
import app.wallet.navigation.AnomalyAttribute
import app.wallet.ui.FollowUpCallback
import com.valranix.appconnect.sdk.core.event.Attributes
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.pay.paydashboard.view.PayDashboardTableContainerView
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO
import io.codevo.sealmfa.SealListener
import payment.qr.PaymentCardSelectionFragment
import payment.qr.QrPaymentConfirmFragment

/** Shared callback whose behaviour is chosen by [kind]; [target] is the object it acts on. */
class CallbackHandler(
    val kind: Int,
    val target: Any
) : DialogUtils.ConfirmListener,
    PayDashboardTableContainerView.LoginViewListener,
    PaymentCardSelectionFragment.CardCallback,
    SealListener<Any?>,
    AlertDialogFragment.CloseListener {

    /**
     * Any kind other than 1, 2, 6 and 11 reaches the last branch, so target must then be a
     * QrPaymentConfirmFragment.
     */
    override fun onConfirm() {
        when (kind) {
            1 -> {
                val viewModel = (target as CardSlipSettingFragment).viewModel
                val request = OrderRequest()
                // The !! throws NullPointerException if cardDetails holds no value yet.
                request.setSelectedOrderIndex(viewModel.cardDetails.getValue()!!.getIndex())
                request.confirmAgreement()
                request.setCardType((target as CardSlipSettingFragment).cardType)
                // The response goes to an OrderDetailsCallback built around this same view model.
                viewModel.enqueue2(
                    viewModel.storage.getClientService().confirmDigitalSlipSetting(request),
                    false,
                    OrderDetailsCallback(viewModel)
                )
            }
            2 -> (target as ProductListFragment).openResultScreen()
            6 -> {
                val fragment = target as RememberMeLoginFragment
                val map = HashMap<AnomalyAttribute, String>()
                map[AnomalyAttribute.SECURITY_ERROR_ACTION] = "SECURITY_ERROR_CLICKED"
                val attributes = Attributes()
                val appConnect = AnalyticsConfig.appConnect
                // With no analytics client the event is dropped, but the activities below are
                // still finished.
                if (appConnect != null) {
                    for ((key, value) in map) {
                        attributes.put(key.name, value.toString())
                    }
                    appConnect.collectEvent("SECURITY_ERROR", attributes)
                }
                // getActivity is null once the fragment is detached, and then nothing is finished.
                fragment.getActivity()?.finishAffinity()
            }
            // The completed campus activation's dialog (ScreenEventObserver 6) closed: the close
            // listener's onClose, AlertDialogFragment.CloseListener's only method here being onConfirm.
            11 -> (target as AlriVanFragment).refresh()
            else -> (target as QrPaymentConfirmFragment).proceed()
        }
    }

    /**
     * At run time the cast checks only that target is a three-argument function, so wrong
     * parameter types fail only when it is invoked.
     */
    override fun onCardSelected(dest: PaymentQRDestinationDTO?, card: PaymentBaseCardDTO, position: Int?) {
        (target as (PaymentQRDestinationDTO?, PaymentBaseCardDTO, Int?) -> Unit).invoke(dest, card, position)
    }

    /**
     * The result argument is ignored, and only the completed flag is set.
     */
    override fun onComplete(result: Any?) {
        (target as FollowUpCallback).viewModel.completed.setValue(true)
    }
}
