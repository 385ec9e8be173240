/*
 * Declares the debit card steps of web PIN definition, with the same path layout as
 * WorldCardCreditPinService under debitcard. It holds five calls: validating card info, reading
 * password rules, the SMS step, confirming the PIN and ending the flow.
 */
package api2;

import app.cardinfo.ActiveInternetBankingStatus;
import app.cardinfo.CardClubInfo;
import app.model.card.CardDetails;
import app.model.card.CardRules;
import password.CardPasswordRequest;
import wallet.card.CardForm;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WorldCardDebitPinService {
    @POST("worldcard/debitcard/cardpin/webpindefinition/end.json")
    Call<ActiveInternetBankingStatus> endPinDefinition();

    @POST("worldcard/debitcard/cardpin/webpindefinition/sms.json")
    Call<CardClubInfo> smsPinDefinition();

    /**
     * The debit card check; its reply stays a raw ResponseBody.
     */
    @POST("worldcard/debitcard/cardpin/webpindefinition/validateCardInfo.json")
    Call<ResponseBody> validateCardInfo(@Body CardForm cardForm);

    @POST("worldcard/debitcard/cardpin/webpindefinition/confirm.json")
    Call<CardDetails> confirmPinDefinition(@Body CardPasswordRequest cardPasswordRequest);

    @POST("worldcard/debitcard/cardpin/webpindefinition/getPasswordRules.json")
    Call<CardRules> getPasswordRules();
}
