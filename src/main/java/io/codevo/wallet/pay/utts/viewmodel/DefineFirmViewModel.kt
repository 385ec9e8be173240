/*
 * Drives a form for defining a firm, or editing an existing one, and ends by handing a FirmObject
 * to a confirm step. Screen events reach the view model through sendAction or the small on/select
 * functions, which all dispatch an Intent. handleIntent turns each intent into a State copy, an
 * Effect, or both. Pickers and dialogs travel as Effects carrying callbacks, and those callbacks
 * later write the user's choice back into State. Continue validates the annotated State, may first
 * show an e-commerce dialog, and then builds the confirm object from whichever source fits the
 * screen style and flags.
 */
package io.codevo.wallet.pay.utts.viewmodel

import document.AgreementDocumentDto
import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import validation4.NotBlank
import validation4.Valid
import app.bootstrap.AppBootstrap
import app.companytype.SaveCardMapper
import app.companytype.CompanyType
import app.companytype.FirmObject
import torrario.UttsRepository
import io.codevo.wallet.pay.utts.models.response.FirmDefinitionResponseModel
import io.codevo.wallet.pay.utts.models.response.FirmDetailModel
import io.codevo.wallet.pay.yapikredipay.models.PaymentBaseCardDTO
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.viewmodel3.BaseViewModel
import app.viewmodel3.Effect as MavEffect
import app.viewmodel3.Intent2 as MavIntent2
import app.viewmodel3.State2 as StateImpl2
import io.codevo.wallet.R
import model4.SelectionItem
import app.alreza.ScreenStyle
import app.validation.annotations.FieldValidation
import app.validation.annotations.TaxAndTcknValidation
import app.validation.annotations.ValueAnnotation

/**
 * Starts from a default State(), which is also what Reset restores. All suspend calls run in
 * viewModelScope, so they are tied to this view model's lifetime.
 */
class DefineFirmViewModel :
	BaseViewModel<DefineFirmViewModel.State, DefineFirmViewModel.Intent, DefineFirmViewModel.Effect>(
		State()
	) {

	/**
	 * The one repository instance used for every suspend lookup here: counties, tax offices,
	 * identity checks and agreement documents.
	 */
	val sideEffects = UttsRepository()

	/**
	 * Immutable; every change goes through updateState with copy. The annotations feed validate():
	 * a FieldValidation names the Boolean property that switches a field's check on, such as
	 * isRegisterLayout, defineNewFirm or the computed inputsNeeded.
	 */
	@Keep
	data class State(
		val cityList: List<SelectionItem> = listOf(),
		val taxOfficeCityList: List<SelectionItem> = listOf(),
		val taxOfficeCode: String? = null,
		val cityCode: Int? = null,
		val kvkkDocument: String? = null,
		val firmDefinitionResponseModel: FirmDefinitionResponseModel? = null,
		val firmDetailModel: FirmDetailModel? = null,
		val is205: Boolean = false,
		val defineNewFirm: Boolean = false,
		val isRegisterLayout: Boolean = true,
		val personFirmSelected: Boolean = true,
		val termsOfUsageDocumentDTO: AgreementDocumentDto? = null,
		val dataSharingDocumentDTO: AgreementDocumentDto? = null,
		val isSwitchToggle: Boolean = true,
		val lastTcknValue: String = "",
		val lastTaxNoValue: String = "",
		val digitalEnlightenmentText: String? = null,

		@FieldValidation("isRegisterLayout")
		@ValueAnnotation("isConditionSwitchChecked")
		@Valid
		val isConditionSwitchChecked: Boolean = false,

		@FieldValidation("isRegisterLayout")
		@ValueAnnotation("termsOfUsageSwitchChecked")
		@Valid
		val termsOfUsageSwitchChecked: Boolean = false,

		@ValueAnnotation("selectedMail")
		@NotBlank(messageResId = R.string.must_selected_mandatory_value)
		val selectedEmail: SelectionItem? = null,

		@ValueAnnotation("selectedPhone")
		@NotBlank(messageResId = R.string.must_selected_mandatory_value)
		val selectedPhone: SelectionItem? = null,

		@FieldValidation(fromKotlin = true, value = "inputsNeeded")
		@ValueAnnotation("selectedCity")
		@NotBlank(messageResId = R.string.must_selected_mandatory_value)
		val selectedCity: SelectionItem? = null,

		@FieldValidation(fromKotlin = true, value = "defineNewFirm")
		@ValueAnnotation("selectedTaxOfficeCity")
		@NotBlank(messageResId = R.string.must_selected_mandatory_value)
		val selectedTaxOfficeCity: String? = null,

		@FieldValidation(fromKotlin = true, value = "inputsNeeded")
		@ValueAnnotation("selectedTaxOffice")
		@NotBlank(messageResId = R.string.must_selected_mandatory_value)
		val selectedTaxOffice: String? = null,

		@FieldValidation(fromKotlin = true, value = "inputsNeeded")
		@ValueAnnotation("selectedCounty")
		@NotBlank(messageResId = R.string.must_selected_mandatory_value)
		val selectedCounty: String? = null,

		@FieldValidation("isRegisterLayout")
		@ValueAnnotation("selectedDestinationCard")
		@NotBlank(messageResId = R.string.must_selected_mandatory_value)
		val selectedCardUIModel: PaymentQRDestinationDTO? = null,
		val selectedCardServerModel: PaymentBaseCardDTO? = null,
		val selectedCardIndex: Int? = null,
		val identityValidationType: String? = "TCKN",
		@TaxAndTcknValidation(
			taxNumberMessageResId = R.string.must_by_valid_tax_id,
			tcknMessageResId = R.string.must_by_valid_turkish_national_identity_number,
			validationTypeField = "identityValidationType"
		)
		@FieldValidation("defineNewFirm")
		@ValueAnnotation("identityNumber")
		@NotBlank(messageResId = R.string.please_fill_out_this_box)
		val identityNumber: String = "",

		@FieldValidation(fromKotlin = true, value = "inputsNeeded")
		@ValueAnnotation("firmTitle")
		@NotBlank(messageResId = R.string.please_fill_out_this_box)
		val firmTitle: String = "",

		@FieldValidation(fromKotlin = true, value = "inputsNeeded")
		@ValueAnnotation("address")
		@NotBlank(messageResId = R.string.please_fill_out_this_box)
		val address: String = "",

		@FieldValidation(fromKotlin = true, value = "defineNewFirm")
		@ValueAnnotation("firmTypeSelection")
		@NotBlank(messageResId = R.string.must_selected_mandatory_value)
		val selectedFirmTypes: CompanyType? = null,
		val screenStyle: ScreenStyle = ScreenStyle.Create,
	) : StateImpl2 {
		// Referenced by name from the validation annotations
		val inputsNeeded: Boolean
			get() = if (screenStyle == ScreenStyle.Create) defineNewFirm else !is205

		// Recomputed on each read, so it reflects the state at the moment Continue or the dialog
		// callback reads it. The contact and card fields are always filled. The firm fields come
		// from one of three sources chosen by defineNewFirm, screenStyle and is205.
		val confirmScreenStateObj: FirmObject
			get() {
				val email = selectedEmail?.label
				val phoneNumber = selectedPhone?.label
				val emailIndex = selectedEmail?.index
				val phoneIndex = selectedPhone?.index
				val cardNumber = selectedCardUIModel?.cardNo
				val source = selectedCardUIModel?.clubName
				val hasE = selectedCardServerModel?.hasECommerceAuthorization()
				val embossName = selectedCardServerModel?.embossName
				val responseObject =
					FirmObject(
						email = email,
						phone = phoneNumber,
						paymentMethodCardName = source,
						selectedCardIndex = selectedCardIndex,
						selectedPhoneIndex = phoneIndex,
						selectedMailIndex = emailIndex,
						paymentMethodCardNo = cardNumber,
						cardHolderName = embossName,
						ecommerceAuthorization = hasE
					)
				// New firm: everything comes from the form. The city code is the picker index plus
				// one, so index 0 becomes cityCode 1.
				if (defineNewFirm) {
					(responseObject.is205) = is205
					(responseObject.firmType) = selectedFirmTypes?.code?.toString()
					(responseObject.firmTitle) = firmTitle
					(responseObject.cityName) = selectedCity?.label
					(responseObject.cityCode) =
						if (selectedCity != null) selectedCity.index + 1 else null
					(responseObject.countyName) = selectedCounty

					// A Person firm sends the number as identityNumber. Any other type, including
					// no type chosen, sends it as taxNumber.
					if (selectedFirmTypes == CompanyType.Person) {
						(responseObject.identityNumber) = identityNumber
					} else {
						(responseObject.taxNumber) = identityNumber
					}
					(responseObject.address) = address
					(responseObject.taxAdministrationName) =
						selectedTaxOffice.orEmpty().trim()
					(responseObject.isCustomerFirmDefined) = personFirmSelected

					(responseObject.taxOfficeCode) =
						selectedTaxOffice?.split("-")?.firstOrNull()?.let { it.trim() }
				} else if (screenStyle == ScreenStyle.Create) {
					(responseObject.is205) = is205
					(responseObject.firmTitle) = firmDefinitionResponseModel?.firmTitle
					(responseObject.cityName) = firmDefinitionResponseModel?.cityName
					(responseObject.cityCode) = firmDefinitionResponseModel?.cityCode
					(responseObject.countyName) = firmDefinitionResponseModel?.countyName
					(responseObject.identityNumber) =
						firmDefinitionResponseModel?.identityNumber
					(responseObject.address) = firmDefinitionResponseModel?.address
					(responseObject.isCustomerFirmDefined) = personFirmSelected
					(responseObject.taxAdministrationName) =
						firmDefinitionResponseModel?.taxOfficeName
					(responseObject.taxOfficeCode) = firmDefinitionResponseModel?.taxOfficeCode
				} else {
					// Reached only when defineNewFirm is false and the style is not Create. For a
					// non-Update style, or when is205 is set, the firm is copied from the response
					// model. Only Update without is205 uses the edited form fields.
					if (
						screenStyle != ScreenStyle.Update || is205
					) {
						(responseObject.is205) = is205
						(responseObject.firmTitle) = firmDefinitionResponseModel?.firmTitle
						(responseObject.cityName) = firmDefinitionResponseModel?.cityName
						(responseObject.cityCode) = firmDefinitionResponseModel?.cityCode
						(responseObject.countyName) = firmDefinitionResponseModel?.countyName
						(responseObject.address) = firmDefinitionResponseModel?.address
						(responseObject.isCustomerFirmDefined) = personFirmSelected
						// An identityType of "TCKN" maps the number to identityNumber. Any other
						// value, or a null model, maps it to taxNumber.
						if (firmDefinitionResponseModel?.identityType == "TCKN") {
							(responseObject.identityNumber) = firmDefinitionResponseModel.identityNumber
						} else {
							(responseObject.taxNumber) = firmDefinitionResponseModel?.identityNumber
						}
						(responseObject.taxAdministrationName) =
							firmDefinitionResponseModel?.taxOfficeName
						(responseObject.taxOfficeCode) = firmDefinitionResponseModel?.taxOfficeCode
					} else {
						(responseObject.is205) = is205
						(responseObject.firmType) = selectedFirmTypes?.code?.toString()
						(responseObject.firmTitle) = firmTitle
						(responseObject.cityName) = selectedCity?.label
						(responseObject.cityCode) =
							if (selectedCity != null) selectedCity.index + 1 else null
						(responseObject.countyName) = selectedCounty
						(responseObject.address) = address
						(responseObject.identityType) = firmDefinitionResponseModel?.identityType
						(responseObject.isCustomerFirmDefined) = personFirmSelected
						(responseObject.taxAdministrationName) =
							selectedTaxOffice.orEmpty().trim()
						(responseObject.taxOfficeCode) = selectedTaxOffice?.split("-")
							?.firstOrNull()?.let { it.trim() }

						// Even when the form is edited, the identity number is not taken from the
						// form. It comes from the response model and is split by its identityType.
						if (firmDefinitionResponseModel?.identityType == "TCKN") {
							(responseObject.identityNumber) = firmDefinitionResponseModel.identityNumber
						} else {
							(responseObject.taxNumber) = firmDefinitionResponseModel?.identityNumber
						}
					}
				}
				// The tax office code is the trimmed text before the first "-". For example, "12 -
				// Central" gives the code "12" and the name "12 - Central".
				return responseObject
			}
	}

	/**
	 * Intents not listed fall through to the else branch and change nothing.
	 */
	override fun handleIntent(intent: Intent) {
		when (intent) {
			is Intent.LoadFirmDefinition -> {
				// Entry point for the create flow, reached through sendAction with
				// InitWithScreenStyle.
				val model = intent.firmDefinitionResponseModel
				// The first email becomes the default choice. A null or empty list leaves
				// selectedEmail null.
				val email = model.emails?.emails
					?.map { SelectionItem(it.index, it.email) }
					.orEmpty()
					.firstOrNull()
				// Phone labels are formatted for display. The index carried in the SelectionItem
				// stays the server's index.
				val phone = model.phones?.phones
					?.map { SelectionItem(it.index, it.fullPhoneNo?.let(AppBootstrap::formatPhoneNumber)) }
					.orEmpty()
					.firstOrNull()
				// Only the server card model is set here; selectedCardUIModel and
				// selectedCardIndex are left unchanged. With two or more cards, or none, nothing
				// is preselected.
				val cards = model.individualCards?.let(SaveCardMapper::toCreditCardList).orEmpty()
				// A single individual card is preselected
				val card = if (cards.size == 1) cards.firstOrNull() else null
				val enlightenmentText = model.kvkkEnlightenmentDocument?.enlightenmentInformationText
				updateState {
					copy(
						is205 = intent.is205,
						firmDefinitionResponseModel = intent.firmDefinitionResponseModel,
						screenStyle = intent.screenStyle,
						selectedCardServerModel = card,
						digitalEnlightenmentText = enlightenmentText,
						selectedEmail = email,
						selectedPhone = phone
					)
				}
				// RefreshData copies firmTitle and address out of the stored response model, so it
				// depends on the model saved by the update just above.
				if (intent.is205) {
					dispatch(Intent.RefreshData)
				}
			}

			// Only switches the flag on. selectPersonFirm is what switches it off again.
			Intent.DefineNewFirm -> updateState { copy(defineNewFirm = true) }

			// Null model fields become empty strings, so the @NotBlank checks still apply to them.
			Intent.RefreshData -> updateState {
				copy(
					firmTitle = firmDefinitionResponseModel?.firmTitle.orEmpty(),
					address = firmDefinitionResponseModel?.address.orEmpty()
				)
			}

			// A null email list opens the picker with no items rather than being skipped.
			Intent.RequestEmailSelection -> {
				val items = state.firmDefinitionResponseModel?.emails?.emails
					?.map { SelectionItem(it.index, it.email) }
				// The picker's callback may pass null, which clears selectedEmail.
				sendEffect(
					Effect.PushSelection(items ?: emptyList(), 2131822680) { selected ->
						updateState { copy(selectedEmail = selected) }
					}
				)
			}

			// Same flow as the email picker. Labels are formatted phone numbers, and the index
			// stays the server's.
			Intent.RequestPhoneSelection -> {
				val items = state.firmDefinitionResponseModel?.phones?.phones
					?.map { SelectionItem(it.index, it.fullPhoneNo?.let(AppBootstrap::formatPhoneNumber)) }
				sendEffect(
					Effect.PushSelection(items ?: emptyList(), 2131822694) { selected ->
						updateState { copy(selectedPhone = selected) }
					}
				)
			}

			is Intent.SelectCard -> updateState {
				// Sets the UI card model and index but leaves selectedCardServerModel as it was.
				copy(selectedCardUIModel = intent.selected, selectedCardIndex = intent.selectedCardIndex)
			}

			// Individual cards are listed first, followed by business cards. A missing list adds
			// nothing.
			Intent.RequestCardSelection -> {
				val individualCards =
					state.firmDefinitionResponseModel?.individualCards?.let(SaveCardMapper::toCreditCardList) ?: emptyList()
				val businessCards =
					state.firmDefinitionResponseModel?.businessCards?.let(SaveCardMapper::toCreditCardList) ?: emptyList()
				// The picker hands back the UI model, the server model and the index together, so
				// the three card fields stay consistent.
				sendEffect(
					Effect.PushCardSelection(individualCards + businessCards) { uiModel, serverModel, index ->
						updateState {
							copy(
								selectedCardUIModel = uiModel,
								selectedCardServerModel = serverModel,
								selectedCardIndex = index
							)
						}
					}
				)
			}

			// If validate() fails, no effect is sent. It reads the State annotations.
			Intent.Continue -> {
				if (validate()) {
					if (state.isRegisterLayout) {
						// A null card, or a card without e-commerce authorization, shows the
						// dialog first. Declining it stays on the form.
						if (state.selectedCardServerModel?.hasECommerceAuthorization() != true) {
							sendEffect(Effect.ECommerceDialog { confirmed ->
								if (confirmed) {
									sendEffect(Effect.NavigateToConfirm(state.confirmScreenStateObj))
								}
							})
							// Returns early so the unconditional navigation below does not also
							// run.
							return
						}
					}
					// Reached when the layout is not the register layout or the card is already
					// authorized.
					sendEffect(Effect.NavigateToConfirm(state.confirmScreenStateObj))
				}
			}

			is Intent.UpdateIdentityNumber -> {
				// The typed value is stored before the check. A failed check clears it only after
				// the user confirms the dialog.
				updateState { copy(identityNumber = intent.value) }
				// Only a Person firm type triggers the remote check. Any other type keeps the
				// value without checking.
				if (state.selectedFirmTypes == CompanyType.Person) {
					viewModelScope.launch {
						// A null message means the number passed. A non-null message becomes the
						// dialog text.
						val message = sideEffects.validateIdentityNumber(intent.value)
						if (message != null) {
							sendEffect(Effect.IdentityNumberValidationErrorDialog(message) {
								updateState { copy(identityNumber = "") }
							})
						}
					}
				}
			}

			Intent.RequestFirmTypeSelection -> {
				// Each CompanyType becomes an item whose index is its code, which is how the
				// selection is mapped back below.
				val items = CompanyType.values().map { SelectionItem(it.code, it.displayName) }.toList()
				sendEffect(
					Effect.PushSelection(items, 2131822684) { selected ->
						updateState {
							// A null selection, or a code that matches no type, sets
							// selectedFirmTypes to null.
							copy(selectedFirmTypes = CompanyType.values().firstOrNull { it.code == selected?.index })
						}
					}
				)
			}

			Intent.RequestCitySelection -> {
				val items = state.firmDefinitionResponseModel?.cities
					?.map { SelectionItem(it.index, it.label) }
				sendEffect(
					Effect.PushSelection(items ?: emptyList(), 2131822668) { selected ->
						updateState { copy(selectedCity = selected) }
					}
				)
			}

			Intent.CityLookup -> {
				// Does nothing until a city is chosen. The county picker is keyed by that city's
				// index.
				if (state.selectedCity != null) {
					val cityIndex = state.selectedCity!!.index
					val onCountySelected: (String?) -> Unit = { county ->
						updateState { copy(selectedCounty = county) }
					}
					// The user picks the county among the city's districts.
					viewModelScope.launch {
						// Only the county label is stored. The county's index is dropped.
						sendEffect(Effect.PushSelection(sideEffects.selectCounty(cityIndex), R.string.district) { onCountySelected(it?.label) })
					}
				}
			}

			// The top-level list is the tax-office cities. Each sub-page loads its offices lazily
			// through childDataFlow, using the city index.
			Intent.RequestTaxOfficeSelection -> viewModelScope.launch {
				sendEffect(
					Effect.PushSelectionWithSubPages(
						// Kept in the state: the picker's sub-pages open for these cities (CityChildrenProvider).
						items = sideEffects.getTaxOfficeCities().also { cities -> updateState { copy(taxOfficeCityList = cities) } },
						childDataFlow = { cityIndex -> sideEffects.getTaxOffices(cityIndex) },
						onSelectedItem = { (city, taxOffice) ->
							updateState {
								// Only labels are stored. The tax office code is later parsed from
								// the selectedTaxOffice label.
								copy(selectedTaxOfficeCity = city?.label, selectedTaxOffice = taxOffice?.label)
							}
						}
					)
				)
			}

			is Intent.UpdateAddress -> {
				// Skips updateState when the text has not changed.
				if (state.address != intent.value) {
					updateState { copy(address = intent.value) }
				}
			}

			is Intent.UpdateFirmTitle -> {
				// Same guard as for the address: an equal title leaves the state untouched.
				if (state.firmTitle != intent.value) {
					updateState { copy(firmTitle = intent.value) }
				}
			}

			is Intent.LoadFirmDefinitionForUpdate -> {
				val model = intent.firmDefinitionResponseModel
				val detail = intent.firmDetailModel
				// Matches the detail email exactly. A null detail email is compared with "", and
				// no match leaves selectedEmail null.
				val email = model.emails?.emails
					?.firstOrNull { it.email == (detail.email ?: "") }
					?.let { SelectionItem(it.index, it.email) }
				// The comparison uses the raw fullPhoneNo, before formatting, and only the label
				// is formatted.
				val phone = model.phones?.phones
					?.firstOrNull { it.fullPhoneNo == (detail.phoneNumber ?: "") }
					?.let { SelectionItem(it.index, it.fullPhoneNo?.let(AppBootstrap::formatPhoneNumber)) }
				val is205 = intent.is205
				val firmTitle = if (is205) detail.firmTitle else model.firmTitle
				val identityNumber = if (is205) detail.identityNo else model.identityNumber
				val address = if (is205) detail.firmAddress else model.address
				// A missing city name becomes "", which can only match a city whose label is
				// empty.
				val city = if (is205) detail.city ?: "" else model.cityName ?: ""
				val enlightenmentText = model.kvkkEnlightenmentDocument?.enlightenmentInformationText
				// The first city whose label equals the chosen name (ignoring case) is selected.
				// No match leaves the city null.
				val selectedCity = model.cities
					?.filter { it.label.equals(city, ignoreCase = true) }
					?.map { SelectionItem(it.index, it.label) }
					.orEmpty()
					.firstOrNull()
				// A missing district is stored as "" rather than null.
				val district = if (is205) detail.district ?: "" else model.countyName ?: ""
				// The tax office always comes from the response model, whatever is205 is.
				val taxOfficeName = model.taxOfficeName ?: ""
				val taxOfficeCode = model.taxOfficeCode ?: ""
				// screenStyle is not set here, so it stays at whatever the state already holds.
				updateState {
					copy(
						is205 = intent.is205,
						firmDefinitionResponseModel = intent.firmDefinitionResponseModel,
						firmDetailModel = intent.firmDetailModel,
						identityNumber = identityNumber.orEmpty(),
						address = address.orEmpty(),
						taxOfficeCode = taxOfficeCode,
						selectedTaxOffice = taxOfficeName,
						firmTitle = firmTitle.orEmpty(),
						digitalEnlightenmentText = enlightenmentText,
						selectedEmail = email,
						selectedPhone = phone,
						selectedCity = selectedCity,
						selectedCounty = district
					)
				}
			}

			is Intent.UsageConditionSwitchChanged -> {
				// The switch takes the new value at once, and the callback of the document dialog
				// sets the same value again.
				updateState { copy(isConditionSwitchChecked = intent.newValue) }
				val newValue = intent.newValue
				// The first check uses the loader, which fetches both documents and clears
				// isSwitchToggle. After that, checks show the cached terms document directly.
				// Unchecking shows nothing.
				if (newValue && state.isSwitchToggle) {
					val onDocumentsLoaded: () -> Unit = {
						sendEffect(Effect.ShowDocument(state.termsOfUsageDocumentDTO?.content ?: "") {
							updateState { copy(isConditionSwitchChecked = intent.newValue) }
						})
					}
					// The effect is sent from inside the loader's coroutine after the documents
					// are stored, so the dialog reads the loaded content.
					loadAgreementDocuments(onDocumentsLoaded)
				} else if (newValue) {
					sendEffect(Effect.ShowDocument(state.termsOfUsageDocumentDTO?.content ?: "") {
						updateState { copy(isConditionSwitchChecked = intent.newValue) }
					})
				}
			}

			is Intent.TermsOfUsageConditionSwitchChanged -> {
				// Mirrors the usage-condition switch but shows the data-sharing document. Both
				// switches share isSwitchToggle, so whichever is checked first does the loading
				// for both.
				updateState { copy(termsOfUsageSwitchChecked = intent.newValue) }
				val newValue = intent.newValue
				if (newValue && state.isSwitchToggle) {
					val onDocumentsLoaded: () -> Unit = {
						sendEffect(Effect.ShowDocument(state.dataSharingDocumentDTO?.content ?: "") {
							updateState { copy(termsOfUsageSwitchChecked = intent.newValue) }
						})
					}
					loadAgreementDocuments(onDocumentsLoaded)
				} else if (newValue) {
					sendEffect(Effect.ShowDocument(state.dataSharingDocumentDTO?.content ?: "") {
						updateState { copy(termsOfUsageSwitchChecked = intent.newValue) }
					})
				}
			}

			// A null text opens the document view with "". The confirm callback does nothing.
			Intent.ShowKvkkDocument -> sendEffect(
				Effect.ShowDocument(state.firmDefinitionResponseModel?.kvkkDocumentText ?: "") {}
			)

			// Replaces the whole state, which also drops cached documents and turns isSwitchToggle
			// back on.
			Intent.Reset -> updateState { State() }

			else -> Unit
		}
	}

	/**
	 * Both documents come from one request. isSwitchToggle is then cleared so later checks reuse
	 * them.
	 */
	private fun loadAgreementDocuments(onLoaded: () -> Unit) {
		// A document type missing from the response leaves its DTO null, and its dialog then shows
		// "".
		viewModelScope.launch {
			val documents = sideEffects.getFirmAddDocuments()
			// The document is selected by its exact type string, and the first match wins.
			val termsOfUsage = documents.firstOrNull { it.type == "UTTS_TERMS_OF_USE_APPROVED" }
			val dataSharing = documents.firstOrNull { it.type == "UTTS_DATA_SHARING_APPROVED" }
			updateState {
				copy(
					termsOfUsageDocumentDTO = termsOfUsage,
					dataSharingDocumentDTO = dataSharing,
					isSwitchToggle = false
				)
			}
			// Runs after the state update, so the callback reads the newly loaded document content
			// from state.
			onLoaded()
		}
	}

	/** The screen's start (DefineFirmFragment): the firm form for a new firm, or for a firm's detail. */
	sealed interface Action {
		/**
		 * Carries what the create flow needs: the flag, the response model and the screen style.
		 */
		data class InitWithScreenStyle(
			val is205: Boolean,
			val firmDefinitionResponseModel: FirmDefinitionResponseModel,
			val screenStyle: ScreenStyle
		) : Action

		/**
		 * Carries the existing firm's detail model in place of a screen style.
		 */
		data class InitWithFirmDetail(
			val is205: Boolean,
			val firmDefinitionResponseModel: FirmDefinitionResponseModel,
			val firmDetailModel: FirmDetailModel
		) : Action
	}

	/**
	 * Maps each Action to its load intent. The when is exhaustive over the sealed Action.
	 */
	fun sendAction(action: Action) = when (action) {
		is Action.InitWithScreenStyle ->
			dispatch(Intent.LoadFirmDefinition(action.is205, action.firmDefinitionResponseModel, action.screenStyle))
		is Action.InitWithFirmDetail ->
			dispatch(Intent.LoadFirmDefinitionForUpdate(action.is205, action.firmDefinitionResponseModel, action.firmDetailModel))
	}

	// The screen's controls (DefineFirmFragment), each one the intent of the same job.
	/** The customer's own firm (first radio button). */
	fun selectPersonFirm() = updateState { copy(personFirmSelected = true, defineNewFirm = false) }

	/** A new firm (second radio button). */
	fun selectDefineNewFirm() {
		// personFirmSelected is cleared before DefineNewFirm sets defineNewFirm to true.
		updateState { copy(personFirmSelected = false) }
		dispatch(Intent.DefineNewFirm)
	}

	/**
	 * Same as pressing continue: it validates and may navigate.
	 */
	fun tabNavigation() = dispatch(Intent.Continue)

	/** The link in the terms-of-use switch: shows the document (and checks the switch once read). */
	fun onTermsOfUsageClicked() = dispatch(Intent.TermsOfUsageConditionSwitchChanged(true))

	/** The link in the usage-condition switch. */
	fun onConditionClicked() = dispatch(Intent.UsageConditionSwitchChanged(true))

	/**
	 * Passes the switch's value straight through. Unchecking only updates state.
	 */
	fun onTermsOfUsageSwitchChanged(checked: Boolean) = dispatch(Intent.TermsOfUsageConditionSwitchChanged(checked))

	/** The usage-condition switch was toggled by the user (the state keeps the switch's value). */
	fun firmSendSpending() = dispatch(Intent.UsageConditionSwitchChanged(!state.isConditionSwitchChecked))

	fun onDigitalEnlightenmentClicked() = dispatch(Intent.ShowKvkkDocument)

	fun onSelectPhoneButtonClicked() = dispatch(Intent.RequestPhoneSelection)

	fun onSelectEmailButtonClicked() = dispatch(Intent.RequestEmailSelection)

	fun onCityClicked() = dispatch(Intent.RequestCitySelection)

	fun onCreditCardSelectionClicked() = dispatch(Intent.RequestCardSelection)

	/** The add-card row (no card chosen yet). */
	fun addNewFirmEntry() = dispatch(Intent.RequestCardSelection)

	/** The chosen card's row: choose another. */
	fun addNewFirm() = dispatch(Intent.RequestCardSelection)

	/** The firm-type row. */
	fun creditCardSelectionBottomSheet() = dispatch(Intent.RequestFirmTypeSelection)

	/**
	 * Opens the same firm-type picker as creditCardSelectionBottomSheet.
	 */
	fun onFirmTypeSelectionClicked() = dispatch(Intent.RequestFirmTypeSelection)

	fun selectNewFirmTitle(value: String) = dispatch(Intent.UpdateFirmTitle(value))

	fun updateFirmAddress(value: String) = dispatch(Intent.UpdateAddress(value))

	/**
	 * Every change goes through UpdateIdentityNumber, so a Person firm gets one remote check per
	 * change.
	 */
	fun selectNewFirmIdentity(value: String) = dispatch(Intent.UpdateIdentityNumber(value))

	/**
	 * The confirm screen's error handler (registration failed): the form starts over, its fields
	 * emptied (Reset and Idle, which nothing else sends).
	 */
	fun addOrUpdateFirm() {
		// Reset runs first, so the Idle effect goes out with the form already emptied.
		dispatch(Intent.Reset)
		sendEffect(Effect.Idle)
	}

	/**
	 * Every handled branch in handleIntent matches one of these types.
	 */
	sealed interface Intent : MavIntent2 {
		object Reset : Intent
		object DefineNewFirm : Intent
		object Continue : Intent

		data class SelectCard(
			val selected: PaymentQRDestinationDTO?,
			val selectedCardIndex: Int
		) : Intent
		data class UpdateIdentityNumber(val value: String) : Intent
		data class UpdateFirmTitle(val value: String) : Intent
		data class UpdateAddress(val value: String) : Intent
		object ShowKvkkDocument : Intent
		object RequestCardSelection : Intent
		object RequestEmailSelection : Intent
		object RequestPhoneSelection : Intent
		object RequestCitySelection : Intent
		object RequestTaxOfficeSelection : Intent
		object CityLookup : Intent
		object RefreshData : Intent
		object RequestFirmTypeSelection : Intent
		/**
		 * The new value comes from the caller. firmSendSpending sends the negation of the current
		 * value.
		 */
		data class UsageConditionSwitchChanged(val newValue: Boolean) : Intent
		data class TermsOfUsageConditionSwitchChanged(val newValue: Boolean) : Intent
		data class LoadFirmDefinition(
			val is205: Boolean,
			val firmDefinitionResponseModel: FirmDefinitionResponseModel,
			val screenStyle: ScreenStyle
		) : Intent

		data class LoadFirmDefinitionForUpdate(
			val is205: Boolean,
			val firmDefinitionResponseModel: FirmDefinitionResponseModel,
			val firmDetailModel: FirmDetailModel
		) : Intent
	}


	/**
	 * Several effects carry callbacks, and whoever handles an effect calls them to report the
	 * user's answer back into State.
	 */
	sealed interface Effect : MavEffect {
		object Idle : Effect
		/**
		 * The callback receives the UI and server models of the chosen card together with its
		 * index.
		 */
		data class PushCardSelection(
			val cardList: List<PaymentBaseCardDTO>,
			val onSelectedItem: (PaymentQRDestinationDTO, PaymentBaseCardDTO, Int) -> Unit
		) : Effect

		/**
		 * selectionTitle is a string resource id. The callback may receive null.
		 */
		data class PushSelection(
			val items: List<SelectionItem>,
			val selectionTitle: Int,
			val onSelectedItem: (SelectionItem?) -> Unit
		) : Effect

		/**
		 * The callback receives the parent and child choice as a pair, and either may be null.
		 */
		data class PushSelectionWithSubPages(
			val items: List<SelectionItem>,
			val selectionTitle: Int = R.string.please_make_selection_message,
			val childDataFlow: (Int) -> Flow<List<SelectionItem>>,
			val onSelectedItem: (Pair<SelectionItem?, SelectionItem?>) -> Unit
		) : Effect

		/**
		 * onConfirm runs when the document is accepted. Both switch intents use it to set the
		 * switch again.
		 */
		data class ShowDocument(
			val documentRawText: String,
			val onConfirm: () -> Unit
		) : Effect

		/**
		 * Carries the object built by confirmScreenStateObj.
		 */
		data class NavigateToConfirm(val firmObject: FirmObject) : Effect

		data class IdentityNumberValidationErrorDialog(
			val message: String,
			val confirm: () -> Unit
		) : Effect

		/**
		 * Its callback receives true when the user confirms, and only true leads on to
		 * NavigateToConfirm.
		 */
		data class ECommerceDialog(val confirm: (Boolean) -> Unit) : Effect
	}
}
