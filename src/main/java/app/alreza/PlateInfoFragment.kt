/*
 * Shows one plate's details and settings and routes the user's actions to PlateInfoViewModel.
 * onCreateView inflates the layout, gets the view model and dispatches LoadPlateDetails with
 * vehicleDetailModel. onViewCreated then binds state renders and one-off effects through
 * StateEffectBinder. Renders fill the text and amount fields and reattach the switch, info and
 * action button listeners. Effects open confirmation dialogs, return home with a success message
 * or push the plate update form.
 */
package app.alreza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.R
import app.bootstrap.AppBootstrap
import app.binding.amount.AmountBindingAdapter
import app.companytype.PlateInfoViewModel
import app.creditcard.NavigationClickListener
import app.databinding.SwitchSettingsBinding
import app.deeplink.CardNavigationRoutes
import app.dispatch.ClickRouter
import app.viewmodel3.StateEffectBinder
import app.login.fragment.NoOpConfirmListener
import inflate.BindingInflater
import io.codevo.wallet.common.fragment.AlertDialogFragment
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.view.toolbar.WalletToolbar
import plateinfo.PlateInfoUiModel
import plate.detail.IndexedActionCallback
import plate.detail.IndexedCancelListener

class PlateInfoFragment : NavigableFragment() {

    /**
     * The caller must assign this before the view is created, because onCreateView reads it;
     * otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var vehicleDetailModel: PlateInfoUiModel
    lateinit var viewModel: PlateInfoViewModel
    lateinit var binding: SwitchSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(inflater, R.layout.switch_settings, container, false, this)
        // Scoped to this fragment; CheckedChangeListener type 0 reads it through this public
        // field.
        viewModel = ViewModelProvider(this).get(PlateInfoViewModel::class.java)
        binding.setLifecycleOwner(this)
        setTitle(getString(R.string.plate_system_title))
        setToolbarButton(WalletToolbar.ButtonType.HELP)
        // Runs each time the view is created, not only on first attach.
        viewModel.dispatch(PlateInfoViewModel.PlateInfoIntent.LoadPlateDetails(vehicleDetailModel))
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StateEffectBinder.bind(
            fragment = this,
            viewModel = viewModel,
            render = { state ->
                state.uiModel?.let { uiModel ->
                    binding.detailTextView2.text = AppBootstrap.formatPlateNumber(uiModel.plateNumber)
                    binding.valueTextView.text = uiModel.name
                    binding.detailTextView4.text = uiModel.surname
                    binding.detailTextView1.text = AppBootstrap.formatPhoneNumber(uiModel.phoneNumber)
                    // Only fuelType 0 shows Benzin; 1, 2 or any other value shows Motorin.
                    binding.titleTextView.text = if (uiModel.fuelType == 0) "Benzin" else "Motorin"
                    // Updated silently before a new listener is attached, so setting the stored
                    // state does not dispatch a ChangeActiveState. Each render replaces the
                    // listener.
                    binding.switchView.setCheckedSilent(uiModel.isActive)
                    // Type 0 makes a toggle dispatch ChangeActiveState with the new checked value.
                    binding.switchView.setOnCheckedChangeListener(
                        CheckedChangeListener(
                            this,
                            0
                        )
                    )
                    binding.infoButton.setOnClickListener(
                        NavigationClickListener(this, 7)
                    )
                    binding.button.setOnClickListener(
                        ClickRouter(12, this)
                    )
                    // Amount, balance and limit all go through AmountBindingAdapter with the TL
                    // currency label and the same true flag.
                    AmountBindingAdapter.setAmount(binding.labelTextView, uiModel.amount, "TL", true)
                    AmountBindingAdapter.setAmount(binding.statusTextView, uiModel.balance, "TL", true)
                    // After this block the switch is set again from state.isActive, so that value
                    // wins over uiModel.isActive and still applies when uiModel is null.
                    AmountBindingAdapter.setAmount(binding.detailTextView3, uiModel.limit, "TL", true)
                }
                binding.switchView.setCheckedSilent(state.isActive)
            },
            effect = { effect ->
                when (effect) {
                    // This effect opens a warning alert with the deactivate message, and its
                    // confirm action goes to NoOpConfirmListener.
                    PlateInfoViewModel.PlateInfoEffect.ShowProgressEffect -> DialogUtils.showCustomAlertDialog(
                        requireContext(),
                        getString(R.string.deactivate_message),
                        getString(R.string.warning),
                        getString(R.string.permission_approval),
                        NoOpConfirmListener()
                    )
                    is PlateInfoViewModel.PlateInfoEffect.AreUSureToDeactivateDialog -> DialogUtils.showDefaultDialog(
                        requireContext(),
                        getString(R.string.cancel_plate_question),
                        IndexedActionCallback(4, effect),
                        IndexedCancelListener(1, effect)
                    )
                    is PlateInfoViewModel.PlateInfoEffect.AreUSureToArchiveDialog -> DialogUtils.showDefaultDialog(
                        requireContext(),
                        getString(R.string.archive_plate_question),
                        IndexedActionCallback(9, effect),
                        CancelCallback(0, effect)
                    )
                    // Closing returns to home and hands it an AlertDialogFragment that carries the
                    // plate success message.
                    PlateInfoViewModel.PlateInfoEffect.CloseScreenEffect -> openHome(
                        AlertDialogFragment.newInstance(
                            R.string.plate_system_title,
                            getString(R.string.plate_success)
                        )
                    )
                    is PlateInfoViewModel.PlateInfoEffect.NavigatePlateUpdate -> navigateTo(
                        PlateFormFragment().apply {
                            // Opens the form in update mode for a non-corporate plate, passing the
                            // effect's model as navigator3.
                            navigator3 = effect.model
                            isCorporate = false
                            isUpdate = true
                        }
                        , 1
                    )
                }
            }
        )
    }

    /**
     * Reports UTTS_PLATE_INFO as this screen's id.
     */
    override fun getAppConfig(): CardNavigationRoutes.ScreenId =
        CardNavigationRoutes.ScreenId.UTTS_PLATE_INFO
}
