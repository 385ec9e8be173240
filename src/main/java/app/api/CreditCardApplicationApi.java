package app.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.onboarding.AccountOpeningConfig;
import identity.IdentityVerificationRequest;
import io.codevo.wallet.model.home.response.CaptchaResponse;

/**
 * Paths here have no #FLOW# segment.
 */
public interface CreditCardApplicationApi {

    @POST("common/createCaptcha.json")
    Call<CaptchaResponse> createCaptcha();

    @POST("wallet/card/nonsecure/getCreditCardApplicationInfo.json")
    Call<ResponseBody> getApplicationInfo();

    /** The same reply read as AccountOpeningConfig (the first-commit type of this call; RegistrationViewModel). */
    @POST("wallet/card/nonsecure/getCreditCardApplicationInfo.json")
    Call<AccountOpeningConfig> getAccountOpeningCall();

    /**
     * Raw ResponseBody: the caller must close it.
     */
    @POST("wallet/card/nonsecure/sendCreditCardApplication.json")
    Call<ResponseBody> sendApplication(@Body IdentityVerificationRequest identityVerificationRequest);
}
