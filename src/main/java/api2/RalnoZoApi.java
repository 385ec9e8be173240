/*
 * Declares the Retrofit endpoints for the ralnozo game flow: country codes, captcha, agreements
 * and documents, game-user checks and creation, permissions, OTP checks and rewards. The game/
 * eligibility checks send their arguments as query parameters. The other calls send a
 * converter-serialized body, or an empty body when they take no argument. Each method only builds
 * a Call, which the caller executes. For Call<ResponseBody> results, the caller also reads and
 * closes the raw body.
 */
package api2;

import io.codevo.wallet.model.home.response.CaptchaResponse;
import io.codevo.wallet.ralnozo.models.request.RalnoZoAddUserRequestModel;
import io.codevo.wallet.ralnozo.models.request.RalnoZoAgreementRequestModel;
import io.codevo.wallet.ralnozo.models.request.RalnoZoCheckUserRequestModel;
import io.codevo.wallet.ralnozo.models.request.RalnoZoCreateApplicationRequestModel;
import io.codevo.wallet.ralnozo.models.request.RalnoZoDeleteUserRequestModel;
import io.codevo.wallet.ralnozo.models.request.RalnoZoPermissionRequestModel;
import io.codevo.wallet.ralnozo.models.request.RalnoZoUserRewardRequestModel;
import io.codevo.wallet.ralnozo.models.request.VerifyGamerInformationRequestModel;
import io.codevo.wallet.ralnozo.models.response.RalnoZoAddUserResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoAgreementResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoCheckUserResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoCountryCodeListResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoCreateApplicationResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoCustomerInfoResponseModel;
import io.codevo.wallet.ralnozo.models.response.RalnoZoDocumentResponseModel;
import io.codevo.wallet.ralnozo.models.response.RalnoZoInformationResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoIsValidResponse;
import io.codevo.wallet.ralnozo.models.response.RalnoZoRegistryAgreementResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoRegistryGameRulesResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoUserInformationResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoUserRewardResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoValidateApplicationResponseDTO;
import model4.VersionedModel;

import app.errors.ErrorMapping;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * POST endpoints under ralnozo/ sit alongside GET endpoints under game/. All of them resolve
 * against this interface's base URL.
 */
public interface RalnoZoApi {

    @POST("ralnozo/getCountryCodeList.json")
    Call<RalnoZoCountryCodeListResponseDTO> getRalnoZoCountryCodeList();

    /**
     * This shares its name with UserSettingsApi.createCaptcha but posts to a separate ralnozo/
     * path.
     */
    @POST("ralnozo/createCaptcha.json")
    Call<CaptchaResponse> createCaptcha();

    /**
     * openKVK and openETK share their request and response types and differ only in path, so
     * passing a model to the wrong one still compiles.
     */
    @POST("ralnozo/openKVK.json")
    Call<RalnoZoAgreementResponseDTO> openKVK(@Body RalnoZoAgreementRequestModel requestModel);

    @POST("ralnozo/getRegistryGameRules.json")
    Call<RalnoZoRegistryGameRulesResponseDTO> getRegistryGameRules();

    @ErrorMapping
    @POST("ralnozo/getCustomerInfo.json")
    Call<RalnoZoCustomerInfoResponseModel> getCustomerInfo(@Body RalnoZoCheckUserRequestModel requestModel);

    /**
     * Each argument becomes a query parameter under the given name. Retrofit URL-encodes the
     * values and leaves out any parameter whose value is null. Example: ("u1", "d1", null, null,
     * null) produces game/canUserJoinGame?userId=u1&deviceId=d1, with no channel, platform or
     * version.
     */
    @GET("game/canUserJoinGame")
    Call<RalnoZoIsValidResponse> canUserJoinGame(@Query("userId") String userId,
                                                   @Query("deviceId") String deviceId,
                                                   @Query("channel") String channel,
                                                   @Query("platform") String platform,
                                                   @Query("version") String version);

    @POST("ralnozo/deleteGameUser.json")
    Call<ResponseBody> deleteGameUser(@Body RalnoZoDeleteUserRequestModel requestModel);

    @POST("ralnozo/addGameUser.json")
    Call<RalnoZoAddUserResponseDTO> addGameUser(@Body RalnoZoAddUserRequestModel requestModel);

    /**
     * Returns the same response type as canUserJoinGame but sends only userId and deviceId.
     * Channel, platform and version are never passed on this route.
     */
    @GET("game/gameAvailableForUser")
    Call<RalnoZoIsValidResponse> gameAvailableForUser(@Query("userId") String userId,
                                                        @Query("deviceId") String deviceId);

    /**
     * checkOTPForPDPSave returns a raw body that must be closed, while checkOtpSms returns a
     * VersionedModel. Neither sends a request object.
     */
    @POST("ralnozo/checkOTPForPDPSave.json")
    Call<ResponseBody> checkOTPForPDPSave();

    @POST("ralnozo/checkGameUser.json")
    Call<RalnoZoCheckUserResponseDTO> checkGameUser(@Body RalnoZoCheckUserRequestModel requestModel);

    @POST("ralnozo/getDocuments.json")
    Call<RalnoZoDocumentResponseModel> getDocuments();

    @POST("ralnozo/createApplication.json")
    Call<RalnoZoCreateApplicationResponseDTO> createApplication(@Body RalnoZoCreateApplicationRequestModel requestModel);

    /**
     * getPermissions and verifyGamerInformation map to the same
     * RalnoZoValidateApplicationResponseDTO, so changing that type affects both calls.
     */
    @POST("ralnozo/getPermissions.json")
    Call<RalnoZoValidateApplicationResponseDTO> getPermissions();

    @POST("ralnozo/savePermission.json")
    Call<ResponseBody> savePermission(@Body RalnoZoPermissionRequestModel requestModel);

    @POST("ralnozo/verifyGamerInformation.json")
    Call<RalnoZoValidateApplicationResponseDTO> verifyGamerInformation(@Body VerifyGamerInformationRequestModel requestModel);

    @POST("ralnozo/nextGameInformation.json")
    Call<RalnoZoInformationResponseDTO> nextGameInformation();

    @POST("ralnozo/getRegistryAgreement.json")
    Call<RalnoZoRegistryAgreementResponseDTO> getRegistryAgreement();

    @POST("ralnozo/checkOtpSms.json")
    Call<VersionedModel> checkOtpSms();

    /**
     * The reward list is the one read here that needs a request model. The other fetches under
     * ralnozo/get take no argument.
     */
    @POST("ralnozo/getUserRewardList.json")
    Call<RalnoZoUserRewardResponseDTO> getUserRewardList(@Body RalnoZoUserRewardRequestModel requestModel);

    @POST("ralnozo/openETK.json")
    Call<RalnoZoAgreementResponseDTO> openETK(@Body RalnoZoAgreementRequestModel requestModel);

    @POST("ralnozo/getUserTcknAndMobilePhone.json")
    Call<RalnoZoUserInformationResponseDTO> getUserTcknAndMobilePhone();


}
