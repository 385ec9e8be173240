/*
 * Runs one click action for postponement, option, firm confirmation, plate list or switch screens.
 * Requests go through the view model's enqueue2 with a callback that holds that same view model.
 */
package app.ralnozo

import android.view.View
import app.campaign.ui.OptionFragment
import app.campaign.viewmodel.OptionCallback
import app.companytype.ConfirmFirmViewModel
import app.companytype.PlateListViewModel
import app.contact.ContactSelectionState
import app.alreza.ConfirmFirmFragment
import app.alreza.HubFragment
import app.ui.listener.PostponementExtraFragment
import io.codevo.wallet.common.view.switchview.WalletSwitchView
import phone.ContactType
import viewmodel2.CardSummaryErrorObserver

/**
 * Runs one click action chosen by kind. target must match the type cast in that branch. Kinds
 * outside 1–4 fall to the switch branch (kind 0, which no screen makes, is in ViewClickRouterInternals).
 */
class ViewClickRouter(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                val vm = (target as PostponementExtraFragment).viewModel
                // The cancel confirmation needs no arguments, and its result is handled by
                // CardSummaryErrorObserver.
                vm.enqueue2(vm.storage.getReportingService().confirmCancelOrder(), false, CardSummaryErrorObserver(vm))
            }

            2 -> {
                val vm = (target as OptionFragment).viewModel
                // The request body is built from the view model's current selected card index and
                // address, with the contact type fixed to ADDRESS.
                val data = ContactSelectionState()
                data.setSelectedCardIndex(vm.selectedCardIndex.value)
                data.setContactType(ContactType.ADDRESS.toString())
                data.setAddressModel(vm.selectedAddress.getValue())
                vm.enqueue2(vm.storage.getSupplementaryContactService().validateCommunicationInfo(data), false, OptionCallback(vm))
            }

            3 -> (target as ConfirmFirmFragment).viewModel.dispatch(
                ConfirmFirmViewModel.ConfirmFirmIntent.Confirm
            )

            4 -> (target as HubFragment).viewModel.handleEvent(
                PlateListViewModel.PlateListEvent.ShowPlateListEvent
            )

            else -> {
                val f = target as WalletSwitchView
                // A click only turns the switch on and never off, so it does nothing once the
                // switch is checked.
                if (!f.switchView.isChecked()) f.setChecked(true)
            }
        }
    }
}
