/*
 * Declares the link sharing calls. Three take no body and fetch a dynamic link URL, a reference
 * code and tracking data. getCampaignDetails posts a short URL to look up its campaign. The
 * body-less ones still POST, with an empty body.
 */
package api2;

import io.codevo.wallet.model.home.CampaignTrackingData;
import io.codevo.wallet.model.home.request.DynamicLinkRequest;
import io.codevo.wallet.model.home.request.ShortUrlRequest;
import io.codevo.wallet.model.home.response.CampaignCodeInfo;
import io.codevo.wallet.model.home.response.ReferenceCodeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LinkShareService {
    @POST("linkshare/getDynamicLinkUrl.json")
    Call<DynamicLinkRequest> getDynamicLinkUrl();

    @POST("linkshare/getReferenceCode.json")
    Call<ReferenceCodeResponse> getReferenceCode();

    @POST("linkshare/getTrackingInfo.json")
    Call<CampaignTrackingData> getTrackingInfo();

    @POST("linkshare/getCampaignDetails.json")
    Call<CampaignCodeInfo> getCampaignDetails(@Body ShortUrlRequest shortUrlRequest);
}
