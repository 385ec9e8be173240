package app.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.model.card.CardDetails;
import app.model.card.CardRules;
import password.CardPasswordRequest;
import password.PasswordRuleRequest;

/**
 * All paths carry the literal #FLOW#.
 */
public interface PasswordApi {

    @POST("worldcard/password/wallet/#FLOW#/getPasswordRules.json")
    Call<CardRules> getPasswordRules(@Body PasswordRuleRequest ruleRequest);

    /**
     * No body is sent, and a raw ResponseBody comes back; close it after use.
     */
    @POST("worldcard/password/wallet/#FLOW#/prepareCardForPasswordChange.json")
    Call<ResponseBody> prepareCardForPasswordChange();

    @POST("worldcard/password/wallet/#FLOW#/confirmTransaction.json")
    Call<CardDetails> confirmPasswordTransaction(@Body CardPasswordRequest passwordRequest);
}
