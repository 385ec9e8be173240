/*
 * Collects an identity number and a phone number, then runs a chain of three wallet calls.
 * verifyCustomerInfoWithGsm runs first, then smsActivationConfirm from PhoneSubmitCallback, then
 * validateAfterSms from PhoneFollowUpCallback, whose PhoneResultCallback sets phoneResult.
 * CountryCodeLoadedCallback fills countryCodeList, countryCode and selectedCountryIndex
 * beforehand. submitPhonePayment compares the chosen code's index with selectedCountryIndex to
 * choose between the formatted phoneNumber field and foreignPhoneNumber.
 */
package app.payment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.validation.annotations.ExcludedValidators;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;

import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.model.common.network.ErrorItem;

import java.util.List;

import model4.SelectionItem;
import model4.VersionedModel;

import request.CustomerRequest;

import app.model.response.CardValidationResponse;
import app.model.response.RedirectionResponse;

import validation4.LongRange;
import validation4.NotBlank;
import validation4.NotNull;
import validation4.Pattern2;

import app.viewmodel3.BaseViewModel2;

public final class PhonePaymentViewModel extends BaseViewModel2 {

	@ValueAnnotation("tckno")
	@FieldValidation("validateTckNoInput")
	@NotBlank(messageResId = 2131822817)
	private final MutableLiveData<String> tckNo = new MutableLiveData();
	@ValueAnnotation("countryCode")
	@NotNull(messageResId = 2131822818)
	private final MutableLiveData<SelectionItem> countryCode = new MutableLiveData();
	@ValueAnnotation("phoneNumber")
	@FieldValidation("turkeySelected")
	@ExcludedValidators({NotBlank.class, Pattern2.class})
	@NotBlank(messageResId = 2131822817)
	@Pattern2(pattern = "\\([1-9]\\d{2}\\) \\d{3} \\d{2} \\d{2}", messageResId = 2131822807)
	private final MutableLiveData<String> phoneNumber = new MutableLiveData();
	@ValueAnnotation("foreignPhoneNumber")
	@LongRange(min = 4)
	@FieldValidation("foreignSelected")
	@NotBlank(messageResId = 2131822817)
	private final MutableLiveData<String> foreignPhoneNumber = new MutableLiveData();
	/**
	 * Starts true. disableTckNoValidation sets it false and nothing here sets it back; after that,
	 * submitPhonePayment sends savedTckNo instead of the typed tckNo.
	 */
	@ValidationRequiredField
	private boolean validateTckNoInput = true;
	@ValidationRequiredField
	private MutableLiveData<Boolean> turkeySelected = new MutableLiveData();
	@ValidationRequiredField
	private MutableLiveData<Boolean> foreignSelected = new MutableLiveData();
	public final MutableLiveData<CardValidationResponse> phonePaymentResult = new MutableLiveData();
	public final MutableLiveData<RedirectionResponse> phoneResult = new MutableLiveData();
	public final MutableLiveData<List<SelectionItem>> countryCodeList = new MutableLiveData();
	public final MutableLiveData<Boolean> submitEnabled = new MutableLiveData();
	public String language;
	/**
	 * Set by CountryCodeLoadedCallback. It must be non-null when submitPhonePayment compares it,
	 * because the comparison unboxes it.
	 */
	public Integer selectedCountryIndex;
	public String savedTckNo;
	public final MutableLiveData<ErrorItem> phoneError = new MutableLiveData();

	public MutableLiveData<SelectionItem> getCountryCode() {
		return this.countryCode;
	}

	public MutableLiveData<String> getForeignPhoneNumber() {
		return this.foreignPhoneNumber;
	}

	public MutableLiveData<Boolean> getForeignSelected() {
		return this.foreignSelected;
	}

	public MutableLiveData<String> getPhoneNumber() {
		return this.phoneNumber;
	}

	public MutableLiveData<String> getTckNo() {
		return this.tckNo;
	}

	public MutableLiveData<Boolean> getTurkeySelected() {
		return this.turkeySelected;
	}

	public void submitPhonePayment() {
		if (this.validate()) {
			int countryCodeIndex = this.countryCode.getValue().getIndex();
			// Equal indexes mean the code the server preselected is still chosen, so the formatted
			// phoneNumber is read; any other code reads foreignPhoneNumber.
			String phoneNumberStr = (this.selectedCountryIndex == countryCodeIndex ? this.phoneNumber : this.foreignPhoneNumber).getValue();
			// Example: "(532) 123 45 67" becomes " 532  123 45 67" and then "5321234567"; a
			// foreign number loses its spaces and parentheses the same way.
			phoneNumberStr = phoneNumberStr.replace('(', ' ').replace(')', ' ').replaceAll("\\s+", "");
			CustomerRequest request = new CustomerRequest();
			request.setEncryptedTckno(BaseViewModel2.encodeOrNull(this.validateTckNoInput ? this.tckNo.getValue() : this.savedTckNo) );
			request.setCountryCodeIndex(countryCodeIndex);
			request.setEncryptedCustomerGsmNo(BaseViewModel2.encodeOrNull(phoneNumberStr) );
			request.setLanguage(this.language);
			this.enqueue2(this.storage.getWalletService().verifyCustomerInfoWithGsm(request),
					false, new PhonePaymentViewModel.PhoneSubmitCallback(this));
		}
	}

	public void disableTckNoValidation() {
		this.validateTckNoInput = false;
	}

	final class PhoneSubmitCallback extends BaseViewModel2.BaseCallback {
		private final PhonePaymentViewModel viewModel;

		PhoneSubmitCallback(PhonePaymentViewModel viewModel1) {
			viewModel = viewModel1;
		}

		@Override
		public void onSuccess(Object result) {
			VersionedModel response = (VersionedModel) result;
			// The first response is not read; its arrival alone triggers the next step.
			viewModel.enqueue2(viewModel.storage.getWalletService().smsActivationConfirm(), false,
					new PhoneFollowUpCallback(viewModel));
		}
	}
}
