/*
 * Holds the registration form as LiveData fields and sends the requests built from them.
 * verifyGamerInformation and addUser both stop when validate() fails. Otherwise they copy the
 * field values into a request body and enqueue it, and a callback writes the result back into this
 * model's public fields. CountryCodeListCallback and UserInformationCallback fill countryCode,
 * selectedCountryCodeIndex and userMobilePhoneNumber, and those loads are expected to finish
 * before the request methods read them.
 */
package app.registration2;

import androidx.lifecycle.MutableLiveData;
import validation4.LongRange;
import validation4.NotBlank;
import validation4.NotNull;
import validation4.Pattern2;
import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.model.home.response.CaptchaResponse;
import io.codevo.wallet.ralnozo.models.request.RalnoZoAddUserRequestModel;
import io.codevo.wallet.ralnozo.models.request.VerifyGamerInformationRequestModel;
import io.codevo.wallet.ralnozo.models.response.RalnoZoInformationResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoValidateApplicationResponseDTO;
import model4.SelectionItem;
import app.validation.annotations.ExcludedValidators;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegistrationViewModel extends SmsViewModel {

	// @formatter:off
	public String language;
	/**
	 * ApplicationStatusCallback republishes this value through validateApplicationResult.
	 */
	public RalnoZoValidateApplicationResponseDTO validatedApplication;

	/**
	 * The domestic number must match a display form such as "(212) 555 12 34". That form is an
	 * area code in parentheses starting with 1-9, then groups of three, two and two digits, each
	 * separated by a single space.
	 */
	@ExcludedValidators({ NotBlank.class, Pattern2.class }) @NotBlank(messageResId = 2131822737) @Pattern2(messageResId = 2131822736, pattern = "\\([1-9]\\d{2}\\) \\d{3} \\d{2} \\d{2}") @ValueAnnotation("phoneNumber") @FieldValidation("turkeySelected")
	private MutableLiveData<String> mobilePhoneNumber = new MutableLiveData<>();

	/**
	 * Read instead of the domestic field when a non-default country is chosen.
	 * UserInformationCallback also writes a "+ "-prefixed number here.
	 */
	@ValueAnnotation("foreignPhoneNumber") @FieldValidation("foreignSelected") @NotBlank(messageResId = 2131822817) @LongRange(min = 4L)
	private final MutableLiveData<String> foreignPhoneNumber = new MutableLiveData<>();

	@ValueAnnotation("countryCode") @FieldValidation("turkeySelected") @NotNull(messageResId = 2131822818)
	private final MutableLiveData<SelectionItem> countryCode = new MutableLiveData<>();

	@NotBlank(messageResId = 2131820856) @LongRange(exact = 11, messageResId = 2131820857) @ValueAnnotation("tckno")
	private MutableLiveData<String> tckn = new MutableLiveData<>();
	/**
	 * refreshCaptcha clears this field each time it requests a new image.
	 */
	@LongRange(exact = 6, messageResId = 2131822804) @NotBlank(messageResId = 2131822817) @FieldValidation("isNonSecure")
	private MutableLiveData<String> captcha = new MutableLiveData<>();

	public final MutableLiveData<String> captchaImage = new MutableLiveData<>();
	public final MutableLiveData<String> userId = new MutableLiveData<>();
	public final MutableLiveData<RalnoZoValidateApplicationResponseDTO> validateApplicationResult = new MutableLiveData<>();
	public final MutableLiveData<RalnoZoInformationResponseDTO> informationResult = new MutableLiveData<>();
	private @ValidationRequiredField MutableLiveData<Boolean> turkeySelected = new MutableLiveData<>();
	public final MutableLiveData<List<SelectionItem>> countryCodeList = new MutableLiveData<>();

	private @ValidationRequiredField MutableLiveData<Boolean> foreignSelected = new MutableLiveData<>();
	private @ValidationRequiredField MutableLiveData<Boolean> isNonSecure = new MutableLiveData<>();
	/**
	 * The default index from the country code list response, compared with the chosen item's index
	 * in verifyGamerInformation.
	 */
	public Integer selectedCountryCodeIndex;
	public String userMobilePhoneNumber;

	public final MutableLiveData<Boolean> countryCodeLoaded = new MutableLiveData<>();
	public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
	/**
	 * When false, verifyGamerInformation sends a null TCKN instead of the field's value.
	 */
	private @ValidationRequiredField boolean validateTckNoInput = true;
	public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
	public final MutableLiveData<Boolean> canSubmit = new MutableLiveData<>(true);
	public final MutableLiveData<String> agreementText = new MutableLiveData<>();
	public final MutableLiveData<String> gameRulesText = new MutableLiveData<>();
	public final MutableLiveData<String> kvkkText = new MutableLiveData<>();

	public RegistrationViewModel() {
		// Starts false rather than null, so observers get a defined value until
		// CountryCodeListCallback sets it to true.
		countryCodeLoaded.setValue(false);
	}

	public final void refreshCaptcha() {

		captcha.setValue("");
		storage.getRalnoZoApi().createCaptcha().enqueue(new Callback<CaptchaResponse>() {

			// A failed request changes nothing, so captchaImage keeps the previous image.
			@Override
			public final void onFailure(final Call<CaptchaResponse> call, final Throwable t) {

			}

			@Override
			public final void onResponse(final Call<CaptchaResponse> call, final Response<CaptchaResponse> response) {

				// The image is replaced only when both the body and the image are present.
				if (response.body() != null && response.body().getCaptchaImage() != null) {
					captchaImage.setValue(response.body().getCaptchaImage());
				}
			}
		});
	}

	public final void verifyGamerInformation(final String uniqueDeviceId) {

		if (!validate()) {
			return;
		}

		// countryCode must already hold a selection. Its index chooses the phone field and is also
		// sent as countryCodeIndex.
		int index = countryCode.getValue().getIndex();
		// With default index 0, a chosen index of 0 reads mobilePhoneNumber, while a chosen index
		// of 3 reads foreignPhoneNumber.
		String mobileNumber = (selectedCountryCodeIndex == index ? mobilePhoneNumber : foreignPhoneNumber).getValue();
		// Strips the formatting: "(212) 555 12 34" becomes " 212  555 12 34" and then
		// "2125551234".
		mobileNumber = mobileNumber.replace('(', ' ').replace(')', ' ').replaceAll("\\s+", "");
		VerifyGamerInformationRequestModel body = new VerifyGamerInformationRequestModel();

		body.setTckno(validateTckNoInput ? tckn.getValue() : null);
		body.setCountryCodeIndex(index);
		body.setCustomerGsmNo(mobileNumber);
		body.setCaptchaText(captcha.getValue());
		body.setLanguage(language);
		body.setDeviceId(uniqueDeviceId);
		enqueue2(storage.getRalnoZoApi().verifyGamerInformation(body), false, new ValidateApplicationCallback(this));
	}

	public final void addUser(final String uniqueDeviceId, final Boolean registerExistingNumber) {

		if (!validate()) {
			return;
		}

		RalnoZoAddUserRequestModel body = new RalnoZoAddUserRequestModel();
		// This parse runs after validate(), so tckn already holds a validated value.
		body.setTckn(Long.parseLong(tckn.getValue()));

		String mobileNumber;

		// For an existing number, the raw userMobilePhoneNumber is sent and no country code index
		// is set. Otherwise the domestic field and the chosen country's index are used.
		if (registerExistingNumber) {
			mobileNumber = userMobilePhoneNumber;
		} else {
			mobileNumber = mobilePhoneNumber.getValue();
			body.setCountryCodeIndex(countryCode.getValue().getIndex());
		}

		// This is the same stripping as in verifyGamerInformation, applied to whichever number was
		// picked above.
		mobileNumber = mobileNumber.replace('(', ' ').replace(')', ' ').replaceAll("\\s+", "");
		body.setMobilePhoneNo(mobileNumber);
		body.setDeviceId(uniqueDeviceId);
		enqueue2(storage.getRalnoZoApi().addGameUser(body), false, new AddUserCallback(this));
	}

	public final MutableLiveData<String> getCaptcha() {

		return captcha;
	}

	public final MutableLiveData<SelectionItem> getCountryCode() {

		return countryCode;
	}

	public final MutableLiveData<String> getForeignPhoneNumber() {

		return foreignPhoneNumber;
	}

	public final MutableLiveData<Boolean> getForeignSelected() {

		return foreignSelected;
	}

	public final MutableLiveData<Boolean> getIsNonSecure() {

		return isNonSecure;
	}

	public final MutableLiveData<String> getMobilePhoneNumber() {

		return mobilePhoneNumber;
	}

	public final MutableLiveData<String> getTckn() {

		return tckn;
	}

	public final MutableLiveData<Boolean> getTurkeySelected() {

		return turkeySelected;
	}

	// @formatter:on
}
