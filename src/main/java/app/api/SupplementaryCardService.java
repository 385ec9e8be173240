package app.api;

import app.creditcard.application2.ApplicantDetailsResponse;
import app.creditcard.application2.ContactInfoResponse;
import app.creditcard.application2.MainCardListResponse;
import app.creditcard.application2.VersionResponse;
import app.creditcard.application2.PersonalInfoOptionsResponse;
import app.creditcard.application2.CardLimitOptionsResponse;
import app.creditcard.application2.SuitabilityResponse;

import app.errors.ErrorMapping;

import io.codevo.wallet.model.cards.onlineapplicationutilization.request.CardLimitRequest;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.CardTcknRequest;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.ContactInfoRequest;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.PersonalInfoRequest;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.SelectedCardRequest;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.TcknRequest;

import payment.currency.CurrencyState;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Declares the Retrofit endpoints for supplementary credit cards. They run from entry info,
 * version and suitability checks through personal info, contact info and card authorizations to
 * the confirmation, plus closing a supplementary card. Each call posts a request type matching its
 * step, except getApplicationEnterInfo, which sends no body.
 */
public interface SupplementaryCardService {
    
    /**
     * The confirmation posts the CardLimitRequest, and the reply is ApplicantDetailsResponse.
     */
    @POST("creditcard/supplementary/wallet/confirmTransaction")
    Call<ApplicantDetailsResponse> confirmSupplementaryTransaction(@Body CardLimitRequest request);
    
    @POST("creditcard/supplementary/wallet/getContactInfo")
    Call<ContactInfoResponse> getContactInfo(@Body PersonalInfoRequest request);
    
    @ErrorMapping
    @POST("creditcard/supplementary/wallet/getApplicationEnterInfo")
    Call<MainCardListResponse> getApplicationEnterInfo();
    
    /**
     * Returns VersionResponse, the same type
     * SupplementaryContactInfoService.isContactInfoNewVersion returns.
     */
    @POST("creditcard/supplementary/wallet/isNewVersion")
    Call<VersionResponse> isNewVersion(@Body TcknRequest request);
    
    @ErrorMapping
    @POST("creditcard/supplementary/wallet/getPersonalInfo")
    Call<PersonalInfoOptionsResponse> getPersonalInfo(@Body SelectedCardRequest request);
    
    @POST("creditcard/supplementary/wallet/getCardAuthorizations")
    Call<CardLimitOptionsResponse> getCardAuthorizations(@Body ContactInfoRequest request);
    
    /**
     * Suitability is checked with a CardTcknRequest, a different type from the TcknRequest posted
     * by isNewVersion.
     */
    @POST("creditcard/supplementary/wallet/isApplicationSuitable")
    Call<SuitabilityResponse> isApplicationSuitable(@Body CardTcknRequest request);
    
    /**
     * Closing posts a CurrencyState from the payment package and returns SupplementaryCardInfo.
     */
    @POST("creditcard/supplementary/wallet/closeCard/confirmTransaction")
    Call<card4.SupplementaryCardInfo> confirmCloseCard(@Body CurrencyState request);
}
