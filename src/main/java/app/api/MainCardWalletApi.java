package app.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.application.ApplicationDetails;
import app.application.CardSelection;
import app.application.EducationWorkInfo;
import app.application.LimitSettings;
import app.application.StatementSettings;
import app.application.TaxOfficeInfo;
import app.application2.CardApplicationDetails;
import app.application2.ContactDetails;
import app.application2.EmploymentDetails;
import app.application2.LimitDetails;
import app.application2.MainCardResponse;
import app.application2.TaxOfficeResponse;

/**
 * Every path holds the literal #FLOW#. It is not a Retrofit {name} placeholder, so no method
 * parameter fills it.
 */
public interface MainCardWalletApi {

    @POST("application/maincardws/wallet/#FLOW#/getTaxOfficeNames.json")
    Call<TaxOfficeResponse> getTaxOfficeNames(@Body TaxOfficeInfo taxOfficeInfo);

    @POST("application/maincardws/wallet/#FLOW#/getContactInformation.json")
    Call<ContactDetails> getContactInformation(@Body CardSelection cardSelection);

    @POST("application/maincardws/wallet/#FLOW#/getPaymentLimit.json")
    Call<LimitDetails> getPaymentLimit(@Body StatementSettings statementSettings);

    @POST("application/maincardws/wallet/#FLOW#/workAreaChange.json")
    Call<EmploymentDetails> changeWorkArea(@Body EducationWorkInfo educationWorkInfo);

    /**
     * ResponseBody is the raw, unconverted body; the caller must close it, or the connection is
     * not released.
     */
    @POST("application/maincardws/wallet/#FLOW#/redirect.json")
    Call<ResponseBody> redirect(@Body LimitSettings limitSettings);

    @POST("application/maincardws/wallet/#FLOW#/getCardList.json")
    Call<MainCardResponse> getCardList();

    @POST("application/maincardws/wallet/#FLOW#/confirmTransaction.json")
    Call<CardApplicationDetails> confirmTransaction(@Body ApplicationDetails applicationDetails);
}
