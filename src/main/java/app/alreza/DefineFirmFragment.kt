/*
 * Shows a form for choosing an existing firm or entering a new one. The form is drawn from
 * DefineFirmViewModel state and also reacts to the view model's one-off effects. The creator
 * assigns screenStyle, firmDefinitionResponseModel and isNewFirm, plus firmDetailModel for AskKhs.
 * onCreateView then inflates the binding and gets the view model, and onViewCreated sets the
 * title, subscribes updateLayout and onEffect, and sends one init action. Taps and switches call
 * view model methods, and debounced field text reaches it from onViewStateRestored, while onEffect
 * opens dialogs or pushes picker, card and confirmation screens whose results return through
 * callbacks on the effect.
 */
package app.alreza

import io.codevo.wallet.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import app.binding.amount.collectInObject
import app.binding.amount.textChanges
import app.companytype.CompanyType
import app.databinding.DefineFirmBinding
import app.deeplink.CardNavigationRoutes
import app.dispatch.ClickRouter
import app.email.HierarchicalSelectionFragment
import switchbinding.SwitchBindingAdapters
import app.text3.LinkTextUtils
import app.util2.CommonUtils
import app.viewmodel3.stateEffectForModel
import inflate.BindingInflater
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.pay.utts.models.response.FirmDefinitionResponseModel
import io.codevo.wallet.pay.utts.models.response.FirmDetailModel
import io.codevo.wallet.pay.utts.models.response.IdentityType
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import model4.SelectionItem
import model4.SelectionOption
import payment.qr.PaymentCardSelectionFragment

class DefineFirmFragment : NavigableFragment() {

    /**
     * Both are lateinit and assigned in onCreateView, so touching them before the view is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DefineFirmBinding
    lateinit var viewModel: DefineFirmViewModel

    /**
     * Passed unchanged into whichever init action onViewCreated sends; stays false unless the
     * creator sets it.
     */
    var isNewFirm = false
    /**
     * Must be assigned before onViewCreated: it chooses the title and the init action, is read for
     * Update checks and is copied into ConfirmFirmFragment, so reading it unset throws.
     */
    lateinit var screenStyle: ScreenStyle
    /**
     * Every init action reads it, so it must also be set before the view is created.
     */
    lateinit var firmDefinitionResponseModel: FirmDefinitionResponseModel
    /**
     * Only read in the AskKhs branch of onViewCreated, so the other styles can leave it unset.
     */
    lateinit var firmDetailModel: FirmDetailModel

    override fun getAppConfig() = CardNavigationRoutes.ScreenId.UTTS_DEFINE_FIRM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(inflater, R.layout.define_firm, container, false, this)
        viewModel =
            ViewModelProvider(this).get(DefineFirmViewModel::class.java)

        // Gives the layout's binding expressions the same view model instance that the code below
        // drives by hand.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only AskKhs and Update change the title, and only AskKhs changes the submit text; Create
        // leaves both as they are.
        when (screenStyle) {
            ScreenStyle.AskKhs -> {
                setTitleRes(R.string.add_new_firm_for_khs)
                binding.submitButton.setText(getString(R.string.taxpayer_firms_define_firm_screen_submit_button_text))
            }

            ScreenStyle.Update -> {
                setTitleRes(R.string.update_firm)
            }

            ScreenStyle.Create -> {}

        }

        // Registers updateLayout for each state and onEffect for each effect; this happens before
        // either init action below is sent.
        stateEffectForModel(viewModel, ::updateLayout, ::onEffect)

        when (screenStyle) {
            ScreenStyle.AskKhs -> {
                // This label is set before any state arrives; updateLayout's existing-firm branch
                // writes the same string, and its other branches replace it.
                binding.seventhLabelText.text = getString(R.string.defined_firm_types)
                // Uses the same once-only guard as the other styles, but AskKhs passes
                // firmDetailModel where they pass the screen style.
                if (viewModel.state.firmDefinitionResponseModel == null) {
                    viewModel.sendAction(
                        DefineFirmViewModel.Action.InitWithFirmDetail(
                            isNewFirm,
                            firmDefinitionResponseModel,
                            firmDetailModel
                        )
                    )
                }
            }

            // Once per form: the view comes back from each picker, and its picks stay.
            ScreenStyle.Update, ScreenStyle.Create -> if (viewModel.state.firmDefinitionResponseModel == null) {
                viewModel.sendAction(
                    DefineFirmViewModel.Action.InitWithScreenStyle(
                        isNewFirm,
                        firmDefinitionResponseModel,
                        screenStyle
                    )
                )
            }
        }

        // The taps only notify the view model; the checked marks are then written back from state
        // in updateLayout.
        binding.firstRadioButton.setOnClickListener {
            viewModel.selectPersonFirm()
        }
        binding.secondRadioButton.setOnClickListener {
            viewModel.selectDefineNewFirm()
        }
        // updateLayout sets this listener again on every render, each time replacing it with the
        // same action.
        binding.submitButton.setOnClickListener {
            viewModel.tabNavigation()
        }
        // The trailing lambda is the link handler given to setLinkText; toggling the switch itself
        // is handled by the checked listener set in updateLayout.
        SwitchBindingAdapters.setLinkText(
            binding.firstSwitch,
            getString(R.string.terms_of_usage_switch_text)
        ) {
            viewModel.onTermsOfUsageClicked()
        }
        SwitchBindingAdapters.setLinkText(
            binding.secondSwitch,
            getString(R.string.condition_switch_text)
        ) {
            viewModel.onConditionClicked()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Collected once for the view, once its fields have their saved text back (so a return to
        // the form sends nothing), not on every state (which would send each change once per state
        // seen). Repeated values are dropped, and only the last value after 600 ms without change
        // reaches the view model. A quick "ab" → "abc" → "ab" still sends "ab" once.
        binding.firmTitle.textChanges().distinctUntilChanged().debounce(600).collectInObject(this) {

            viewModel.selectNewFirmTitle(it)
        }
        binding.edtAddress.textChanges().distinctUntilChanged().debounce(600).collectInObject(this) {

            viewModel.updateFirmAddress(it)
        }

        // Both identity fields feed selectNewFirmIdentity; updateLayout shows and rewrites only
        // the one that matches the firm type, etTcno for Person and etTaxNumber for Corp.
        binding.etTcno.textChanges().distinctUntilChanged().debounce(600).collectInObject(this) {

            viewModel.selectNewFirmIdentity(it)
        }

        binding.etTaxNumber.textChanges().distinctUntilChanged().debounce(600).collectInObject(this) {

            viewModel.selectNewFirmIdentity(it)
        }
    }

    /**
     * Runs once for each emitted state and redraws from it. Views that a branch does not touch
     * keep whatever an earlier state left, so each branch must set every view it depends on.
     */
    private fun updateLayout(state: DefineFirmViewModel.State) {

        // Holds the one IdentityType whose value equals the response model's identityType, or null
        // when the model is null or no entry matches.
        val tenantIdentityList = IdentityType.entries.firstOrNull { identityType ->

            identityType.value == state.firmDefinitionResponseModel?.identityType
        }

        // Person shows the TC number field and hides the tax number field, and Corp does the
        // reverse. A null or any other type leaves both as they were, and the Update branch below
        // then hides both editable wrappers.
        when (state.selectedFirmTypes) {

            CompanyType.Person -> {
                CommonUtils.setVisibleIfTrue(binding.wllTaxNumber, false)
                CommonUtils.setVisibleIfTrue(binding.wllTckn, true)


            }

            CompanyType.Corp -> {
                CommonUtils.setVisibleIfTrue(binding.wllTaxNumber, true)
                CommonUtils.setVisibleIfTrue(binding.wllTckn, false)

            }

            else -> {}
        }

        // Uses the state's text when present and otherwise the clarification string resource;
        // tapping its link goes to onDigitalEnlightenmentClicked.
        var unnecessaryLinkText =
            state.digitalEnlightenmentText ?: getString(R.string.masterpass_clarification_text)

        LinkTextUtils.setLinkText(binding.footerText, unnecessaryLinkText) { _ ->
            viewModel.onDigitalEnlightenmentClicked()
        }




        // A null or non-TCKN type falls to the else branch, so the number goes to the tax number
        // label.
        if (tenantIdentityList == IdentityType.TCKN) {

            binding.titleText.text = state.firmDefinitionResponseModel?.identityNumber
        } else {

            binding.fourteenthLabelText.text = state.firmDefinitionResponseModel?.identityNumber

        }


        // An existing person firm in Update shows only its details; the firm list, new-firm form,
        // payment and agreements are all hidden.
        if (state.is205 && state.personFirmSelected == true && state.screenStyle == ScreenStyle.Update) {
            CommonUtils.setVisibleIfTrue(binding.llCorporates, false)
            CommonUtils.setVisibleIfTrue(binding.existingFirmInformationLayout, true)
            CommonUtils.setVisibleIfTrue(binding.defineNewFirmLayout, false)
            CommonUtils.setVisibleIfTrue(binding.paymentInformationsLayout, false)
            CommonUtils.setVisibleIfTrue(binding.agreementsLayout, false)

            binding.firstRadioButton.text =
                state.firmDefinitionResponseModel?.firmTitle
            binding.eleventhLabelText.text =
                state.firmDefinitionResponseModel?.identityNumber


            binding.eighthLabelText.text =
                state.firmDefinitionResponseModel?.firmTitle

            binding.thirdLabelText.text = state.firmDefinitionResponseModel?.cityName
            binding.countyLabelText.text = state.firmDefinitionResponseModel?.countyName
            binding.firstLabelText.text = state.firmDefinitionResponseModel?.address
        } else if (state.is205 && state.personFirmSelected == true) {

            // Shows the same existing-firm details for Create or AskKhs, but keeps the firm list
            // visible and hides only the firm type picker. Payment and agreements keep whatever
            // visibility they already had.
            CommonUtils.setVisibleIfTrue(binding.llCorporates, true)
            CommonUtils.setVisibleIfTrue(binding.existingFirmInformationLayout, true)
            CommonUtils.setVisibleIfTrue(binding.defineNewFirmLayout, false)
            CommonUtils.setVisibleIfTrue(binding.wllFirmType, false)

            binding.firstRadioButton.text = state.firmDefinitionResponseModel?.firmTitle
            binding.eleventhLabelText.text =
                state.firmDefinitionResponseModel?.identityNumber
            binding.eighthLabelText.text =
                state.firmDefinitionResponseModel?.firmTitle
            binding.thirdLabelText.text = state.firmDefinitionResponseModel?.cityName
            binding.countyLabelText.text = state.firmDefinitionResponseModel?.countyName
            binding.firstLabelText.text = state.firmDefinitionResponseModel?.address

            binding.seventhLabelText.text = getString(R.string.defined_firm_types)
        } else {
            // With no existing person firm chosen, Update edits the firm with its type and
            // identity shown read-only, and payment and agreements hidden.
            if (state.screenStyle == ScreenStyle.Update) {
                CommonUtils.setVisibleIfTrue(binding.defineNewFirmLayout, true)
                CommonUtils.setVisibleIfTrue(binding.wllFirmTypeDisabled, true)
                CommonUtils.setVisibleIfTrue(binding.paymentInformationsLayout, false)
                CommonUtils.setVisibleIfTrue(binding.agreementsLayout, false)
                CommonUtils.setVisibleIfTrue(binding.wllFirmType, false)
                CommonUtils.setVisibleIfTrue(binding.wllTaxNumberDisabled, true)
                CommonUtils.setVisibleIfTrue(binding.existingFirmInformationLayout, false)


                binding.seventhLabelText.text = getString(R.string.update_firm_type)

                binding.tenthLabelText.text = state.selectedFirmTypes?.displayName



                // The field is rewritten only when its text differs from state, because setText
                // moves the caret on every render. The caret start is saved first and clamped to
                // the new length: a caret at 10 with a 7-character address lands at 7.
                val selectionNameStart = binding.edtAddress.selectionStart
                if (binding.edtAddress.text.toString() != state.address) {


                    binding.edtAddress.setText(state.address)
                    binding.edtAddress.setSelection(
                        kotlin.math.min(
                            selectionNameStart,
                            state.address.length
                        )
                    )
                }

                // Uses the same guarded rewrite and caret clamp for the firm title.
                val selectionAreaStart = binding.firmTitle.selectionStart
                if (binding.firmTitle.text.toString() != state.firmTitle) {

                    binding.firmTitle.setText(state.firmTitle)
                    binding.firmTitle.setSelection(
                        kotlin.math.min(
                            selectionAreaStart,
                            state.firmTitle.length
                        )
                    )
                }

                // Recomputes the same entry as the top of the method and shadows it inside this
                // branch.
                val tenantIdentityList = IdentityType.entries.firstOrNull { identityType ->

                    identityType.value == state.firmDefinitionResponseModel?.identityType
                }

                // TCKN shows the read-only TC number, and any other or null type shows the
                // read-only tax number. For TCKN this overrides the wllTaxNumberDisabled set
                // visible above, and both editable fields stay hidden either way.
                if (tenantIdentityList == IdentityType.TCKN) {
                    CommonUtils.setVisibleIfTrue(binding.wllTcknDisabled, true)
                    CommonUtils.setVisibleIfTrue(binding.wllTckn, false)
                    CommonUtils.setVisibleIfTrue(binding.wllTaxNumber, false)
                    CommonUtils.setVisibleIfTrue(binding.wllTaxNumberDisabled, false)

                    // The number here comes from state.identityNumber, replacing the response
                    // model's number that the top of the method wrote to the same label.
                    binding.titleText.text = state.identityNumber
                } else {
                    CommonUtils.setVisibleIfTrue(binding.wllTaxNumber, false)
                    CommonUtils.setVisibleIfTrue(binding.wllTaxNumberDisabled, true)
                    CommonUtils.setVisibleIfTrue(binding.wllTckn, false)
                    CommonUtils.setVisibleIfTrue(binding.wllTcknDisabled, false)


                    binding.fourteenthLabelText.text =
                        state.identityNumber

                }
            } else {

                // In Create and AskKhs with no existing firm, the form appears once a firm type is
                // chosen, and this branch never hides it again.
                if (state.selectedFirmTypes != null) {
                    CommonUtils.setVisibleIfTrue(binding.defineNewFirmLayout, true)
                }

                // Both fields share state.identityNumber, so each is rewritten only while its own
                // firm type is selected; without that check, one kind of number would be copied
                // into the other field.
                val selectionStart = binding.etTcno.selectionStart
                if (binding.etTcno.text.toString() != state.identityNumber
                    && state.selectedFirmTypes == CompanyType.Person
                ) {

                    binding.etTcno.setText(state.identityNumber)

                    binding.etTcno.setSelection(
                        kotlin.math.min(
                            selectionStart,
                            state.identityNumber.length
                        )
                    )
                }

                val selectionAddressStart = binding.etTaxNumber.selectionStart
                if (binding.etTaxNumber.text.toString() != state.identityNumber
                    && state.selectedFirmTypes == CompanyType.Corp
                ) {

                    binding.etTaxNumber.setText(state.identityNumber)
                    binding.etTaxNumber.setSelection(
                        kotlin.math.min(
                            selectionAddressStart,
                            state.identityNumber.length
                        )
                    )
                }

                // The editable firm type picker is shown and the existing-firm details are hidden
                // in this case.
                CommonUtils.setVisibleIfTrue(binding.wllFirmType, true)
                CommonUtils.setVisibleIfTrue(binding.existingFirmInformationLayout, false)


                binding.ninthLabelText.text = state.selectedFirmTypes?.displayName

                binding.seventhLabelText.text = getString(R.string.defined_firm_type)
            }

        }


        // Each row does the job its validation key names (DefineFirmBinding2): e-mail, phone, city,
        // county and tax office; the card has its own rows and the firm type wllFirmType.
        binding.thirdInfoLayout.setOnClickListener {
            viewModel.onSelectEmailButtonClicked()
        }
        binding.seventhInfoLayout.setOnClickListener {
            viewModel.onSelectPhoneButtonClicked()
        }

        binding.firstInfoLayout.setOnClickListener {
            viewModel.onCityClicked()
        }


        // The address row goes through LookupClickListener with its address action rather than a
        // direct view model call.
        binding.secondInfoLayout.setOnClickListener(LookupClickListener(this, LookupClickListener.ACTION_ADDRESS_FIND_SELECT))


        // Which of these two rows is visible is decided by the card check at the end of this
        // method.
        binding.secondLabelLayout.setOnClickListener {
            viewModel.addNewFirmEntry()
        }

        binding.firstLabelLayout.setOnClickListener {
            viewModel.addNewFirm()
        }

        binding.submitButton.setOnClickListener {
            viewModel.tabNavigation()
        }

        binding.wllFirmType.setOnClickListener {
            viewModel.creditCardSelectionBottomSheet()
        }

        binding.tenthInfoLayout.setOnClickListener(ClickRouter(11, this))


        // The condition switch calls firmSendSpending on every change, whichever way it turns,
        // while the terms switch passes its new checked value.
        binding.secondSwitch.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

                viewModel.firmSendSpending()

            }

        })
        binding.firstSwitch.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

                viewModel.onTermsOfUsageSwitchChanged(isChecked)

            }

        })


        // The radio check marks always follow state, whatever the tap did to them locally.
        binding.firstRadioButton.isChecked = state.personFirmSelected
        binding.secondRadioButton.isChecked = state.defineNewFirm

        state.firmDefinitionResponseModel?.identityNumber




        // A null selection clears these labels.
        binding.thirteenthLabelText.text = state.selectedPhone?.label


        binding.sixthLabelText.text = state.selectedEmail?.label

        binding.fifthLabelText.text = state.selectedCounty
        binding.secondLabelText.text = state.selectedCity?.label



        // City and office on two lines, or the office alone when no city is selected
        val selectedTaxOffice = state.selectedTaxOfficeCity?.let { selectedOffice ->
            "$selectedOffice\n${state.selectedTaxOffice}"
        } ?: "${state.selectedTaxOffice}"




        // Without this guard, a null office would show the literal text "null" from the template.
        // Instead the label keeps its previous text, which the Idle effect clears. For example,
        // city X and office Y give "X\nY".
        if (state.selectedTaxOffice != null)
            binding.twelfthLabelText.text = selectedTaxOffice

        // Both switches are set from state on each render.
        binding.secondSwitch.setCheckedSilent(state.isConditionSwitchChecked)

        binding.firstSwitch.setCheckedSilent(state.termsOfUsageSwitchChecked)
        // With a card chosen, the row that calls addNewFirm is shown and the addNewFirmEntry row
        // is hidden; with no card, the reverse.
        if (state.selectedCardUIModel != null) {
            CommonUtils.setVisibleIfTrue(binding.secondLabelLayout, false)
            CommonUtils.setVisibleIfTrue(binding.firstLabelLayout, true)
        } else {
            CommonUtils.setVisibleIfTrue(binding.secondLabelLayout, true)
            CommonUtils.setVisibleIfTrue(binding.firstLabelLayout, false)
        }
    }

    /**
     * Handles one-off effects. Dialogs report back through the effect's own callbacks, and pushed
     * screens return their picks through callbacks that forward to the effect.
     */
    private fun onEffect(effect: DefineFirmViewModel.Effect) {
        when (effect) {

            is DefineFirmViewModel.Effect.ECommerceDialog -> {
                DialogUtils.showAlertDialogWithMessage(
                    requireContext(),
                    getString(R.string.promo_code_title),
                    getString(R.string.e_commerce_txt)
                ) {
                    effect.confirm(true)
                }
            }

            DefineFirmViewModel.Effect.Idle -> {
                // Clears the four inputs and the tax office and firm type labels; the tax office
                // label then stays empty until state has a tax office again.
                binding.etTaxNumber.setText("")
                binding.etTcno.setText("")
                binding.firmTitle.setText("")
                binding.edtAddress.setText("")
                binding.twelfthLabelText.text = null
                binding.ninthLabelText.text = null
            }

            is DefineFirmViewModel.Effect.PushSelection -> {
                HierarchicalSelectionFragment<SelectionItem>()
                    .apply {
                        this.navigator = this@DefineFirmFragment.navigator
                        // Each item becomes an option with its label, a null middle argument, and
                        // the item itself as the value.
                        this.setItems(effect.items.map { x -> SelectionOption<SelectionItem>(x.label, null, x) })
                        // A new fragment holds the default config: only the title is set.
                        this.setConfig(HierarchicalSelectionFragment.SelectionConfig(title = this@DefineFirmFragment.getString(effect.selectionTitle)))
                        // The picker returns a Pair and only its second element is passed on; a
                        // result that is not a Pair throws ClassCastException.
                        this.setCallback(SelectionHandler { effect.onSelectedItem((it as Pair<*, *>).second as SelectionItem?) })
                    }
                    .also {

                        navigateTo(it, 1)
                    }

            }

            is DefineFirmViewModel.Effect.PushSelectionWithSubPages -> {
                HierarchicalSelectionFragment<SelectionItem>()
                    .apply {
                        this.navigator = this@DefineFirmFragment.navigator
                        this.setItems(effect.items.map { x -> SelectionOption<SelectionItem>(x.label, null, x) })
                        // Sub pages are loaded through CityChildrenProvider from the effect's
                        // childDataFlow.
                        this.setChildLoadPolicy(CityChildrenProvider(
                            fragment = this@DefineFirmFragment,
                            cityLookup = effect.childDataFlow
                        ))
                        this.setConfig(HierarchicalSelectionFragment.SelectionConfig(title = this@DefineFirmFragment.getString(effect.selectionTitle)))
                        // Here the whole Pair is handed on; the cast is unchecked, so wrong
                        // element types only fail where the pair's elements are read.
                        this.setCallback(SelectionHandler { effect.onSelectedItem(it as Pair<SelectionItem?, SelectionItem?>) })
                    }
                    .also {
                        navigateTo(it, 1)
                    }

            }



            is DefineFirmViewModel.Effect.NavigateToConfirm -> {

                val firm = effect.firmObject

                ConfirmFirmFragment()
                    .apply {
                        this.firmObject = firm
                        this.screenStyle = this@DefineFirmFragment.screenStyle
                        // The confirmation screen's error handler calls back into this fragment's
                        // view model to run addOrUpdateFirm.
                        this.errorHandler = {
                            this@DefineFirmFragment.viewModel.addOrUpdateFirm()
                        }
                    }
                    .also {
                        navigateTo(it, 1)
                    }

            }

            is DefineFirmViewModel.Effect.PushCardSelection -> {

                val cardList = effect.cardList
                val onCardPicked = effect.onSelectedItem

                // The current selectedCardIndex is read straight from stateFlow.value cast to
                // State, so the picker opens on that card; a non-State value throws
                // ClassCastException.
                PaymentCardSelectionFragment.newInstanceWithCards(
                    (viewModel.stateFlow.value as DefineFirmViewModel.State).selectedCardIndex,
                    cardList
                )
                    .apply {

                        // The chosen destination, card and index are forwarded unchanged to the
                        // effect's callback.
                        this.cardListener = PaymentCardSelectionFragment.CardCallback { destination, card, index ->
                            onCardPicked(destination, card, index)
                        }

                    }.also {

                        navigateTo(it, 1)
                    }

            }

            is DefineFirmViewModel.Effect.ShowDocument -> {
                // Shows the raw document text under a fixed title; the OK action calls the
                // effect's onConfirm.
                DialogUtils.showDialog(
                    requireContext(),
                    getString(R.string.document_user_button_text),
                    DialogUtils.DialogMessageType.TEXT,
                    effect.documentRawText,
                    getString(R.string.ok),
                    null,
                    { effect.onConfirm() },
                    null,
                    true,
                    false
                )
            }

            is DefineFirmViewModel.Effect.IdentityNumberValidationErrorDialog -> {
                // Shows the view model's message, and the dialog's lambda calls the effect's
                // confirm.
                DialogUtils.showInfoDialog(
                    requireContext(),
                    effect.message
                ) {
                    effect.confirm()
                }
            }
        }
    }
}
