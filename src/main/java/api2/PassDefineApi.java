/*
 * Declares the Retrofit POST endpoints under passdefine/new/ that verify a customer by card or GSM
 * details and then set a password, each returning an unexecuted Call. Several steps come in pairs,
 * one under journey/ and one without it, taking the same request type and returning the same
 * response type. The caller chooses the route by choosing the method.
 */
package api2;

import app.errors.ErrorMapping;
import app.model.response.BooleanResult;
import app.model.response.CardVerificationResponse;
import app.model.response.CountryCodeResponse;
import app.model.response.ForgotPinStatusResponse;
import app.model.response.RedirectionResponse;
import app.model.response.SuccessMessageResponse;
import app.model.response.UserSettings;
import request.CardRequest;
import request.CardSelectionRequest;
import request.CustomerRequest;
import request.EmptyRequest;
import passdefine.ForgotPinStatusRequest;
import request.PasswordSetRequest;
import model4.VersionedModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PassDefineApi {

    @POST("passdefine/new/getCountryCodeList.json")
    Call<CountryCodeResponse> getCountryCodeList();

    @POST("passdefine/new/verifyCustomerWithJustCardPasswordAfterGsm.json")
    Call<CardVerificationResponse> verifyCustomerWithJustCardPasswordAfterGsm(@Body CardSelectionRequest request);

    /**
     * This journey route and passDefineConfirmAfterGsmInJourney have no .json suffix, while their
     * non-journey counterparts do have it. Each string must match its server route exactly.
     */
    @POST("passdefine/new/journey/verifyCustomerWithCardInfoAfterGsm")
    Call<UserSettings> verifyCardInfoAfterGsmInJourney(@Body CardRequest request);

    @POST("passdefine/new/getForgotPinStatus.json")
    Call<ForgotPinStatusResponse> getForgotPinStatus(@Body ForgotPinStatusRequest request);

    @POST("passdefine/new/deleteRememberedUser.json")
    Call<BooleanResult> deleteRememberedUser();

    /**
     * Takes an EmptyRequest as the body, so the converter serializes that object. The
     * argument-less methods here post an empty body instead.
     */
    @POST("passdefine/new/validationAfterSms.json")
    Call<RedirectionResponse> validateAfterSms(@Body EmptyRequest request);

    @POST("passdefine/new/verifyCustomerWithCardInfoAfterGsm.json")
    Call<UserSettings> verifyCardInfoAfterGsm(@Body CardRequest request);

    @ErrorMapping
    @POST("passdefine/new/smsActivationConfirm.json")
    Call<VersionedModel> smsActivationConfirm();

    @POST("passdefine/new/verifyCustomerInfoWithGSM.json")
    Call<VersionedModel> verifyCustomerInfoWithGsm(@Body CustomerRequest request);

    @POST("passdefine/new/journey/passDefineConfirmAfterGsm")
    Call<SuccessMessageResponse> passDefineConfirmAfterGsmInJourney(@Body PasswordSetRequest request);

    @POST("passdefine/new/journey/verifyCustomerWithJustCardPassword.json")
    Call<CardVerificationResponse> verifyCustomerWithJustCardPasswordInJourney(@Body CardSelectionRequest request);

    /**
     * Sends no body, whereas verifyCardInfoAfterGsmInJourney returns the same UserSettings type
     * from a CardRequest.
     */
    @POST("passdefine/new/journey/verifyCustomerAfterGsm.json")
    Call<UserSettings> verifyCustomerAfterGsmInJourney();

    @POST("passdefine/new/passDefineVerifyCustomerAfterGsm.json")
    Call<UserSettings> passDefineVerifyCustomerAfterGsm();

    @POST("passdefine/new/passDefineConfirmAfterGsm.json")
    Call<SuccessMessageResponse> passDefineConfirmAfterGsm(@Body PasswordSetRequest passwordSetRequest);

}
