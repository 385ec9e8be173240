/*
 * Shows the firm information screen and turns the view model's one-off effects into navigation and
 * dialogs. onCreateView inflates the layout, gets a fragment-scoped FirmInfoViewModel, subscribes
 * to its state and effects through StateEffectBinder, and hands the model to the layout so data
 * binding displays the data. onViewCreated then asks the view model to load the firm and attaches
 * the three button listeners. Both binding and viewModel are lateinit, so onCreateView must run
 * before onViewCreated or onEffect touch them.
 */
package app.alreza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.dalrelix.ui.DispatchClickListener
import app.creditcard.ActionClickListener2
import app.creditcard.ViewActionHandler
import app.databinding.DetailTableBinding
import plate.detail.IndexedCancelListener
import app.viewmodel3.StateEffectBinder
import inflate.BindingInflater
import app.login.fragment.NoOpConfirmListener
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils
import app.companytype.FirmInfoViewModel
import plate.detail.ClickHandler
import app.deeplink.CardNavigationRoutes

class FirmInfoFragment: NavigableFragment() {
    /**
     * Assigned only in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailTableBinding
    /**
     * Public and lateinit, and set in onCreateView, so the click listener objects built with this
     * fragment can reach it.
     */
    lateinit var viewModel: FirmInfoViewModel
    
    /**
     * Screen id this fragment reports through NavigableFragment.
     */
    override fun getAppConfig(): CardNavigationRoutes.ScreenId =
        CardNavigationRoutes.ScreenId.UTTS_FIRM_INFO
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the parent only supplies layout params and the fragment
        // returns the root itself.
        binding = BindingInflater.inflate(inflater, R.layout.detail_table, container, false, this)
        // Provider is scoped to this fragment, so the same view model is returned while its
        // ViewModelStore lives.
        viewModel = ViewModelProvider(this).get(FirmInfoViewModel::class.java)
        
        // Subscriptions are made before binding.model is set, so onEffect is already wired when
        // the model starts emitting.
        StateEffectBinder.bind(
            this,
            viewModel,
            ::onStateChanged,
            ::onEffect
        )
        
        // The layout reads the view model directly, which is why onStateChanged has nothing to do.
        binding.model = viewModel
        return binding.getRoot()
    }

    private fun onStateChanged(state: FirmInfoViewModel.FirmState) {
        // the state is shown through the bound view model
    }

    private fun onEffect(effect: FirmInfoViewModel.FirmDefinitionEffect) {
        // Data effects are matched with is, and singleton effects by equality.
        when (effect) {
            is FirmInfoViewModel.FirmDefinitionEffect.NavigateToUpdateFirmEffect -> {
                navigateTo(
                    DefineFirmFragment().apply {
                        // isNewFirm is copied from the detail model's tcknSame flag, not from a
                        // separate field on the effect.
                        isNewFirm = effect.firmDetailModel.tcknSame
                        screenStyle = ScreenStyle.Update
                        firmDefinitionResponseModel = effect.updateModel
                        firmDetailModel = effect.firmDetailModel
                    },
                    1
                )
            }
            
            is FirmInfoViewModel.FirmDefinitionEffect.DeleteFirmConfirmEffect -> {
                // Both dialog listeners receive the effect, so the confirm and cancel paths can
                // read which firm the prompt was for.
                DialogUtils.showDefaultDialog(
                    requireContext(),
                    getString(R.string.payment_delete_firm_message),
                    ViewActionHandler(11, effect),
                    IndexedCancelListener(2, effect)
                )
            }
            
            FirmInfoViewModel.FirmDefinitionEffect.ShowLoadingEffect -> {
                // The loading alert is opened with the tag_Loading tag as its first argument.
                openHome(AlertDialogFragment.newInstance(
                    R.string.tag_Loading,
                    getString(R.string.wallet_loading_message)
                ))
            }
            
            FirmInfoViewModel.FirmDefinitionEffect.ShowFirmListEffect -> {
                navigateTo(
                    ChangePaymentMethodFragment().apply {
                        // editMode is set before navigating, so the list screen opens in edit
                        // mode.
                        editMode = true
                    },
                    1
                )
            }
            
            FirmInfoViewModel.FirmDefinitionEffect.DismissEffect -> {
                // DismissEffect shows the deleted-successfully message here rather than closing
                // the screen itself.
                DialogUtils.showInfoDialogById(
                    requireContext(),
                    R.string.balance_deleted_successfully_message,
                    NoOpConfirmListener()
                )
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title = "Şirket Bilgileri"
        // The load intent is sent every time the view is created, so returning to this screen
        // reloads the firm.
        viewModel.dispatch(FirmInfoViewModel.FirmIntent.LoadFirmIntent)
        
        // Each button gets its own listener built with this fragment; what a click does depends on
        // those listener classes.
        binding.tertiaryButton.setOnClickListener(ClickHandler(4, this))
        binding.secondaryButton.setOnClickListener(DispatchClickListener(7, this))
        binding.primaryButton.setOnClickListener(ActionClickListener2(6, this))
    }
}
