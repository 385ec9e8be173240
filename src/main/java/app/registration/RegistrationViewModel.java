package app.registration;

import androidx.lifecycle.t_2;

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
 * Collects identity, phone and captcha input, then submits them once every annotated field
 * validates.
 */
public final class RegistrationViewModel extends BaseViewModel2 {

    @NotBlank(messageResId = 2131820856)
    @LongRange(exact = 11, messageResId = 2131820857)
    private t_2<String> tckn = new t_2<>();

    @FieldValidation("displayDateOfBirthView")
    @NotBlank(messageResId = 2131820853)
    private t_2<Date> dateOfBirth = new t_2<>();

    @ValidationRequiredField
    private t_2<Boolean> displayDateOfBirthView = new t_2<>();

    public final t_2<Date> documentStartDate = new t_2<>();

    public final t_2<Date> documentEndDate = new t_2<>();

    @NotBlank(messageResId = 2131820855)
    @Pattern2(messageResId = 2131820854, pattern = "\\(5\\d{2}\\) \\d{3} \\d{2} \\d{2}")
    private t_2<String> mobilePhoneNumber = new t_2<>();

    @NotBlank(messageResId = 2131822817)
    @LongRange(exact = 6, messageResId = 2131822804)
    private t_2<String> captcha = new t_2<>();

    public final t_2<String> captchaImage = new t_2<>();

    public final t_2<byte[]> captchaBytes = new t_2<>();

    public final t_2<String> referenceId = new t_2<>();

    public final t_2<String> documentNumber = new t_2<>();

    public final t_2<String> imageData = new t_2<>();

    public final t_2<Boolean> dateOfBirthRequired = new t_2<>();

    public final MultiObserverLiveData<Boolean> submitSucceeded = new MultiObserverLiveData<>();

    public RegistrationViewModel() {
        enqueue2(ApiProvider.getService().getAccountOpeningCall(), false, new BaseCallback<AccountOpeningConfig>() {
            @Override
            public void onSuccess(AccountOpeningConfig response) {
                // Decoding happens before any field is set, so a decode failure leaves all fields
                // unchanged.
                byte[] bytes = Base64.decode(response.getDataResponseDTO().getImageBase64(),
                        Base64.DEFAULT);
                referenceId.l(response.getDataResponseDTO().getReferenceId());
                captchaBytes.l(bytes);
                imageData.l(response.getDataResponseDTO().getImageBase64());
                documentNumber.l(response.getDataResponseDTO().getDocumentNumber());
                // Set to true on every successful load, whatever the response says.
                dateOfBirthRequired.l(true);
                captchaImage.l(response.getCaptchaImage());
                // Only an explicit TRUE sets these three fields. Otherwise they keep their
                // previous values, initially unset.
                if (Boolean.TRUE.equals(response.getDisplayDateOfBirthView())) {
                    displayDateOfBirthView.l(response.getDisplayDateOfBirthView());
                    documentStartDate.l(response.getMinDate());
                    documentEndDate.l(response.getMaxDate());
                }
            }
        });
    }

    public void submit() {
        if (validate()) {
            IdentityVerificationRequest request = new IdentityVerificationRequest();
            request.setCaptchaText(captcha.d());
            // For example "(532) 123 45 67" becomes "5321234567".
            request.setMobilePhoneNumber(mobilePhoneNumber.d() != null ? mobilePhoneNumber.d().replaceAll(
                    "[ ()]", "") : null);
            request.setTckn(tckn.d());
            if (dateOfBirth.d() != null) {
                // A new formatter is made for each call because SimpleDateFormat is not
                // thread-safe. For example, 5 March 1990 becomes "05/03/1990".
                request.setDateOfBirth(new SimpleDateFormat("dd/MM/yyyy").format(dateOfBirth.d()));
            }

            enqueue2(ApiProvider.getService().submitIdentity(request), false,
                    new BaseCallback<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody response) {
                            submitSucceeded.l(Boolean.TRUE);
                        }

                        @Override
                        public void onFailure6(Throwable error) {
                            // A failed submit fetches a fresh image and clears the typed captcha
                            // text.
                            reloadCaptcha();
                            captcha.l("");
                        }
                    });
        }
    }

    public t_2<String> getCaptcha() {
        return captcha;
    }

    public t_2<Date> getDateOfBirth() {
        return dateOfBirth;
    }

    public t_2<Boolean> getDisplayDateOfBirthView() {
        return displayDateOfBirthView;
    }

    public t_2<String> getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public t_2<String> getTckn() {
        return tckn;
    }

    public void reloadCaptcha() {
        // The entry is cleared before the call, so old text is never paired with the new image.
        captcha.l("");
        ApiProvider.getService().getCaptchaCall().enqueue(new Callback<CaptchaResponse>() {
            @Override
            public void onResponse(Call<CaptchaResponse> call, Response<CaptchaResponse> response) {
                if (null != response.body() && null != response.body().getCaptchaImage()) {
                    // Only captchaImage is updated here. captchaBytes and imageData keep the
                    // values from the initial load.
                    captchaImage.l(response.body().getCaptchaImage());
                }
            }

            // A failed call leaves the current image in place.
            @Override
            public void onFailure(Call<CaptchaResponse> call, Throwable t) {

            }
        });
    }
}
