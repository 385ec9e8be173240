/*
 * Routes UI callbacks for several screens through one object, casting target to the type each
 * callback expects. A mismatched target therefore makes that callback throw ClassCastException.
 * Confirmation logs a security-error event and finishes the activity with finishAffinity.
 * Selection changes pass the chosen data to a function, and seal errors choose a dialog or a card
 * lookup from the PIN status and the error message.
 */
package app.cards.ui2

import app.cards.ui.AuthSettingsAdapter
import app.garlezo.FragmentActionListener
import app.forgotpassword.ForgotPasswordPasswordFragment
import app.login.ui.PhoneVerificationFragment
import app.ui.common.RefreshCallback
import app.wallet.navigation.AnalyticsConfig
import app.wallet.navigation.AnomalyAttribute
import com.valranix.appconnect.sdk.core.event.Attributes
import io.codevo.wallet.common.util.DialogUtils
import pin.PinStatus
import io.codevo.sealmfa.RequestContext
import app.email.HierarchicalSelectionFragment
import masterpass.MasterpassCardFragment
import model4.SelectionOption
import steps.StepListener

// Shared callback object; the type of target depends on which callback method is invoked.
class CallbackHandler(@JvmField val target: Any) :
    DialogUtils.ConfirmListener,
    DialogUtils.GoBackCallback,
    HierarchicalSelectionFragment.SelectionCallback<Any>,
    StepListener,
    RefreshCallback,
    AuthSettingsAdapter.ListenerHolder<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    override fun onConfirm() {
        val fragment = target as PhoneVerificationFragment
        // The event is sent only when AnalyticsConfig.appConnect is set. The activity is finished
        // either way, and nothing is finished if the fragment has no activity.
        val attributes: MutableMap<AnomalyAttribute, String> = HashMap()
        attributes[AnomalyAttribute.SECURITY_ERROR_ACTION] = "SECURITY_ERROR_CLICKED"
        val appConnectAttrs = Attributes()
        val connect = AnalyticsConfig.appConnect
        if (connect != null) {
            for (entry in attributes.entries) {
                appConnectAttrs.put(entry.key.name, entry.value.toString())
            }
            connect.collectEvent("SECURITY_ERROR", appConnectAttrs)
        }
        fragment.activity?.finishAffinity()
    }

    override fun onRefresh() {
        // The cast still throws ClassCastException when target is not a MasterpassCardFragment.
        target as MasterpassCardFragment  // no-op
    }

    /**
     * target must be a one-argument function. Only currentSelection.data reaches it, and path is
     * ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSelectionChanged(path: ArrayList<SelectionOption<Any>>, currentSelection: SelectionOption<*>) {
        (target as Function1<Any?, Unit>).invoke(currentSelection.data)
    }

    override fun onSealError(request: RequestContext) {
        val fragment = target as ForgotPasswordPasswordFragment
        // Statuses other than the four handled here cause no action.
        when (request.config) {
            // Each known password-rule message shows its own info dialog. Any other message, or a
            // missing error or message, calls lookupCard with the GUID.
            PinStatus.INVALID -> {
                val error = request.response
                // A missing GUID header yields null, while a non-String value makes the cast
                // throw.
                val userId = request.headers["GUID"] as String?
                if (error != null && error.message != null) {
                    when (error.message) {
                        "NO_PATTERN_PASSWORD" -> DialogUtils.showInfoDialogById(
                            fragment.requireContext(), 2131822655, null)
                        "NO_YEAR" -> DialogUtils.showInfoDialogById(
                            fragment.requireContext(), 2131822659, null)
                        "NO_REPETITION" -> DialogUtils.showInfoDialogById(
                            fragment.requireContext(), 2131822657, null)
                        "NO_CONSECUTIVE" -> DialogUtils.showInfoDialogById(
                            fragment.requireContext(), 2131822646, null)
                        else -> fragment.lookupCard(userId)
                    }
                } else {
                    fragment.lookupCard(userId)
                }
            }
            PinStatus.LOCKED -> DialogUtils.showInfoDialogById(
                fragment.requireContext(), 2131822654, null)
            // Only this dialog receives a FragmentActionListener bound to fragment.
            PinStatus.PREVIOUSLY_USED_PIN -> DialogUtils.showInfoDialogById(fragment.requireContext(),
                2131822656,
                FragmentActionListener(9, fragment))
            // Only notifies the view model, and no dialog is shown.
            PinStatus.PIN_OPERATION_FAILED -> {
                val userId = request.headers["GUID"] as String?
                fragment.viewModel.onPinOperationFailed()
            }
            else -> {}
        }
    }
}
