/*
 * Collects a card password and, when asked, six card digits, then sends one of four wallet
 * card-verification calls chosen by two switches. validationWithCardNo picks either a request
 * carrying the digits, whose answer lands in cardPaymentResult as UserSettings, or one with only
 * the password, whose answer lands in otpResult as CardVerificationResponse. When rememberCard and
 * useSavedCard are both true, the in-journey variant of either call is used. Each call gets its
 * own inner callback, and the screen reads the outcome by observing these LiveData fields.
 */
package app.payment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;

import io.codevo.validator.common.ValidationRequiredField;

import request.CardRequest;
import request.CardSelectionRequest;

import app.model.response.CardVerificationResponse;
import app.model.response.UserSettings;

import app.text2.TextHelper;

import validation4.MaxLength;
import validation4.MinLength;
import validation4.NotBlank;

import app.viewmodel3.BaseViewModel2;

public final class CardPaymentViewModel extends BaseViewModel2 {

	@ValueAnnotation("cardPassword")
	@MinLength(messageResId = 2131822817, value = 4)
	@NotBlank(messageResId = 2131822817)
	private final MutableLiveData<String> cardPassword = new MutableLiveData();
	/**
	 * Read only in submitCardPayment, where it chooses the card type code.
	 */
	public final MutableLiveData<Integer> paymentTypeIndex = new MutableLiveData();
	/**
	 * Min and max length are both 6, so these checks accept only a six-character value.
	 */
	@FieldValidation("validationWithCardNo")
	@ValueAnnotation("cardLastDigits")
	@MinLength(messageResId = 2131822373, value = 6)
	@MaxLength(messageResId = 2131822373, value = 6)
	@NotBlank(messageResId = 2131822373)
	private final MutableLiveData<String> cardLastDigits = new MutableLiveData();
	/**
	 * Null counts as false, so submitCardPayment then sends the password-only request.
	 */
	@ValidationRequiredField
	private MutableLiveData<Boolean> validationWithCardNo = new MutableLiveData();
	/**
	 * Both flags are unboxed in submitCardPayment, so neither may be set to null.
	 */
	public Boolean rememberCard = Boolean.FALSE;
	public Boolean useSavedCard = Boolean.FALSE;
	public final MutableLiveData<UserSettings> cardPaymentResult = new MutableLiveData();
	public final MutableLiveData<CardVerificationResponse> otpResult = new MutableLiveData();

	public MutableLiveData<String> getCardLastDigits() {
		return this.cardLastDigits;
	}

	public MutableLiveData<String> getCardPassword() {
		return this.cardPassword;
	}

	public MutableLiveData<Boolean> getValidationWithCardNo() {
		return this.validationWithCardNo;
	}

	/**
	 * Clears the card digits entered so far (the screen empties its card number inputs with it).
	 */
	public void resetCardInput() {
		// Only the digits are cleared; the password, the flags and earlier results keep their
		// values.
		this.cardLastDigits.setValue("");
	}

	public void submitCardPayment() {
		// Nothing is built or sent when validate() returns false.
		if (this.validate()) {
			// Example: paymentTypeIndex 0 gives TextHelper.codeFor(1); 1, or an index never set,
			// gives codeFor(2).
			String cardType = TextHelper.codeFor(Integer.valueOf(0).equals(this.paymentTypeIndex.getValue()) ? 1 : 2);
			if (this.validationWithCardNo.getValue() != null && this.validationWithCardNo.getValue().booleanValue()) {
				CardRequest request = new CardRequest();
				request.setCardPassword(BaseViewModel2.encodeOrNull(this.cardPassword.getValue()) );
				request.setEncryptedCardLastDigits(BaseViewModel2.encodeOrNull(this.cardLastDigits.getValue()) );
				request.setSelectedType(cardType);
				// Trace: rememberCard true with useSavedCard false falls to the else branch and
				// the non-journey endpoint.
				if (this.rememberCard && this.useSavedCard) {
					this.enqueue2(this.storage.getWalletService().verifyCardInfoAfterGsmInJourney(request),
							false, new CardPaymentViewModel.CardDetailsSuccessCallback(this));
				} else {
					this.enqueue2(this.storage.getWalletService().verifyCardInfoAfterGsm(request),
							false, new CardPaymentViewModel.CardDetailsFallbackCallback(this));
				}
			} else {
				// Without the digits the answer is a CardVerificationResponse routed to otpResult,
				// not cardPaymentResult.
				CardSelectionRequest request = new CardSelectionRequest();
				request.setCardPassword(BaseViewModel2.encodeOrNull(this.cardPassword.getValue()) );
				request.setSelectedType(cardType);
				if (this.rememberCard && this.useSavedCard) {
					this.enqueue2(this.storage.getWalletService().verifyCustomerWithJustCardPasswordInJourney(request),
							false, new CardPaymentViewModel.CardOtpSuccessCallback(this));
				} else {
					this.enqueue2(this.storage.getWalletService().verifyCustomerWithJustCardPasswordAfterGsm(request),
							false, new CardPaymentViewModel.CardOtpFallbackCallback(this));
				}
			}

		}
	}

	/**
	 * The four inner callbacks differ only in their target. The two Otp ones cast to
	 * CardVerificationResponse and set otpResult. The two Details ones cast to UserSettings and
	 * set cardPaymentResult. A result of another type throws ClassCastException at the cast.
	 */
	final class CardOtpFallbackCallback extends BaseViewModel2.BaseCallback {
		private final CardPaymentViewModel viewModel;

		CardOtpFallbackCallback(CardPaymentViewModel viewModel1) {
			viewModel = viewModel1;
		}

		@Override
		public void onSuccess(Object result) {
			CardVerificationResponse response = (CardVerificationResponse) result;
			viewModel.otpResult.setValue(response);
		}
	}

	final class CardOtpSuccessCallback extends BaseViewModel2.BaseCallback {
		private final CardPaymentViewModel viewModel;

		CardOtpSuccessCallback(CardPaymentViewModel viewModel1) {
			viewModel = viewModel1;
		}

		@Override
		public void onSuccess(Object result) {
			CardVerificationResponse response = (CardVerificationResponse) result;
			viewModel.otpResult.setValue(response);
		}
	}

	final class CardDetailsFallbackCallback extends BaseViewModel2.BaseCallback {
		private final CardPaymentViewModel viewModel;

		CardDetailsFallbackCallback(CardPaymentViewModel viewModel1) {
			viewModel = viewModel1;
		}

		@Override
		public void onSuccess(Object result) {
			UserSettings response = (UserSettings) result;
			viewModel.cardPaymentResult.setValue(response);
		}
	}

	final class CardDetailsSuccessCallback extends BaseViewModel2.BaseCallback {
		private final CardPaymentViewModel viewModel;

		CardDetailsSuccessCallback(CardPaymentViewModel viewModel1) {
			viewModel = viewModel1;
		}

		@Override
		public void onSuccess(Object result) {
			UserSettings response = (UserSettings) result;
			viewModel.cardPaymentResult.setValue(response);
		}
	}
}
