/*
 * Runs one click action chosen by kind, after casting target to the type that branch needs. It
 * covers navigation, an activity start, a dismiss, view model intents and a plain callback. Any
 * kind above 7 or below 0 expects a LoginFragment and shows its popup menu.
 */
package app.ralnozo

import android.content.Intent
import android.view.View
import app.companytype.ContactOpetViewModel
import app.companytype.InvoiceDetailViewModel
import app.alreza.ContactOpetFragment
import app.alreza.FirmInfoFragment
import app.alreza.InvoiceDetailFragment
import app.alreza.HubFragment
import app.login.fragment.LoginFragment
import app.ui.listener.PostponementExtraFragment
import app.wallet.home.WorldPayHomeFragment
import io.codevo.wallet.R
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.IntentExtrasUtils
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity

class ButtonClickRouter(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // The FAQ screen is pushed by the menu's own navigation.
            0 -> (target as MenuFragment).navigateTo(FaqFragment(), 2)

            1 -> DialogUtils.showAlertDialogById(
                (target as PostponementExtraFragment).context,
                R.string.is_betalink,
                null,
            )

            2 -> {
                val f = target as WorldPayHomeFragment
                val intent = Intent(f.activity, PayDashboardActivity::class.java)
                // The dashboard gets a PAY_CAMPAIGNS extra set to true through the shared JSON
                // extra helper.
                IntentExtrasUtils.putJsonExtra(intent, "PAY_CAMPAIGNS", true)
                f.startActivity(intent)
            }

            3 -> (target as DialogUtils.ListBottomSheet).dismiss()

            4 -> (target as ContactOpetFragment).viewModel.dispatch(
                ContactOpetViewModel.ContactOpetIntent.Submit
            )

            5 -> (target as InvoiceDetailFragment).viewModel.dispatch(
                InvoiceDetailViewModel.InvoiceDetailIntent.OpenInvoice
            )

            6 -> (target as HubFragment).pushChild(FirmInfoFragment())

            // For this kind target is itself the function to run, so any no-argument lambda can be
            // wired to a button.
            7 -> (target as () -> Unit).invoke()

            else -> (target as LoginFragment).popupMenu.show()
        }
    }
}
