/*
 * Provides a second branch-indexed click listener. Each branch casts owner to its own screen type,
 * then navigates, shows a dialog, or builds a request and enqueues it on a view model with a
 * callback bound to that same view model. There is no arm for 6, so 6 and any value above 7 fall
 * to the LoginFragment arm. A mismatched branch and owner throws ClassCastException on click.
 */
package app.dashboard.ui

import android.content.Intent
import android.view.View
import app.ralnozo.MenuFragment
import app.ralnozo.RalnoZoHomeFragment
import app.ui.listener.PostponementExtraFragment
import app.campaign.ui.ConfirmationFragment
import app.campaign.viewmodel.CardListObserver
import app.contact.ContactSelectionState
import app.wallet.home.WorldPaySettingsFragment
import app.flow.LoginState
import app.state.SessionManager
import app.alreza.InvoiceDetailFragment
import app.companytype.InvoiceDetailViewModel
import app.login.fragment.LoginFragment
import fuel.payment.PaymentInfoRefreshCallback
import fuel.request.DetailRequest
import phone.ContactType
import contact.form.PhoneInput
import io.codevo.wallet.R
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.FormatUtils
import io.codevo.wallet.common.util.IntentExtrasUtils
import io.codevo.wallet.home.view.LastLoginDateView
import io.codevo.wallet.login.utilities.LoginHelper
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity

class DispatchClickListener(val branch: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                val fragment = owner as WalletDialogFragment
                // Shows loading, turns off autoRefresh and, through the null token, drops every
                // callback and message queued on the handler. This happens before the detail
                // request is sent.
                fragment.viewModel.loadingLiveData.setValue(true)
                fragment.viewModel.autoRefresh = false
                fragment.viewModel.handler.removeCallbacksAndMessages(null)
                val sharedViewModel = fragment.sharedViewModel
                val selectedPlate = fragment.viewModel.selectedPlate
                val minAmount = fragment.minAmount
                val maxAmount = fragment.maxAmount
                // The request carries the selected plate and the fragment's min and max amounts.
                // It goes through the shared view model rather than the dialog's own, and
                // PaymentInfoRefreshCallback is bound to that shared model.
                val request = DetailRequest()
                request.setSelectedPlate(selectedPlate)
                request.setMinAmount(minAmount)
                request.setMaxAmount(maxAmount)
                val call = sharedViewModel.storage.getMessagingService().getZalsaVikDetails(request)
                sharedViewModel.enqueue2(call, false, PaymentInfoRefreshCallback(sharedViewModel))
            }
            1 -> (owner as MenuFragment).navigateTo(RalnoZoHomeFragment(), 1)
            2 -> DialogUtils.showAlertDialogById(
                    (owner as PostponementExtraFragment).context, R.string.next, null as DialogUtils.ConfirmListener?
            )
            3 -> {
                val fragment = owner as ConfirmationFragment
                val viewModel = fragment.viewModel
                // The !! throws if the phone input's text is null.
                val text = fragment.binding.phoneInput.text!!.toString()
                val contact = ContactSelectionState()
                // The selected card index is read straight from liveData.value, so it may be null
                // if nothing has been posted yet.
                contact.setSelectedCardIndex(viewModel.liveData.value)
                contact.setContactType(ContactType.PHONE.toString())
                val phone = PhoneInput()
                // Parentheses are removed and a 0 is prefixed when anything is left. For example,
                // "(532)1234567" becomes "5321234567" and then "05321234567". Empty input stays
                // empty and is sent as is.
                val digits = FormatUtils.removeSpaces(text).replace("(", "").replace(")", "")
                phone.setPhoneInfo(if (!digits.isEmpty()) "0$digits" else digits)
                contact.setSelectedPhoneModel(phone)
                viewModel.enqueue2(viewModel.storage.getSupplementaryContactService().validateCommunicationInfo(contact), false, CardListObserver(viewModel))
            }
            4 -> (owner as LastLoginDateView).slideIn()
            5 -> {
                val fragment = owner as WorldPaySettingsFragment
                // The !== check means any state other than the LOGGED_IN instance, null included,
                // starts login with request code 1994. Only a logged-in user opens the pay
                // dashboard with the CAMPUS_PAYMENT extra set to true.
                if (SessionManager.loginStateLiveData.value !== LoginState.LOGGED_IN) {
                    LoginHelper.startLoginForResult(fragment, 1994)
                } else {
                    val intent = Intent(fragment.activity, PayDashboardActivity::class.java)
                    IntentExtrasUtils.putJsonExtra(intent, "CAMPUS_PAYMENT", true)
                    fragment.startActivity(intent)
                }
            }
            7 -> {
                val fragment = owner as InvoiceDetailFragment
                val viewModel = fragment.viewModel
                // The invoice-detail action is sent to the view model as an intent instead of
                // being handled in the listener.
                viewModel.dispatch(InvoiceDetailViewModel.InvoiceDetailIntent.OpenInvoiceDetail)
            }
            else -> (owner as LoginFragment).openPassDefine()
        }
    }
}
