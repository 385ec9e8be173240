/*
 * Declares one Retrofit call that posts a campaign code holder and parses the reply as the banner
 * operation's state.
 */
package api2;

import app.banner.BannerOperationState;
import campaign2.CampaignCodeHolder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CampaignBannerService {
    @POST("wallet/campaign/banner/prepareBannerOperation.json")
    Call<BannerOperationState> prepareBannerOperation(@Body CampaignCodeHolder campaignCodeHolder);
}
