/*
 * A click listener that sends a click to one of nine navigation actions chosen by kind, casting
 * the held fragment to the type that kind expects. Kinds 0 to 7 have their own branches, and any
 * other kind shows a dialog on an ActiveCardFragment. Some branches start an activity or push a
 * child fragment. Others dispatch an intent or effect to the fragment's view model. The rest check
 * state first and then either navigate or show a dialog whose confirm action is a
 * ViewActionDispatcher or ViewActionHandler bound to the same fragment.
 */
package app.creditcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.billing.CustomerInfo
import app.campaign.ViewActionDispatcher
import app.campaign.ui.OptionFragment
import app.campaign.ui.ProductListFragment
import app.dalrelix.ui.AuthorizationSettingsFragment
import app.creditcard.EmptyCancelListener
import app.companytype.CardSelectionViewModel
import app.companytype.PlateInfoViewModel
import app.alreza.ChangePaymentMethodFragment
import app.alreza.DefineFirmFragment
import app.alreza.PlateInfoFragment
import app.flow.LoginState
import app.limit3.CancelAutoIncreaseFragment
import app.state.SessionManager
import app.ui.listener.PostponementExtraAddFragment
import app.wallet.home.WorldPayHomeFragment
import app.alrivan.ActiveCardFragment
import io.codevo.wallet.R
import io.codevo.wallet.cards.digitaljourney.activity.DigitalJourneyActivity
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.GsonUtils
import io.codevo.wallet.common.util.IntentExtrasUtils
import io.codevo.wallet.login.utilities.LoginHelper
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel

class NavigationClickListener(
    @JvmField val fragment: NavigableFragment,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val handler = fragment as AlertDialogFragment
                // The activity is started from the dialog fragment's host activity, with no
                // extras.
                handler.startActivity(Intent(handler.activity, DigitalJourneyActivity::class.java))
            }

            1 -> {
                val handler = fragment as AuthorizationSettingsFragment
                // A new CancelAutoIncreaseFragment is pushed as a child each time this is clicked.
                handler.pushChild(CancelAutoIncreaseFragment())
            }

            2 -> {
                val expected = true
                val handler = fragment as PostponementExtraAddFragment
                // The flag is compared as expected == value, so a null flag takes the addItem
                // path, as false does.
                if (expected == handler.viewModel.flag.value) {
                    // Confirming runs ViewActionDispatcher kind 1 on this fragment, and cancelling
                    // uses EmptyCancelListener.
                    DialogUtils.showConfirmDialog(
                        handler.context,
                        handler.getString(R.string.cs_establishment_search_query_hint),
                        handler.getString(R.string.optin_confirm_address_dialog_message),
                        handler.getString(R.string.ft_invoice_pay_button),
                        handler.getString(R.string.action_cancel),
                        ViewActionDispatcher(1, handler),
                        EmptyCancelListener()
                    )
                } else {
                    handler.addItem()
                }
            }

            3 -> {
                val handler = fragment as ProductListFragment
                // Without phone info, a dialog is shown whose confirm action is
                // ViewActionDispatcher kind 2 on this fragment, and no navigation happens.
                if ((handler.viewModel.customerInfo.getValue() as CustomerInfo).phoneInfo == null) {
                    DialogUtils.showDefaultDialog(
                        handler.requireContext(),
                        handler.getString(R.string.sp_installment_period),
                        ViewActionDispatcher(2, handler),
                        EmptyCancelListener()
                    )
                } else {
                    // The address is bundled only when fullAddress is non-null and isSuppCardOwner
                    // is true. Otherwise OptionFragment gets only the product and the owner flag.
                    if ((handler.viewModel.customerInfo.getValue() as CustomerInfo).fullAddress != null &&
                        (handler.viewModel.customerInfo.getValue() as CustomerInfo).isSuppCardOwner
                    ) {
                        val productModel = handler.viewModel.selectedProductId.value
                        val fullAddress = (handler.viewModel.customerInfo.getValue() as CustomerInfo).fullAddress
                        val isSuppCardOwner = (handler.viewModel.customerInfo.getValue() as CustomerInfo).isSuppCardOwner
                        val bundle = Bundle()
                        // Each value is written into the same bundle through
                        // GsonUtils.putObjectIntoBundle, in the order product, address, owner
                        // flag.
                        GsonUtils.putObjectIntoBundle(productModel, bundle)
                        GsonUtils.putObjectIntoBundle(fullAddress, bundle)
                        GsonUtils.putObjectIntoBundle(isSuppCardOwner, bundle)
                        val fragment = OptionFragment()
                        fragment.arguments = bundle
                        // Both paths open OptionFragment with the same second argument, 1, so only
                        // the bundle contents differ.
                        handler.navigateTo(fragment, 1)
                    } else {
                        val productModel2 = handler.viewModel.selectedProductId.value
                        val isSuppCardOwner2 = (handler.viewModel.customerInfo.getValue() as CustomerInfo).isSuppCardOwner
                        val bundle2 = Bundle()
                        GsonUtils.putObjectIntoBundle(productModel2, bundle2)
                        GsonUtils.putObjectIntoBundle(isSuppCardOwner2, bundle2)
                        val fragment2 = OptionFragment()
                        fragment2.arguments = bundle2
                        handler.navigateTo(fragment2, 1)
                    }
                }
            }

            4 -> {
                val handler = fragment as WorldPayHomeFragment
                // Any login state other than LOGGED_IN, including null, starts login for a result
                // with request code 1993.
                if (SessionManager.loginStateLiveData.getValue() != LoginState.LOGGED_IN) {
                    LoginHelper.startLoginForResult(handler, 1993)
                } else {
                    val intent = Intent(handler.activity, PayDashboardActivity::class.java)
                    // A logged-in user goes to PayDashboardActivity with PAY_SETTINGS set to true
                    // as a JSON extra.
                    IntentExtrasUtils.putJsonExtra(intent, "PAY_SETTINGS", true)
                    handler.startActivity(intent)
                }
            }

            5 -> {
                val handler = fragment as ChangePaymentMethodFragment
                val viewModel = handler.viewModel
                // The view model opens card selection in response to this intent, so the click
                // itself does no navigation.
                viewModel.dispatch(CardSelectionViewModel.CardSelectionIntent.OpenCardSelection)
            }

            6 -> {
                val handler = fragment as DefineFirmFragment
                val viewModel = handler.viewModel
                viewModel.dispatch(DefineFirmViewModel.Intent.Continue)
            }

            7 -> {
                val handler = fragment as PlateInfoFragment
                val viewModel = handler.viewModel
                val plateInfo = viewModel.state.uiModel
                // The update effect is sent only when the state has a ui model, and that model is
                // passed to it.
                if (plateInfo != null) {
                    viewModel.sendEffect(PlateInfoViewModel.PlateInfoEffect.NavigatePlateUpdate(plateInfo))
                }
            }

            else -> {
                val handler = fragment as ActiveCardFragment
                // The dialog's confirm action is ViewActionHandler kind 15 on this fragment, and
                // no cancel listener is given.
                DialogUtils.showDefaultDialog(
                    handler.requireContext(),
                    handler.getString(R.string.ts_vehicle_information_searching),
                    ViewActionHandler(15, handler),
                    null
                )
            }
        }
    }
}
