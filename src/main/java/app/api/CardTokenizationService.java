/*
 * Declares the Retrofit endpoints for wallet card tokenization: reading the permission agreement
 * and the available cards, listing token statuses, and posting permission or status updates. Each
 * method only builds a Call. Nothing is sent until the caller executes or enqueues it, and each
 * Call can run once.
 */
package app.api;

import app.cards.AvailableCardListResponse;
import app.cards.tokenization.PermissionAgreementResponse;
import app.cards.tokenization.CardTokenizationStatusInfoResponse;
import app.cards.tokenization.CardTokenizationStatusListResponse;
import tokenization.TokenizationPermissionRequest;
import tokenization.TokenizationStatusListRequest;
import tokenization.TokenizationStatusUpdateRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CardTokenizationService {

    /**
     * Returns the raw ResponseBody with no conversion, so the caller must read and close it.
     */
    @POST("cardtokenization/wallet/updatePermission")
    Call<ResponseBody> updateTokenizationPermission(@Body TokenizationPermissionRequest body);

    @POST("cardtokenization/wallet/getCardTokenizationStatusList")
    Call<CardTokenizationStatusListResponse> getCardTokenizationStatusList(@Body TokenizationStatusListRequest body);

    @POST("cardtokenization/wallet/updateCardTokenizationStatus")
    Call<CardTokenizationStatusInfoResponse> updateCardTokenizationStatus(@Body TokenizationStatusUpdateRequest body);

    @POST("cardtokenization/wallet/getAvailableCardList")
    Call<AvailableCardListResponse> getAvailableCardList();

    @POST("cardtokenization/wallet/getPermissionAgreement")
    Call<PermissionAgreementResponse> getPermissionAgreement();
}
