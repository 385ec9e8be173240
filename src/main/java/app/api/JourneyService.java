package app.api;

import app.limit.AgreementInfo;
import app.model.AttestationChallenge;
import app.model.CardList;
import app.model.CardPasswordState;
import app.model.CardValidationState;
import app.model.CustomerProfile;
import app.model.OrderPushStatus;
import app.model.PackageHistory;
import app.model.PackageTracking;
import app.model.card.CardDetails;
import app.model.card.CardRules;
import app.model.request.CardAuthorizationRequest;
import app.model.request.CheckoutRequest;
import app.cardinfo.ActiveInternetBankingStatus;
import app.cardinfo.CardClubInfo;
import app.cardinfo.CardTypeInfo;
import app.reminder2.PushState;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Declares the Retrofit endpoints of the card journey: the card application list and history,
 * courier tracking, smart assistant orders, e-statement and shopping-authorization changes, auto
 * limit increase, and the credit (cc) and debit PIN-setting steps. Most paths sit under
 * journey/#FLOW#/, whose token Retrofit does not fill. Three use journey/nonsecure/ and one uses
 * rememberedApplicant/.
 */
public interface JourneyService {
    
    /**
     * insertSmartAssistantOrder and deleteSmartAssistantOrder post the same
     * SmartAssistantOrderRequest. Both, like addPushDevice and activateSmartAssistant, return
     * OrderPushStatus.
     */
    @POST("journey/#FLOW#/insertSmartAssistantOrder.json")
    Call<OrderPushStatus> insertSmartAssistantOrder(@Body journey.SmartAssistantOrderRequest request);
    
    @POST("journey/#FLOW#/getCourierDetail.json")
    Call<PackageTracking> getCourierDetail(@Body journey.CourierDetailRequest request);
    
    @POST("journey/#FLOW#/getAgreement.json")
    Call<AgreementInfo> getAgreement();
    
    @POST("journey/#FLOW#/addPushDevice.json")
    Call<OrderPushStatus> addPushDevice(@Body PushState request);
    
    /**
     * changeEStatementOrder, changeShoppingAuthorization and setAutoLimitIncrease return a raw
     * ResponseBody that the caller must close.
     */
    @POST("journey/#FLOW#/changeEStatementOrder.json")
    Call<ResponseBody> changeEStatementOrder(@Body CheckoutRequest request);
    
    @POST("journey/#FLOW#/changeShoppingAuthorization.json")
    Call<ResponseBody> changeShoppingAuthorization(@Body CardAuthorizationRequest request);
    
    @POST("journey/#FLOW#/setAutoLimitIncrease.json")
    Call<ResponseBody> setAutoLimitIncrease(@Body journey.AutoLimitIncreaseRequest request);
    
    /**
     * The credit PIN steps are ccGetPasswordRules, validateCreditCardInfo, ccSms, ccConfirm and
     * ccEnd, and the debit steps mirror them with the debit prefix. Rules return CardRules, SMS
     * returns CardClubInfo, and end returns ActiveInternetBankingStatus.
     */
    @POST("journey/#FLOW#/pin/ccGetPasswordRules.json")
    Call<CardRules> getCcPasswordRules();
    
    /**
     * validateDebitCardInfo, validateCreditCardInfo and getCardType all post the same
     * CardInfoRequest. Only getCardType gets a converted reply.
     */
    @POST("journey/#FLOW#/pin/validateDebitCardInfo.json")
    Call<ResponseBody> validateDebitCardInfo(@Body journey.CardInfoRequest request);
    
    /**
     * The three nonsecure paths carry no #FLOW# segment and take no body.
     */
    @POST("journey/nonsecure/isContinueTakingPassword.json")
    Call<CardPasswordState> isContinueTakingPassword();
    
    @POST("journey/nonsecure/signUp/start.json")
    Call<AttestationChallenge> startSignUp();
    
    @POST("journey/#FLOW#/passiveSmartAssistant.json")
    Call<ResponseBody> getPassiveSmartAssistant();
    
    /**
     * confirmCcPin and confirmDebitPin both post CardPasswordRequest and return CardDetails.
     */
    @POST("journey/#FLOW#/pin/ccConfirm.json")
    Call<CardDetails> confirmCcPin(@Body password.CardPasswordRequest request);
    
    @POST("journey/#FLOW#/pin/debitEnd.json")
    Call<ActiveInternetBankingStatus> endDebitPin();
    
    @POST("journey/#FLOW#/pin/ccEnd.json")
    Call<ActiveInternetBankingStatus> endCcPin();
    
    @POST("journey/#FLOW#/pin/getCardType.json")
    Call<CardTypeInfo> getCardType(@Body journey.CardInfoRequest request);
    
    @POST("journey/#FLOW#/getCardApplicationHistory.json")
    Call<PackageHistory> getCardApplicationHistory(@Body journey.CardApplicationHistoryRequest request);
    
    @POST("journey/#FLOW#/deleteSmartAssistantOrder.json")
    Call<OrderPushStatus> deleteSmartAssistantOrder(@Body journey.SmartAssistantOrderRequest request);
    
    @POST("journey/#FLOW#/pin/debitGetPasswordRules.json")
    Call<CardRules> getDebitPasswordRules();
    
    @POST("journey/#FLOW#/pin/ccSms.json")
    Call<CardClubInfo> sendCcSms();
    
    @POST("journey/#FLOW#/getCardUsageInfo.json")
    Call<CustomerProfile> getCardUsageInfo(@Body journey.CardUsageInfoRequest request);
    
    @POST("journey/#FLOW#/pin/debitConfirm.json")
    Call<CardDetails> confirmDebitPin(@Body password.CardPasswordRequest request);
    
    @POST("journey/nonsecure/passwordWithoutOTP.json")
    Call<CardValidationState> getPasswordWithoutOtp();
    
    @POST("journey/#FLOW#/getCardApplicationList.json")
    Call<CardList> getCardApplicationList();
    
    @POST("journey/#FLOW#/pin/debitSms.json")
    Call<CardClubInfo> sendDebitSms();
    
    @POST("journey/#FLOW#/activateSmartAssistant.json")
    Call<OrderPushStatus> activateSmartAssistant();
    
    @POST("journey/#FLOW#/pin/validateCreditCardInfo.json")
    Call<ResponseBody> validateCreditCardInfo(@Body journey.CardInfoRequest request);
    
    /**
     * This is the only path outside journey/, so it resolves straight against the Retrofit base
     * URL. It returns a raw ResponseBody.
     */
    @POST("rememberedApplicant/forgetRememberedApplicant.json")
    Call<ResponseBody> forgetRememberedApplicant(@Body journey.ForgetRememberedApplicantRequest request);
}
