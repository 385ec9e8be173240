/*
 * Holds the password-setup form and sends it to the wallet service, using the in-journey endpoint
 * only when otpRequired and otpVerified are both true. Both endpoints publish a
 * SuccessMessageResponse to setupResult, and the in-journey callback also resets otpVerified.
 * CountryPhoneDataCallback shares this state: it reads password and selectedFrequency and fills
 * setupRequest and setupSucceeded, or calls submitPasswordSetup again when the server gives no
 * reference. PasswordSetupErrorHandler writes server error text into errorMessage.
 */
package app.payment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.validation.annotations.ExcludedValidators;
import app.validation.annotations.ValueAnnotation;

import java.util.List;

import model4.SelectionItem;

import request.PasswordSetRequest;

import app.model.response.SuccessMessageResponse;

import setup.PasswordSetupRequest;

import validation4.MinLength;
import validation4.NotNull;

import app.viewmodel3.BaseViewModel2;

public final class PasswordSetupViewModel extends BaseViewModel2 {

	public final MutableLiveData<String> emailAddress = new MutableLiveData();
	public final MutableLiveData<String> mobileNumber = new MutableLiveData();
	@ExcludedValidators({NotNull.class, MinLength.class})
	@NotNull(messageResId = 2131822817)
	@MinLength(messageResId = 2131822375, value = 6)
	private final MutableLiveData<String> password = new MutableLiveData();
	@ExcludedValidators({NotNull.class, MinLength.class})
	@NotNull(messageResId = 2131822817)
	@MinLength(messageResId = 2131822375, value = 6)
	private final MutableLiveData<String> passwordAgain = new MutableLiveData();
	public final MutableLiveData<String> countryName = new MutableLiveData();
	public final MutableLiveData<Boolean> termsAccepted = new MutableLiveData();
	@ValueAnnotation("periodIndex")
	@NotNull(messageResId = 2131822818)
	private final MutableLiveData<SelectionItem> selectedFrequency = new MutableLiveData();
	/**
	 * Set true by CountryPhoneDataCallback after setupRequest is built, and false by
	 * onPinOperationFailed.
	 */
	public final MutableLiveData<Boolean> setupSucceeded = new MutableLiveData();
	public final MutableLiveData<SuccessMessageResponse> setupResult = new MutableLiveData();
	public final MutableLiveData<String> errorMessage = new MutableLiveData();
	public List<SelectionItem> frequencyList;
	/**
	 * Built by CountryPhoneDataCallback from the current password, the server reference, contact
	 * and description, and the period index if one is chosen; null until then.
	 */
	public PasswordSetupRequest setupRequest;
	/**
	 * Both flags are unboxed in submitPasswordSetup, so neither may be null.
	 */
	public Boolean otpRequired = Boolean.FALSE;
	public Boolean otpVerified = Boolean.FALSE;

	public PasswordSetupViewModel() {
		// A separate LiveData is set to false here; no field keeps it
		MutableLiveData<Boolean> data = new MutableLiveData();
		data.setValue(Boolean.FALSE);
	}

	public void submitPasswordSetup() {
		PasswordSetRequest request = new PasswordSetRequest();
		// Without a chosen frequency the period index stays unset in the request.
		SelectionItem selectedPeriod = this.selectedFrequency.getValue();
		if (selectedPeriod != null) {
			request.setPeriodIndex(selectedPeriod.getIndex());
		}

		// The current LiveData value is passed as is, which is null if the value was never set.
		request.setUserChannelConfirmed(this.termsAccepted.getValue());
		request.setPassword(BaseViewModel2.encodeOrNull(this.password.getValue()) );
		request.setPasswordAgain(BaseViewModel2.encodeOrNull(this.passwordAgain.getValue()) );
		// Trace: after a successful in-journey call, otpVerified is reset to false, so a second
		// submit goes to passDefineConfirmAfterGsm unless otpVerified is set true again.
		if (this.otpRequired && this.otpVerified) {
			this.enqueue2(this.storage.getWalletService().passDefineConfirmAfterGsmInJourney(request), false,
					new PasswordSetupSuccessCallback(this));
		} else {
			this.enqueue2(this.storage.getWalletService().passDefineConfirmAfterGsm(request), false,
					new PasswordSetupResultCallback(this));
		}

	}

	/**
	 * The Seal PIN operation behind the setup failed (PinStatus.PIN_OPERATION_FAILED): the setup did not
	 * succeed. The screen reads no message for it here; the caller holds the PIN step's context.
	 */
	public void onPinOperationFailed() {
		this.setupSucceeded.setValue(Boolean.FALSE);
	}

	public MutableLiveData<String> getPassword() {
		return this.password;
	}

	public MutableLiveData<String> getPasswordAgain() {
		return this.passwordAgain;
	}

	public MutableLiveData<SelectionItem> getSelectedFrequency() {
		return this.selectedFrequency;
	}


	final class PasswordSetupSuccessCallback extends BaseViewModel2.BaseCallback {
		private final PasswordSetupViewModel viewModel;

		PasswordSetupSuccessCallback(PasswordSetupViewModel viewModel1) {
			viewModel = viewModel1;
		}

		@Override
		public void onSuccess(Object result) {
			SuccessMessageResponse response = (SuccessMessageResponse) result;
			// Reset before publishing, so observers of setupResult already see otpVerified as
			// false.
			viewModel.otpVerified = Boolean.FALSE;
			viewModel.setupResult.setValue(response);
		}
	}

	final class PasswordSetupResultCallback extends BaseViewModel2.BaseCallback {
		private final PasswordSetupViewModel viewModel;

		PasswordSetupResultCallback(PasswordSetupViewModel viewModel1) {
			viewModel = viewModel1;
		}

		@Override
		public void onSuccess(Object result) {
			SuccessMessageResponse response = (SuccessMessageResponse) result;
			viewModel.setupResult.setValue(response);
		}
	}
}
