/*
 * Turns a click into one of many screen actions, chosen by the integer kind fixed at construction,
 * so each instance always does the same thing. Each branch casts target to the screen type it
 * needs, and a mismatch throws ClassCastException when clicked. Some branches open a screen,
 * activity or dialog. Others queue a service request whose response goes to a callback holding the
 * same view model, or send an intent or effect to a view model. All of them run on the click
 * thread and return no value.
 */
package app.dispatch

import android.content.Intent
import android.view.View
import api.services.ServiceManager2
import app.campaign.ui.AgreementFragment
import app.campaign.ui.ProductListFragment
import app.campaign.util.CampaignUtils
import app.campaign.viewmodel.AgreementCallback
import app.dalrelix.ui.CardSlipSettingFragment
import app.dalrelix.ui.CardStatusListener
import app.alrivan.ActiveCardFragment
import app.alrivan.AlriVanCardFragment
import app.cards.statement.ExpenditureTabsFragment
import app.cards.statement.ExpenseScreen
import app.cards.viewmodel.CardListViewModel
import app.companytype.ArchiveConfirmCallback
import app.companytype.CardSelectionViewModel
import app.companytype.PlateInfoViewModel
import app.alreza.ChangePaymentMethodFragment
import app.alreza.DefineFirmFragment
import app.alreza.PlateInfoFragment
import app.flow.LoginState
import app.info.SettingsFragment
import app.state.SessionManager
import app.ui.listener.PostponementExtraAddFragment
import app.wallet.home.WorldPayHomeFragment
import app.telemetry.DispatchCallback
import campaign.MasterPassConfigCallback
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.home.activity.CampaignDetailActivity
import io.codevo.wallet.login.utilities.LoginHelper
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel
import io.codevo.wallet.ralnozo.activity.RalnoZoActivity
import app.email.SearchableListFragment
import model4.SelectionOption
import model4.ValueSelectionItem

/**
 * kind picks the branch and target is the screen it acts on; any kind not listed below, such as 7
 * or a negative value, takes the else branch and must be given an ActiveCardFragment.
 */
class ClickRouter(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Hands the activity and its campaign item's redirection URL to the shared deep-link
            // handling.
            0 -> CampaignUtils.handleDeepLink(
                target as CampaignDetailActivity,
                target.campaignItem.getRedirectionUrl(),
            )

            // The new activity is started from the dialog fragment, with the dialog's host
            // activity as the intent context.
            1 -> (target as AlertDialogFragment).startActivity(
                Intent(target.activity, RalnoZoActivity::class.java)
            )

            2 -> {
                val f = target as CardSlipSettingFragment
                // The picker is built only on the first click and kept in cardList, so later
                // clicks reopen the same instance with its earlier selection.
                if (f.cardList == null) {
                    val items = f.authorizationHolder.getAuthorizationInfo().getOrderTypeList()
                    val selectedIndex = f.sharedViewModel.selectedCardIndex.value
                    val created = SearchableListFragment<ValueSelectionItem>()
                    // With no order type list the picker is shown without items, but still with
                    // its title, search and listener.
                    if (items != null) {
                        val list = ArrayList<SelectionOption<ValueSelectionItem>>()
                        for (it in items) {
                            val option = SelectionOption<ValueSelectionItem>(it.getLabel(), null, it)
                            list.add(option)
                            // An item whose index equals the shared selected index is preselected
                            // and pushed into cardDetails and errorMessage; if several match, each
                            // is set in turn and the last one's values remain. A null selected
                            // index preselects nothing.
                            if (selectedIndex != null && it.getIndex() == selectedIndex) {
                                created.setSelected(option)
                                f.viewModel.cardDetails.setValue(it)
                                f.viewModel.errorMessage.setValue(it.getLabel())
                            }
                        }
                        created.setItems(list)
                    }
                    created.showSearch = true
                    created.title = f.getString(R.string.select_card)
                    created.listener = CardStatusListener(f)
                    f.cardList = created
                }
                f.navigateTo(f.cardList, 1)
            }

            3 -> DialogUtils.showAlertDialogById(
                (target as PostponementExtraAddFragment).context,
                R.string.is_betalink,
                null,
            )

            4 -> {
                val vm = (target as AgreementFragment).viewModel
                // The address check result is handled by AgreementCallback, which keeps the same
                // view model.
                vm.enqueue2(vm.storage.getEnrollmentService().validateAddress(vm.item.value), false, AgreementCallback(vm))
            }

            5 -> (target as ProductListFragment).openResultScreen()

            6 -> {
                val f = target as ExpenseScreen
                // QUICK mode opens the tabs at index 0, and any other mode, null included, opens
                // index 1.
                val tabIndex = if (f.viewModel.mode.getValue() == CardListViewModel.Mode.QUICK) 0 else 1
                val transaction = f.viewModel.smartDate.getValue()
                // The view model itself is passed as the filter, so the new screen reads the same
                // live state and does not get a snapshot.
                val filter = f.viewModel
                val selectedIndex = filter.selectedIndex
                val newFragment = ExpenditureTabsFragment()
                newFragment.transaction = transaction
                newFragment.filter = filter
                newFragment.initialTab = tabIndex
                newFragment.selectedIndex = selectedIndex
                // The keyboard is hidden before the tabs screen replaces this one.
                f.hideKeyboard()
                f.navigateTo(newFragment, 2)
            }

            8 -> {
                val f = target as WorldPayHomeFragment
                // Only a LOGGED_IN state fetches the config; any other state, null included, goes
                // to login first.
                if (SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN) {
                    val vm = f.viewModel
                    vm.enqueue2(vm.storage.getCardProfileService().getMasterPassConfig(), false, MasterPassConfigCallback(vm))
                } else {
                    // 1996 is the request code for the login result
                    LoginHelper.startLoginForResult(f, 1996)
                }
            }

            9 -> {
                // sheet must be non-null here, because the !! below throws before the request is
                // queued.
                val fragment = (target as SettingsFragment).sheet
                (ServiceManager2.getInstance().getNotificationService().afterNotification() as retrofit2.Call<Any>)
                    .enqueue(DispatchCallback(10, fragment!!))
            }

            // Like kinds 11 and 12, this only signals the view model, which decides what the
            // screen does.
            10 -> (target as ChangePaymentMethodFragment).viewModel.dispatch(
                CardSelectionViewModel.CardSelectionIntent.OpenCardSelection
            )

            11 -> (target as DefineFirmFragment).viewModel.dispatch(
                DefineFirmViewModel.Intent.RequestTaxOfficeSelection
            )

            12 -> {
                val vm = (target as PlateInfoFragment).viewModel
                // The dialog gets a lambda that builds an ArchiveConfirmCallback for each answer
                // and passes it the user's confirmed value.
                vm.sendEffect(PlateInfoViewModel.PlateInfoEffect.AreUSureToArchiveDialog { confirmed ->
                    ArchiveConfirmCallback(0, vm).invoke(confirmed)
                })
            }

            else -> {
                val f = target as ActiveCardFragment
                val fragment = AlriVanCardFragment()
                // The card fragment is marked as restored before it is pushed as a child of the
                // active card screen.
                fragment.isRestored = true
                f.pushChild(fragment)
            }
        }
    }
}
