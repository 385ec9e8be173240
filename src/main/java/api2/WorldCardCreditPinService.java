/*
 * Declares the credit card steps of web PIN definition: reading the card type and password rules,
 * entering card info, an SMS step, confirming the new PIN and ending the flow, plus customer
 * verification and an SMS activation confirm. The paths mirror WorldCardDebitPinService, under
 * creditcard instead of debitcard.
 */
package api2;

import app.cardinfo.ActiveInternetBankingStatus;
import app.cardinfo.CardClubInfo;
import app.cardinfo.CardTypeInfo;
import app.errors.ErrorMapping;
import app.model.card.CardDetails;
import app.model.card.CardRules;
import app.model.response.SuccessMessageResponse;
import app.model.response.UserSettings;
import password.CardPasswordRequest;
import request.PasswordSetRequest;
import model4.BaseFormRequest;
import wallet.card.CardForm;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WorldCardCreditPinService {
    @POST("worldcard/creditcard/cardpin/webpindefinition/end.json")
    Call<ActiveInternetBankingStatus> endPinDefinition();

    @POST("worldcard/creditcard/cardpin/webpindefinition/sms.json")
    Call<CardClubInfo> smsPinDefinition();

    /**
     * The reply stays raw. getCardType takes the same CardForm, so one form object can serve both
     * steps.
     */
    @POST("worldcard/creditcard/cardpin/webpindefinition/enterInfoSecond.json")
    Call<ResponseBody> enterInfoSecond(@Body CardForm cardForm);

    @POST("worldcard/creditcard/cardpin/webpindefinition/confirm.json")
    Call<CardDetails> confirmPinDefinition(@Body CardPasswordRequest cardPasswordRequest);

    @POST("worldcard/creditcard/cardpin/webpindefinition/getPasswordRules.json")
    Call<CardRules> getPasswordRules();

    @POST("worldcard/creditcard/cardpin/webpindefinition/getCardType.json")
    Call<CardTypeInfo> getCardType(@Body CardForm cardForm);

    /**
     * Unlike every other path here, this one has no .json suffix.
     */
    @POST("worldcard/creditcard/cardpin/webpindefinition/passDefineSMSActivationConfirm")
    Call<SuccessMessageResponse> passDefineSmsActivationConfirm(@Body PasswordSetRequest passwordSetRequest);

    @ErrorMapping
    @POST("worldcard/creditcard/cardpin/webpindefinition/verifyCustomerInfo.json")
    Call<UserSettings> verifyCustomerInfo(@Body BaseFormRequest baseFormRequest);
}
