/*
 * Declares the Retrofit endpoints for the login and session flow. They cover logout, session
 * refresh, credential login, SMS second-factor resend, check and verify, temporary-password
 * confirmation, seal checks and activation status, remembered-user lookup and a consent message.
 * Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 * Most return the raw ResponseBody, leaving parsing to the caller, while a few name a type for the
 * converter to decode.
 */
package app.auth.api;

import app.dto.AccountDetails;
import app.errors.ErrorMapping;
import app.seal.login.LoginState;
import app.seal.login.OtpSession;
import app.seal.login.SealActivationStatusRequest;
import app.seal.login.SealLoginState;
import app.session2.AppSession;
import app.session2.MessageModel;
import app.session2.SealSSGetActivationStatusResponseDTO;

import io.codevo.wallet.model.login.usernotifications.model.request.NotificationSettingsRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AuthApi {
    @POST("logout.json")
    Call<ResponseBody> logout();

    @POST("refreshSession.json")
    Call<ResponseBody> refreshSession();

    /**
     * Only this endpoint carries the ErrorMapping marker, so any handling keyed on that annotation
     * applies to login alone.
     */
    @ErrorMapping
    @POST("login.json")
    Call<ResponseBody> login(@Body SealLoginState credentials);

    @POST("login/securityproduct/reSendSms")
    Call<ResponseBody> resendSms();

    @POST("login/securityproduct/checkSecondFactorAuthentication.json")
    Call<ResponseBody> checkSecondFactor(@Body SealLoginState credentials);

    @POST("checkUserLoggedIn.json")
    Call<ResponseBody> checkUserLoggedIn();

    @POST("login/temporarypassword/confirmTransactionValidate.json")
    Call<ResponseBody> confirmTransactionValidate(@Body NotificationSettingsRequest request);

    @POST("login/temporarypassword/confirmTransactionAfterValidation.json")
    Call<ResponseBody> confirmTransactionAfterValidation();

    @POST("login/temporarypassword/checkPassword.json")
    Call<AccountDetails> checkPassword();

    @POST("login/securityproduct/checkSealGuid.json")
    Call<ResponseBody> checkSealGuid(@Body SealLoginState credentials);

    /**
     * This is the only GET here, and its result is declared as Object, so callers get no typed
     * response.
     */
    @GET("micro/auth/semi-secure-auth-token")
    Call<Object> getSemiSecureAuthToken();

    @POST("login/securityproduct/verifySms.json")
    Call<ResponseBody> verifySms(@Body OtpSession request);

    @POST("seal/getActivationStatus.json")
    Call<SealSSGetActivationStatusResponseDTO> getActivationStatus(@Body SealActivationStatusRequest request);

    @POST("checkAuthorizedRememberedUser.json")
    Call<ResponseBody> checkAuthorizedRememberedUser();

    @POST("nonsecure/kvkk/getMessage.json")
    Call<MessageModel> getKvkkMessage();

    @POST("getRememberedUserInfo.json")
    Call<AppSession> getRememberedUserInfo(@Body LoginState request);
}
