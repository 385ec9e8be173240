/*
 * A click listener that runs a submit or navigation action chosen by kind on the fragment it
 * holds, casting the fragment to the type that kind expects. Kinds 0 to 4 make one call each. Any
 * other kind runs the plate form path. That path submits the form, validates the input state and
 * then compares the limits. If the one-time limit exceeds the monthly limit, it shows a formatted
 * validation error. Otherwise, when the one-time limit is within the maximum, it builds a create,
 * update or unarchive request from the form state and launches the matching call in the view
 * model's scope.
 */
package app.creditcard

import android.view.View
import app.binding2.BindingItem
import app.bootstrap.CommonUtils
import app.card.application.ProfileResponseCallback
import app.cards.statement.PaymentDueFragment
import app.alreza.DefineFirmFragment
import app.alreza.PlateFormFragment
import app.tasks2.DimensionUtils
import app.ui.listener.PostponementOrderFragment
import app.validation.annotations.Currency2
import app.wallet.home.WorldPayHomeFragment
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.pay.utts.models.request.CreateVehicleRequestModel
import io.codevo.wallet.pay.utts.models.request.UpdateVehicleRequestModel
import io.codevo.wallet.pay.utts.viewmodel.CreateVehicleCoroutine
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel
import io.codevo.wallet.pay.utts.viewmodel.DefinePlateViewModel
import io.codevo.wallet.pay.utts.viewmodel.unarchiveVehicle
import io.codevo.wallet.pay.utts.viewmodel.updateVehicle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.LinkedHashMap
import java.util.Locale

class FormSubmitClickListener(
    @JvmField val fragment: NavigableFragment,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val handler = fragment as CardApplicationFragment
                val viewModel = handler.viewModel
                // The profile call is cast to Call<Any> and enqueued with ProfileResponseCallback,
                // which is built on the same view model, so the reply is handled there.
                viewModel.enqueue2(viewModel.storage.getProfileService().getProfile() as retrofit2.Call<Any>, false, ProfileResponseCallback(viewModel))
            }

            1 -> {
                val handler = fragment as PostponementOrderFragment
                // A fixed alert built from a string resource is shown, with no listener attached.
                DialogUtils.showAlertDialogById(handler.context, R.string.opt_in_wine_helper, null)
            }

            2 -> {
                val handler = fragment as PaymentDueFragment
                // submitExpense runs only when validation returns true.
                if (handler.viewModel.validate()) {
                    handler.viewModel.submitExpense()
                }
            }

            3 -> {
                val handler = fragment as WorldPayHomeFragment
                handler.openZalsaVik()
            }

            4 -> {
                val handler = fragment as DefineFirmFragment
                val viewModel = handler.viewModel
                // The fragment's view model handles card selection through this intent, so the
                // click itself does no navigation.
                viewModel.dispatch(DefineFirmViewModel.Intent.RequestCardSelection)
            }

            else -> {
                val handler = fragment as PlateFormFragment
                // submit is called before validation, so it runs even when the form turns out to
                // be invalid.
                handler.submit()
                val viewModel = handler.viewModel
                val state = viewModel.inputState

                // Validation gets an empty array and the current input state. A false result ends
                // the click with no request and no error shown here.
                if (viewModel.validate(emptyArray(), state.value)) {
                    val state2 = viewModel.plateState
                    // The limits are read from plateState, while the action and the request fields
                    // come from inputState.
                    val formState = state2.value as DefinePlateViewModel.FormState

                    // compareTo orders the limits. For example, a one-time limit of 2000 against a
                    // monthly limit of 1500 gives a positive result and shows the error. If the
                    // one-time limit is above the maximum but not above the monthly limit, neither
                    // branch runs and nothing happens.
                    if (formState.oneTimeLimit.compareTo(formState.monthlyLimit) > 0) {
                        val params = LinkedHashMap<String, String>()
                        val doubleValue = formState.oneTimeLimit.toDouble()
                        val decimalFormat = DecimalFormat()
                        // Turkish symbols put a dot between digit groups and a comma before
                        // decimals. For example, 2500.5 comes out as 2.500,5 with the usual
                        // #,##0.### pattern.
                        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols(Locale("tr", "TR")))
                        val balancePattern = decimalFormat.format(doubleValue)
                        // The formatted one-time limit fills the min parameter and the TL constant
                        // name fills the currency parameter of the monthly_limit_validation
                        // message.
                        params.put("min", balancePattern ?: "")
                        params.put("currency", Currency2.TL.name)
                        // The parameters, the string resource and the field name travel together
                        // in one BindingItem passed to showError.
                        val errors = BindingItem(params)
                        errors.resId = R.string.monthly_limit_validation
                        errors.fieldName = "monthlyLimitValidation"
                        viewModel.showError(errors)
                    } else if (formState.oneTimeLimit.compareTo(formState.maxLimit) <= 0) {
                        // Ordinal 0 creates a vehicle, 1 updates it, 2 unarchives it.
                        when ((state.value as DefinePlateViewModel.FormState).action.ordinal) {
                            0 -> {
                                // The loading state is shown before the request is built, and
                                // nothing in this branch hides it again.
                                viewModel.showLoading()
                                val requestModel = CreateVehicleRequestModel()
                                val formState2 = state.value as DefinePlateViewModel.FormState
                                val fuelTypeId = formState2.fuelType
                                // A null fuel type becomes 0 in the create request, while the
                                // update and unarchive requests pass fuelType through as it is.
                                val fuelType = fuelTypeId?.toInt() ?: 0
                                requestModel.fuelType = fuelType
                                requestModel.phoneNumber = viewModel.phoneNumber()
                                requestModel.oneTimeLimit = formState2.oneTimeLimit
                                requestModel.monthlyLimit = formState2.monthlyLimit
                                requestModel.surname = formState2.lastName
                                requestModel.name = formState2.firstName
                                // The plate number is upper-cased with Turkish casing rules, so a
                                // dotted i becomes İ rather than I.
                                val plateNo = formState2.plateNo.uppercase(Locale("tr", "TR"))
                                requestModel.plateNo = plateNo
                                // The create call runs as a coroutine in viewModelScope, so it is
                                // cancelled if the view model is cleared.
                                viewModel.viewModelScope.launch { CreateVehicleCoroutine(viewModel, requestModel)() }
                            }

                            1 -> {
                                viewModel.showLoading()
                                val requestModel = UpdateVehicleRequestModel()
                                val formState2 = state.value as DefinePlateViewModel.FormState
                                requestModel.fuelType = formState2.fuelType
                                requestModel.phoneNumber = viewModel.phoneNumber()
                                requestModel.oneTimeLimit = formState2.oneTimeLimit
                                requestModel.monthlyLimit = formState2.monthlyLimit
                                requestModel.lastName = formState2.lastName
                                requestModel.firstName = formState2.firstName
                                // The update request keeps the form's paymentActive value, while
                                // the unarchive branch always sends true.
                                requestModel.paymentActive = formState2.paymentActive
                                // vehicleId is taken from plateState only when the input state's
                                // action is Update. Otherwise the request carries null.
                                val vehicleId = if (formState2.action === DefinePlateViewModel.PlateAction.Update) {
                                    (state2.value as DefinePlateViewModel.FormState).vehicleId
                                } else {
                                    null
                                }
                                requestModel.vehicleId = vehicleId
                                viewModel.viewModelScope.launch { viewModel.updateVehicle(requestModel) }
                            }

                            2 -> {
                                viewModel.showLoading()
                                val requestModel = UpdateVehicleRequestModel()
                                val formState2 = state.value as DefinePlateViewModel.FormState
                                requestModel.fuelType = formState2.fuelType
                                requestModel.phoneNumber = viewModel.phoneNumber()
                                requestModel.oneTimeLimit = formState2.oneTimeLimit
                                requestModel.monthlyLimit = formState2.monthlyLimit
                                requestModel.lastName = formState2.lastName
                                requestModel.firstName = formState2.firstName
                                // Unarchiving always marks payment as active, whatever the form
                                // holds.
                                requestModel.paymentActive = true
                                // vehicleId is taken from plateState only when the input state's
                                // action is UnArchive. Otherwise it stays null.
                                val vehicleId = if (formState2.action === DefinePlateViewModel.PlateAction.UnArchive) {
                                    (state2.value as DefinePlateViewModel.FormState).vehicleId
                                } else {
                                    null
                                }
                                requestModel.vehicleId = vehicleId
                                // unarchiveVehicle receives the same request type as the update
                                // branch, and it also runs in viewModelScope.
                                viewModel.viewModelScope.launch { viewModel.unarchiveVehicle(requestModel) }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
