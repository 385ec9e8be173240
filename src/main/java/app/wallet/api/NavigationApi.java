/*
 * Retrofit declaration for one POST that sends a PushInfo as the request body and returns a Call
 * for a CampaignCardModel.
 */
package app.wallet.api;

import app.campaign.model.CampaignCardModel;
import wallet.push.PushInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NavigationApi {

    @POST("wallet/navigation/preparePushOperation.json")
    Call<CampaignCardModel> preparePushOperation(@Body PushInfo pushInfo);

}
