/*
 * Shows a plate definition form that keeps its input fields and a DefinePlateViewModel in sync
 * both ways. Callers set navigator3, isCorporate and isIndividual before the view is created,
 * because onCreateView seeds the view model from navigator3 and isCorporate and onViewCreated
 * chooses the title from isCorporate and isIndividual. In onViewCreated, coroutines in the view
 * lifecycle scope collect the state stream into bindState, which rewrites every field, and collect
 * the message stream into info dialogs. submit goes the other way: it reads the current field
 * texts and amounts and passes them to updateFormState.
 */
package app.alreza

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.amount.AmountBindingAdapter
import app.bootstrap.AppBootstrap
import app.creditcard.FormSubmitClickListener
import app.databinding.DefinePlateBinding
import inflate.BindingInflater
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.view.toolbar.WalletToolbar
import io.codevo.wallet.pay.utts.viewmodel.DefinePlateViewModel
import kotlinx.coroutines.launch
import plateinfo.PlateInfoUiModel
import app.deeplink.CardNavigationRoutes

class PlateFormFragment: NavigableFragment() {
    private lateinit var binding: DefinePlateBinding

    lateinit var viewModel: DefinePlateViewModel
    var navigator3: PlateInfoUiModel? = null
    
    @JvmField var isUpdate = false
    var isCorporate = false
    var isIndividual = false

    override fun getAppConfig(): CardNavigationRoutes.ScreenId =
        CardNavigationRoutes.ScreenId.UTTS_ADD_PLATE
    
    /**
     * Runs for every state emission and overwrites all inputs, replacing whatever the user has
     * typed.
     */
    private fun bindState(state: DefinePlateViewModel.FormState) {
        binding.plateInput.setText(state.plateNumber)
        // The input holds the raw plate number, while plateLabel shows the version formatted by
        // AppBootstrap.
        val formattedPlate = AppBootstrap.formatPlateNumber(state.plateNumber)
        binding.plateLabel.setText(formattedPlate)
        binding.extraInput.setText(state.extraInfo)
        binding.ownerInput.setText(state.ownerName)
        binding.phoneInput.setText(state.phoneNumber)
        
        // null when the selected id has no entry in the options, "" when its entry has no value
        val selectedOption = state.selectedOptionId?.let { optionId ->
            val options = (viewModel.stateLiveData.value as DefinePlateViewModel.FormState).options
            // Options are read from the view model's current state value, not from the state
            // passed in. For example, with id 3 and options {"3" to "A"} the result is "A", with
            // {"4" to "B"} it is null, and a null id gives null.
            val optionValue = options
                .filter { it.key == optionId.toString() }
                .takeIf { it.isNotEmpty() }
                ?.let { it[optionId.toString()] ?: "" }
            optionValue
        }
        
        // A null result leaves the title unchanged, while an empty string clears it.
        if (selectedOption != null) {
            binding.title.setText(selectedOption)
        }
        
        // Both amount fields are shown with the "TL" suffix, and the same flag is passed to each.
        AmountBindingAdapter.setAmountText(binding.firstAmountInput, state.firstAmount, "TL", true)
        AmountBindingAdapter.setAmountText(binding.secondAmountInput, state.secondAmount, "TL", true)

        // A new listener is created and attached on each emission, replacing the previous one.
        val plateOptionsClickListener = PlateOptionsClickListener(this, binding)
        binding.labelLayout.setOnClickListener(plateOptionsClickListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        
        binding = BindingInflater.inflate(inflater, R.layout.define_plate, container, false, this)
        
        viewModel = ViewModelProvider(this).get(DefinePlateViewModel::class.java)
        // Lets layout expressions read the view model.
        binding.setViewModel(viewModel)
        
        // Runs on every view creation, using whatever navigator3 and isCorporate hold at that
        // moment; isIndividual is not passed.
        viewModel.loadInitialData(navigator3, isCorporate)
        
        val clickListener = FormSubmitClickListener(this, 5)
        binding.button.setOnClickListener(clickListener)

        // A single listener instance is shared by all four text inputs.
        val listener = FocusLostListener(this)
        binding.plateInput.setOnFocusChangeListener(listener)
        binding.extraInput.setOnFocusChangeListener(listener)
        binding.ownerInput.setOnFocusChangeListener(listener)
        binding.phoneInput.setOnFocusChangeListener(listener)
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        
        super.onViewCreated(view, savedInstanceState)
        
        // Collection is tied to the view lifecycle, so it is cancelled when the view is destroyed
        // and restarted with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateLiveData.collect { state ->
                bindState(state)
            }
        }
        
        viewLifecycleOwner.lifecycleScope.launch {
            // The !! throws a NullPointerException if a null message is emitted.
            viewModel.messageLiveData.collect { message ->
                DialogUtils.showInfoDialog(requireContext(), message!!, null)
            }
        }
        
        // Either flag selects the same title; only when both are false is the other title used.
        if (isCorporate || isIndividual) {
            setTitleRes(R.string.utts_define_menaxer)
        } else {
            setTitleRes(R.string.utts_define_sgk_title)
        }
        setToolbarButton(WalletToolbar.ButtonType.HELP)

        // AllCaps upper-cases letters as they are entered, and LengthFilter caps the plate at 9
        // characters.
        val allCapsFilter = InputFilter.AllCaps();
        val lengthFilter = InputFilter.LengthFilter(9);
        // setFilters replaces any filters already on the field rather than adding to them.
        binding.plateInput.setFilters(arrayOf<InputFilter>(allCapsFilter, lengthFilter));
        
    }
    fun submit() {
        // Arguments are passed by position: the fifth is always null, and the second amount comes
        // before the first.
        viewModel.updateFormState(
            binding.extraInput.getText().toString(),
            binding.ownerInput.getText().toString(),
            binding.plateInput.getText().toString(),
            binding.phoneInput.getText().toString(),
            null,
            binding.secondAmountInput.getValue(),
            binding.firstAmountInput.getValue()
        )
    }
}
