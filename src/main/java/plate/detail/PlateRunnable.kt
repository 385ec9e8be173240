/*
 * A Runnable with two uses, chosen by the constructor and recorded in mode. Mode 0 holds a view
 * model, a group and a switch id; running it unchecks that switch and recomputes the group. Mode 1
 * holds an error message, a fragment and a ServiceError; running it shows an info dialog picked by
 * the message. The fields are typed loosely and cast back in run, so their contents must match the
 * mode the constructor set.
 */
package plate.detail

import io.codevo.wallet.R
import app.masterpass.ui.NoOpAction
import app.masterpass.ui.AddMasterPassCardFragment
import app.masterpass.ui.PaymentRefreshAction
import app.product.FoundationType
import com.mirovia.turkiye.response.ServiceError
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.pay.masterpass.general.MasterPassExceptionMessage
import kotlinx.coroutines.flow.update

class PlateRunnable : Runnable {

    /**
     * Holds the switch id in mode 0 and the error message in mode 1.
     */
    val key: String
    /**
     * 0 means the plate view-model case. Any other value is handled as the card-fragment error
     * case.
     */
    val mode: Int
    /**
     * Holds an AddOrUpdateCarPlateViewModel in mode 0 and an AddMasterPassCardFragment in mode 1.
     * A mismatch makes the cast in run throw ClassCastException.
     */
    val owner: Any?
    val argument: Any?

    constructor(groupId: FoundationType, viewModel: AddOrUpdateCarPlateViewModel, switchId: String) {
        mode = 0
        owner = viewModel
        argument = groupId
        key = switchId
    }

    constructor(message: String, fragment: AddMasterPassCardFragment, error: ServiceError) {
        mode = 1
        key = message
        owner = fragment
        argument = error
    }

    override fun run() {
        when (mode) {
            0 -> {
                val currentViewModel = owner as AddOrUpdateCarPlateViewModel
                val group = argument as FoundationType
                val switchId = key
                // Unchecks the given switch and clears the error flag of every switch in the group
                currentViewModel.state.update { ui ->
                    ui.groups[group]?.let { old ->
                        val switches = old.switches.map { switch ->
                            switch.takeIf { item ->
                                item.foundationIndex == switchId
                            }?.copy(checked = false, showError = false) ?: switch.copy(
                                showError = false
                            )
                        }

                        // OPET stays active only if all switches are still checked, or there are
                        // none. PUMP is always inactive.
                        val updateIsActive = when(group) {
                            FoundationType.OPET -> {
                                switches.all { s -> s.checked } || switches.isEmpty()
                            }
                            FoundationType.PUMP -> {
                                false
                            }
                        }
                        
                        val newGroup = old.copy(switches = switches, active = updateIsActive, showChipStatus = false)
                        // Unlike the document error path, inProgress is left untouched here. A
                        // missing group leaves the state unchanged.
                        ui.copy(groups = ui.groups + (group to newGroup))
                    } ?: ui
                }
            }
            else -> {
                // Any mode other than 0 takes this branch.
                val baseFragment = owner as AddMasterPassCardFragment
                val exceptionResponse = argument as ServiceError
                val message = key
                // The message is matched in order against the expiry literal and then the message
                // strings of three MasterPassExceptionMessage entries. The first equal value wins.
                when (message) {
                    "TOKEN_HAS_EXPIRED" -> {
                        // For token expiry, the dialog shows the server's text from
                        // exceptionResponse. The other known cases show the enum's
                        // userFriendlyMessage.
                        DialogUtils.showInfoDialog(baseFragment.requireContext(), exceptionResponse.exceptionResponse!!.message, NoOpAction()).show()
                    }
                    MasterPassExceptionMessage.OTP_IS_NOT_VALID.message -> {
                        DialogUtils.showInfoDialog(baseFragment.requireContext(), MasterPassExceptionMessage.OTP_IS_NOT_VALID.userFriendlyMessage!!, NoOpAction()).show()
                    }
                    MasterPassExceptionMessage.WRONG_OTP_FORMAT.message -> {
                        DialogUtils.showInfoDialog(baseFragment.requireContext(), MasterPassExceptionMessage.WRONG_OTP_FORMAT.userFriendlyMessage!!, NoOpAction()).show()
                    }
                    MasterPassExceptionMessage.BANK_OTP_SERVICE_CAN_NOT_BE_REACHED.message -> {
                        // Only this case passes PaymentRefreshAction, built with the fragment, as
                        // the dialog action. The rest pass NoOpAction.
                        DialogUtils.showInfoDialog(baseFragment.requireContext(), MasterPassExceptionMessage.BANK_OTP_SERVICE_CAN_NOT_BE_REACHED.userFriendlyMessage!!, PaymentRefreshAction(baseFragment)).show()
                    }
                    else -> {
                        // An unmatched message falls back to the generic unexpected-error string.
                        // requireContext throws if the fragment is not attached.
                        DialogUtils.showInfoDialog(baseFragment.requireContext(), baseFragment.getString(R.string.error_unexpected), NoOpAction()).show()
                    }
                }
            }
        }
    }
}
