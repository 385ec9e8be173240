/*
 * Declares the Retrofit endpoints behind user settings: notification preferences, password-change
 * frequency and confirmation, profile pictures, the contact form, remembered-user handling and
 * static content. Every method is a POST returning an unexecuted Call, and the methods without a
 * parameter send an empty body. Profile-picture upload is the only multipart call. Routes with
 * nonsecure in their path sit beside routes without it.
 */
package api2;

import app.seal.login.DeviceRegistration;
import app.seal.login.ProfilePictureState;
import app.session2.ProfilePictureInfo;
import app.session2.RememberCurrentUserWithSealResponseDTO;
import io.codevo.wallet.model.home.request.ContactFormRequest;
import io.codevo.wallet.model.home.request.LanguageRequest;
import io.codevo.wallet.model.home.request.NotificationSettingRequest;
import io.codevo.wallet.model.home.request.PasswordChangeRequest;
import io.codevo.wallet.model.home.request.ProcessStatusRequest;
import io.codevo.wallet.model.home.response.CaptchaResponse;
import io.codevo.wallet.model.home.response.ContactInfoResponse;
import io.codevo.wallet.model.home.response.ContentListResponse;
import io.codevo.wallet.model.home.response.EmailListResponse;
import io.codevo.wallet.model.home.response.MessageResponse;
import io.codevo.wallet.model.home.response.NotificationSettings;
import io.codevo.wallet.model.home.response.PasswordSettingsResponse;
import io.codevo.wallet.model.home.response.SubjectListResponse;
import io.codevo.wallet.model.home.response.SuccessSettingsResponse;
import io.codevo.wallet.model.home.response.UserInfoResponse;
import profilepicture.ProfilePictureResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UserSettingsApi {

    /**
     * Posts the same ProcessStatusRequest type as the hcerepl device-restriction endpoint in
     * MobilePaymentApi, but under wallet/chatbot/.
     */
    @POST("wallet/chatbot/insertOrUpdateProcessDeviceRestriction.json")
    Call<ResponseBody> insertOrUpdateChatbotProcessDeviceRestriction(@Body ProcessStatusRequest request);

    /**
     * The ralnozo API also has a createCaptcha, but under ralnozo/. The two are separate endpoints.
     */
    @POST("common/createCaptcha.json")
    Call<CaptchaResponse> createCaptcha();

    @POST("getEmailList.json")
    Call<EmailListResponse> getEmailList();

    @POST("securitysettings/pwdchange/getPwdChangeFrequency.json")
    Call<PasswordSettingsResponse> getPwdChangeFrequency();

    /**
     * getProfilePicture and getProfilePictureNonSecure send the same ProfilePictureState and get
     * back ProfilePictureInfo; only the path differs.
     */
    @POST("getProfilePicture.json")
    Call<ProfilePictureInfo> getProfilePicture(@Body ProfilePictureState profilePictureState);

    @POST("preferences/updateNotificationPreferences.json")
    Call<ResponseBody> updateNotificationPreferences(@Body NotificationSettingRequest notificationSettingRequest);

    @POST("securitysettings/pwdchange/confirmTransaction.json")
    Call<SuccessSettingsResponse> confirmPwdChangeTransaction(@Body PasswordChangeRequest passwordChangeRequest);

    @POST("preferences/getPreferences.json")
    Call<NotificationSettings> getPreferences();

    @POST("nonsecure/about/getWalletAboutMessage.json")
    Call<MessageResponse> getWalletAboutMessage();

    @Multipart
    @POST("addProfilePicture.json")
    Call<ProfilePictureResponse> addProfilePicture(@Part MultipartBody.Part profilePicture, @Part("profilePictureFileFormat") RequestBody mimeType);

    @POST("writetous/getUserTckn.json")
    Call<UserInfoResponse> getUserTckn();

    @POST("writetous/sendMessage.json")
    Call<ContactInfoResponse> sendMessage(@Body ContactFormRequest contactFormRequest);

    /**
     * This route has no .json suffix, unlike most paths here, and its raw body must be closed
     * after use.
     */
    @POST("rememberme/forgetRememberedUser")
    Call<ResponseBody> forgetRememberedUser();

    @POST("writetous/getAllSubjectList.json")
    Call<SubjectListResponse> getAllSubjectList(@Body LanguageRequest languageRequest);

    @POST("getProfilePictureNonSecure.json")
    Call<ProfilePictureInfo> getProfilePictureNonSecure(@Body ProfilePictureState profilePictureState);

    /**
     * Sends the DeviceRegistration as the body and converts the reply to a typed result, unlike
     * forgetRememberedUser, which returns a raw body.
     */
    @POST("rememberme/rememberCurrentUserWithSeal.json")
    Call<RememberCurrentUserWithSealResponseDTO> rememberCurrentUserWithSeal(@Body DeviceRegistration deviceRegistration);

    @POST("nonsecure/mobilesecurity/getMobileSecurityContent.json")
    Call<ContentListResponse> getMobileSecurityContent();

}
