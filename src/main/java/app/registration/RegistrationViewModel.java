/*
 * Backs a registration screen. On construction it loads the account-opening configuration into
 * observable fields. Later, submit checks the annotated inputs, builds an identity verification
 * request and sends it. Only success fires submitSucceeded. A failed send fetches a fresh captcha
 * through reloadCaptcha and clears the typed answer. The annotated inputs are private and reached
 * through getters, while the display fields are public.
 */
package app.registration;

import androidx.lifecycle.MutableLiveData;

import app.livedata.MultiObserverLiveData;
import app.onboarding.AccountOpeningConfig;
import app.validation.annotations.FieldValidation;
import app.viewmodel3.BaseViewModel2;

import identity.IdentityVerificationRequest;

import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.model.home.response.CaptchaResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.util.Base64;

import okhttp3.ResponseBody;

import validation4.LongRange;
import validation4.NotBlank;
import validation4.Pattern2;

/**
 * Every network call goes through the inherited storage services, and every result is written back
 * through setValue on the LiveData fields.
 */
public final class RegistrationViewModel extends BaseViewModel2 {

    @NotBlank(messageResId = 2131820856)
    @LongRange(exact = 11, messageResId = 2131820857)
    private MutableLiveData<String> tckn = new MutableLiveData<>();

    @FieldValidation("displayDateOfBirthView")
    @NotBlank(messageResId = 2131820853)
    private MutableLiveData<Date> dateOfBirth = new MutableLiveData<>();

    /**
     * Filled only from the account-opening response, and the dateOfBirth annotations refer to it
     * by this field name.
     */
    @ValidationRequiredField
    private MutableLiveData<Boolean> displayDateOfBirthView = new MutableLiveData<>();

    public final MutableLiveData<Date> documentStartDate = new MutableLiveData<>();

    public final MutableLiveData<Date> documentEndDate = new MutableLiveData<>();

    @NotBlank(messageResId = 2131820855)
    @Pattern2(messageResId = 2131820854, pattern = "\\(5\\d{2}\\) \\d{3} \\d{2} \\d{2}")
    private MutableLiveData<String> mobilePhoneNumber = new MutableLiveData<>();

    @NotBlank(messageResId = 2131822817)
    @LongRange(exact = 6, messageResId = 2131822804)
    private MutableLiveData<String> captcha = new MutableLiveData<>();

    public final MutableLiveData<String> captchaImage = new MutableLiveData<>();

    public final MutableLiveData<byte[]> captchaBytes = new MutableLiveData<>();

    public final MutableLiveData<String> referenceId = new MutableLiveData<>();

    public final MutableLiveData<String> documentNumber = new MutableLiveData<>();

    public final MutableLiveData<String> imageData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> dateOfBirthRequired = new MutableLiveData<>();

    /**
     * Set to TRUE only after the server accepts a submitted application.
     */
    public final MultiObserverLiveData<Boolean> submitSucceeded = new MultiObserverLiveData<>();

    /**
     * The configuration is requested as soon as the view model exists, so the screen observes
     * fields that may still be empty until the response arrives.
     */
    public RegistrationViewModel() {
        enqueue2(storage.getCardEnrollmentService().getAccountOpeningCall(), false, new BaseCallback<AccountOpeningConfig>() {
            @Override
            public void onSuccess(AccountOpeningConfig response) {
                // Base64.DEFAULT decoding throws IllegalArgumentException if the server's text is
                // not valid Base64, which stops the remaining fields from being set.
                byte[] bytes = Base64.decode(response.getDataResponseDTO().getPdfData(),
                        Base64.DEFAULT);
                referenceId.setValue(response.getDataResponseDTO().getFileName());
                captchaBytes.setValue(bytes);
                imageData.setValue(response.getDataResponseDTO().getPdfData());
                documentNumber.setValue(response.getDataResponseDTO().getFileExtension());
                // Set to true on every successful load, whatever the response says about the date
                // of birth view.
                dateOfBirthRequired.setValue(true);
                captchaImage.setValue(response.getCaptchaImage());
                // Boolean.TRUE.equals treats a null flag like false, so in that case the view flag
                // and both date bounds keep their previous values.
                if (Boolean.TRUE.equals(response.getDisplayDateOfBirthView())) {
                    displayDateOfBirthView.setValue(response.getDisplayDateOfBirthView());
                    documentStartDate.setValue(response.getMinDate());
                    documentEndDate.setValue(response.getMaxDate());
                }
            }
        });
    }

    /**
     * validate is inherited and must return true before anything is built or sent, so invalid
     * input produces no network call.
     */
    public void submit() {
        if (validate()) {
            IdentityVerificationRequest request = new IdentityVerificationRequest();
            request.setCaptchaText(captcha.getValue());
            // Strips spaces and parentheses so the pattern-formatted input "(532) 123 45 67" is
            // sent as "5321234567"; a null number stays null.
            request.setMobilePhoneNumber(mobilePhoneNumber.getValue() != null ? mobilePhoneNumber.getValue().replaceAll(
                    "[ ()]", "") : null);
            request.setTckn(tckn.getValue());
            if (dateOfBirth.getValue() != null) {
                // Formats the date day first, for example the fifth of March 2001 becomes
                // "05/03/2001"; with no date set the request carries no birth date.
                request.setDateOfBirth(new SimpleDateFormat("dd/MM/yyyy").format(dateOfBirth.getValue()));
            }

            enqueue2(storage.getCardEnrollmentService().sendApplication(request), false,
                    new BaseCallback<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody response) {
                            submitSucceeded.setValue(Boolean.TRUE);
                        }

                        // A rejected submission makes the old captcha unusable, so a new image is
                        // requested and the typed answer is cleared.
                        @Override
                        public void onError(Throwable error) {
                            reloadCaptcha();
                            captcha.setValue("");
                        }
                    });
        }
    }

    public MutableLiveData<String> getCaptcha() {
        return captcha;
    }

    public MutableLiveData<Date> getDateOfBirth() {
        return dateOfBirth;
    }

    public MutableLiveData<Boolean> getDisplayDateOfBirthView() {
        return displayDateOfBirthView;
    }

    public MutableLiveData<String> getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public MutableLiveData<String> getTckn() {
        return tckn;
    }

    /**
     * Clears the answer at once, then replaces the image only if the response has a body with a
     * non-null image; failures leave the old image in place.
     */
    public void reloadCaptcha() {
        captcha.setValue("");
        storage.getCardEnrollmentService().createCaptcha().enqueue(new Callback<CaptchaResponse>() {
            @Override
            public void onResponse(Call<CaptchaResponse> call, Response<CaptchaResponse> response) {
                if (null != response.body() && null != response.body().getCaptchaImage()) {
                    captchaImage.setValue(response.body().getCaptchaImage());
                }
            }

            @Override
            public void onFailure(Call<CaptchaResponse> call, Throwable t) {

            }
        });
    }
}
