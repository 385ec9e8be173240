/*
 * Routes one click to one of several screen actions, chosen by buttonNumber, and casts fragment to
 * the type that branch expects, so a mismatched pair throws ClassCastException. The branches do
 * different things: open a searchable card list, open the plate editor, check a consent switch and
 * react to a linking error, open an address-type chooser, send a delete intent, submit a password
 * step, or turn on a switch view. The listener keeps no state of its own. Each branch reads and
 * writes the view model or binding of the object it was given.
 */
package app.creditcard

import android.view.View
import token.AddressType
import app.email.CustomSelectionFragment
import plate.detail.AddOrUpdateCarPlateFragment
import plate.detail.PlateDetailFragment
import app.device.DeviceRequest
import app.alreza.FirmInfoFragment
import app.companytype.FirmInfoViewModel
import app.forgotpassword.ForgotPasswordPasswordFragment
import app.masterpass.ui.ReplaceFragment
import app.masterpass.LinkCardViewModel
import app.campaign.ui.ItemList
import app.campaign.ui.OptionFragment
import app.option.ViewCallbackHolder
import app.payment.viewmodel.CountryPhoneDataCallback
import app.ixdalia.SealV3Manager
import app.email.SearchableListFragment
import model4.SelectionOption
import app.state.SessionManager
import app.otp.UiState
import app.bootstrap.SelectionOptionUtils
import com.mirovia.turkiye.enums.MPError
import io.codevo.wallet.R
import io.codevo.wallet.common.view.switchview.WalletSwitchView

class ActionClickListener2(
    val buttonNumber: Int,
    val fragment: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (buttonNumber) {
            0 -> {
                val fragment1 = fragment as PaymentMethodFragment
                // The !! throws NullPointerException when no application result is loaded yet. A
                // loaded result with a null productList still opens the list, only with no items
                // in it.
                val allItems =
                    fragment1.viewModel.applicationResult.value!!.productList
                val listFragment = SearchableListFragment<Any?>()
                if (allItems != null) {
                    val wrapped = with(SelectionOptionUtils) { allItems.toIndexDropdownItems2() }
                    // The wrapped list is kept on the fragment as selectedItems. ToggleListener
                    // branch 0 checks this to decide whether products must be fetched.
                    fragment1.selectedItems = wrapped
                    // The cast only widens the item type to Any? for the generic list fragment;
                    // the elements themselves are not converted.
                    @Suppress("UNCHECKED_CAST")
                    listFragment.setItems(wrapped as List<SelectionOption<Any?>>)
                }
                listFragment.showSearch = true
                listFragment.title = fragment1.getString(R.string.select_card)
                listFragment.listener = AccountSelectionListener(fragment1)
                fragment1.navigateTo(listFragment, 1)
            }

            1 -> {
                val addOrUpdateText = fragment as PlateDetailFragment
                val navArguments = addOrUpdateText.navArguments
                // The new editor is given the same navigation arguments that the detail screen
                // holds.
                val replaceFragment2 = AddOrUpdateCarPlateFragment()
                replaceFragment2.plateArgs = navArguments
                addOrUpdateText.navigateTo(replaceFragment2, 1)
            }

            3 -> {
                val replaceFragment = fragment as ReplaceFragment
                val binding = replaceFragment.binding
                // If the consent switch is off, the click only shows the validation error and
                // stops, and no view model state changes.
                if (!binding.checkbox.switchView.isChecked) {
                    val binding2 = replaceFragment.binding
                    binding2.checkboxLayout.setShowValidationError(true)
                    return
                }
                val addOrUpdateText1 = replaceFragment.viewModel
                // Comparing enum constants with === is exact here. ACCOUNT_NOT_FOUND resets events
                // to Idle, and ACCOUNT_NOT_LINKED_TO_MERCHANT moves the link state to NotLinked.
                // Any other error, or none, leaves this branch with no effect.
                if (addOrUpdateText1.errorState.value === MPError.ACCOUNT_NOT_FOUND) {
                    addOrUpdateText1.events.value = UiState.Idle
                    return
                } else if (addOrUpdateText1.errorState
                        .value === MPError.ACCOUNT_NOT_LINKED_TO_MERCHANT
                ) {
                    addOrUpdateText1.stateLiveData
                        .value = LinkCardViewModel.LinkState.NotLinked
                    return
                }
            }

            4 -> {
                val optionFragment = fragment as OptionFragment
                val searchableDialogFragment = CustomSelectionFragment()
                // The chooser starts from the option screen's current selection and offers two
                // groups, Home and Business, with forceSingle set to false.
                searchableDialogFragment
                    .selected = optionFragment.selected
                val list = ItemList()
                list.add(AddressType.Home)
                list.add(AddressType.Business)
                searchableDialogFragment.groups = list
                searchableDialogFragment.forceSingle = false
                // The controller and the dialog are linked both ways, host first and then
                // controller, before the dialog is pushed as a child of the option screen.
                val listener: CustomSelectionFragment.SelectionController = ViewCallbackHolder(optionFragment)
                listener.host = searchableDialogFragment
                searchableDialogFragment.controller = listener
                optionFragment.pushChild(searchableDialogFragment)
            }

            6 -> {
                val firmInfoFragment = fragment as FirmInfoFragment
                val firmViewModel2 = firmInfoFragment.viewModel
                // No deletion happens here; the click only hands a DeleteFirmIntent to the view
                // model.
                firmViewModel2.handleIntent(
                    FirmInfoViewModel.FirmIntent.DeleteFirmIntent
                )
            }

            8 -> {
                val forgotPasswordPasswordFragment =
                    fragment as ForgotPasswordPasswordFragment
                val forgotPasswordViewModel = forgotPasswordPasswordFragment.viewModel
                val context = forgotPasswordPasswordFragment.context
                // Nothing happens when validation fails. When it passes, SealV3 users first send a
                // device request carrying the session's device token, with the reply going to
                // CountryPhoneDataCallback. All other users go straight to submitPasswordSetup.
                if (forgotPasswordViewModel.validate()) {
                    if (SealV3Manager.isSealV3User()) {
                        val request = DeviceRequest()
                        request.setDeviceId(SessionManager.getInstance(context).deviceToken)
                        forgotPasswordViewModel.enqueue2(
                            forgotPasswordViewModel.storage.deviceService().send(request),
                            false, CountryPhoneDataCallback(forgotPasswordViewModel))
                        return
                    }
                    forgotPasswordViewModel.submitPasswordSetup()
                    return
                }
            }

            else -> {
                // Every unlisted buttonNumber (2, 5, 7 and anything above 8) lands here and
                // expects a WalletSwitchView rather than a fragment. The click can only turn the
                // switch on; a switch that is already checked is left as it is.
                val view2 = fragment as WalletSwitchView
                if (!view2.switchView.isChecked) {
                    view2.setChecked(true)
                }
            }
        }
    }
}
