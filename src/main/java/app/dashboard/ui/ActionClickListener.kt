/*
 * Serves as one click listener for several screens. branch picks the action, and owner is cast to
 * the fragment type that branch expects, so a branch paired with the wrong owner throws
 * ClassCastException on click. Branches 0 to 4 have their own arms, and any other value goes to
 * the AlriVanCardFragment dialog.
 */
package app.dashboard.ui

import android.content.Intent
import android.view.View
import app.campaign.ProfileFragment
import app.ui.listener.CardOperationsFragment
import app.ui.listener.PostponementInfoFragment
import app.cards.statement.ExpenditureOverviewFragment
import app.cards.statement.ExpenseScreen
import app.cards.viewmodel.AttachmentLoadCallback
import app.wallet.home.WorldPaySettingsFragment
import app.wallet.home.PanelAnimationTimer
import app.alrivan.AlriVanCardFragment
import api.services.ServiceManager2
import io.codevo.wallet.ralnozo.activity.RalnoZoActivity

class ActionClickListener(val branch: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (branch) {
            0 -> (owner as WalletDialogFragment).requireActivity().finish()
            1 -> {
                val fragment = owner as ProfileFragment
                val context = fragment.context
                val intent = Intent(context, RalnoZoActivity::class.java)
                fragment.startActivity(intent)
            }
            2 -> {
                val fragment = owner as CardOperationsFragment
                fragment.pushChild(PostponementInfoFragment())
            }
            3 -> {
                val fragment = owner as ExpenditureOverviewFragment
                val viewModel = fragment.viewModel
                // MENU mode loads the digital slip from the regular call, and any other mode uses
                // the push variant. Either call is enqueued on the same view model that
                // AttachmentLoadCallback is bound to.
                val call = if (viewModel.mode == ExpenseScreen.ExpenseMode.MENU) ServiceManager2.getInstance().getStatusService().getDigitalSlip() else ServiceManager2.getInstance().getStatusService().getDigitalSlipFromPush()
                viewModel.enqueue2(call, false, AttachmentLoadCallback(viewModel))
            }
            4 -> {
                val fragment = owner as WorldPaySettingsFragment
                val panelOpen = fragment.viewModel.panelOpen.value
                // Toggles the panel. false == panelOpen holds only when the value is false, so
                // false becomes true, true becomes false, and null becomes false. The timer gets
                // the value read before the toggle.
                fragment.viewModel.panelOpen.value = false == panelOpen
                PanelAnimationTimer(fragment, panelOpen).start()
            }
            else -> (owner as AlriVanCardFragment).showEtisanDialog()
        }
    }
}
