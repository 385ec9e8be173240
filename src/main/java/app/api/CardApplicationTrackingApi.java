package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import tracking.AccountModel;
import tracking.CardModel2;
import tracking.DateModel;
import tracking.ProfileSaveRequest;
import picker.IndexHolder;

/**
 * The three detail calls share the IndexHolder body type; only getLimitApplications takes no body.
 */
public interface CardApplicationTrackingApi {

    @POST("application/tracking/getWalletDebitCardApplicationDetail.json")
    Call<DateModel> getDebitCardApplicationDetail(@Body IndexHolder indexHolder);

    @POST("application/tracking/getWalletCreditCardApplicationDetail.json")
    Call<AccountModel> getCreditCardApplicationDetail(@Body IndexHolder indexHolder);

    @POST("application/tracking/getLimitApplications.json")
    Call<ProfileSaveRequest> getLimitApplications();

    /**
     * Uses the same IndexHolder body as the debit and credit detail calls.
     */
    @POST("application/tracking/getWalletLimitApplicationDetail.json")
    Call<CardModel2> getLimitApplicationDetail(@Body IndexHolder indexHolder);
}
