/*
 * Sends a view click to one of several fragment actions, where kind picks both the action and the
 * concrete fragment type that target is cast to. The branches start an activity, show an alert
 * dialog, fetch an expense summary, update the preferred WorldPay app, switch a firm usage
 * condition on, or open an invoice time filter. The network branches pass a service call to the
 * view model's enqueue2, together with a result callback built around that view model.
 */
package app.campaign

import android.content.Intent
import android.view.View
import app.cards.statement.ExpenditureOverviewFragment
import app.cards.statement.ExpenseScreen
import app.cards.viewmodel.ResultObserver
import app.alreza.DefineFirmFragment
import app.alreza.InvoicesFragment
import app.home.viewmodel.PreferredAppCallback
import app.ui.listener.CardOperationsFragment
import app.wallet.home.WorldPaySettingsFragment
import api.services.ServiceManager2
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.games.rennefen.RenneFenActivity
import io.codevo.wallet.pay.paydashboard.models.WorldPayPreferredAppRequestModel
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

/** Click listener whose action on [target] is chosen by [kind]. */
class ClickRouter(
    val target: NavigableFragment,
    val kind: Int
) : View.OnClickListener {

    /**
     * The kind picks the action and the cast, and a mismatched target throws ClassCastException.
     * Kinds 6 and 9 (AccountManagementFragment of another version's Masterpass screens) stand in
     * ClickRouterInternals.
     */
    override fun onClick(view: View) {
        // A kind with no branch makes the click do nothing, and no cast is attempted.
        when (kind) {
            0 -> {
                val parent = target as ProfileFragment
                Intent(parent.getContext(), RenneFenActivity::class.java).also {
                    parent.startActivity(it)
                }
            }
            1 -> {
                DialogUtils.showAlertDialogById(
                    (target as CardOperationsFragment).getContext(),
                    2131821693,
                    null
                )
            }
            2 -> {
                val vm = (target as ExpenditureOverviewFragment).viewModel
                val menuMode = ExpenseScreen.ExpenseMode.MENU
                // The screen mode decides which expense summary is fetched. For example, MENU loads
                // getUpdateExpenseEnterInfo(), and every other mode loads updateExpenseEnterInfoFromPush().
                vm.enqueue2(
                    if (vm.mode == menuMode) ServiceManager2.getInstance().getStatusService().getUpdateExpenseEnterInfo()
                    else ServiceManager2.getInstance().getStatusService().updateExpenseEnterInfoFromPush(),
                    false,
                    ResultObserver(vm)
                )
            }
            3 -> {
                val parent = target as WorldPaySettingsFragment
                // The first app is marked selected at once, before the update request is even
                // sent.
                parent.binding.firstPreferredApp.setSelected(true)
                val vm = parent.viewModel
                val app = parent.binding.firstPreferredApp.app
                WorldPayPreferredAppRequestModel().run {
                    // The request carries only the app's label, while PreferredAppCallback also
                    // receives the whole app object.
                    setSelectedApp(app.label)
                    vm.enqueue2(
                        vm.storage.getCardService().updatePreferredApp(this),
                        false,
                        PreferredAppCallback(vm, app)
                    )
                }
            }
            // The click always sends true, so this control can only turn the usage condition on.
            4 -> {
                (target as DefineFirmFragment).viewModel.dispatch(
                    DefineFirmViewModel.Intent.UsageConditionSwitchChanged(true)
                )
            }
            5 -> {
                val list = target as InvoicesFragment
                // With no transaction items the click is ignored and no filter screen opens.
                if (list.getTransactionItems().isNotEmpty()) {
                    list.requestFilterScreenHandler.timeFilterButtonClicked()
                }
            }
        }
    }
}
