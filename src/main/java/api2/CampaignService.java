/*
 * Declares the Retrofit calls for campaigns, points of interest, brand and sector preferences,
 * tracking, device registration, geofences and the first steps of the digital card flows. Each
 * method only builds a Call, and nothing is sent until that Call is executed or enqueued. The
 * campaign, preference, tracking, device and fence paths all start with the literal #SECURETYPE#
 * token. The five card paths and postToUrl do not, so the two groups are addressed differently.
 */
package api2;

import io.codevo.wallet.model.home.request.AddDeviceRequest;
import io.codevo.wallet.model.home.request.BrandSectorCodeRequest;
import io.codevo.wallet.model.home.request.CampaignActionRequest;
import io.codevo.wallet.model.home.request.CampaignFilterRequest;
import io.codevo.wallet.model.home.request.CampaignReloadRequest;
import io.codevo.wallet.model.home.request.CampaignTransactionRequest;
import io.codevo.wallet.model.home.request.CampaignViewRequest;
import io.codevo.wallet.model.home.request.HomeSearchRequest;
import io.codevo.wallet.model.home.request.OnboardingRequest;
import io.codevo.wallet.model.home.request.PoiIndexRequest;
import io.codevo.wallet.model.home.request.SearchRequest;
import io.codevo.wallet.model.home.response.BrandsListResponse;
import io.codevo.wallet.model.home.response.CampaignDetail;
import io.codevo.wallet.model.home.response.CampaignListResponse;
import io.codevo.wallet.model.home.response.CampaignWrapper;
import io.codevo.wallet.model.home.response.FavoritesResponse;
import io.codevo.wallet.model.home.response.FilterOptions;
import io.codevo.wallet.model.home.response.PoiListResponse;
import io.codevo.wallet.model.home.response.ReturnMessageData;
import io.codevo.wallet.model.home.response.SearchKeysResponse;
import io.codevo.wallet.model.home.response.TabListResponse;
import io.codevo.wallet.pay.paydashboard.models.request.WorldPayCampaignListRequestModel;
import io.codevo.wallet.pay.paydashboard.models.response.campaigns.WorldPayCampaignListResponseModel;

import app.geofence3.FenceNotification;
import app.limit2.LimitResetForm;
import app.geofence3.FenceRegistration;
import app.geofence4.GeofenceSettings;
import app.errors.ErrorMapping;
import app.errors.MethodMarker;
import app.models.card.AccountDetails;
import app.models.card.DigitalCardRequest;
import tracking.CampaignDetailResponse;
import tracking.CampaignListResult;
import tracking.CampaignMapResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CampaignService {
    /**
     * Takes a filter request and returns the points of interest. getPoiCampaignList is its partner
     * and takes a POI index instead of a filter.
     */
    @POST("#SECURETYPE#/campaign/poi/list")
    Call<PoiListResponse> getPoiList(@Body CampaignFilterRequest campaignFilterRequest);

    /**
     * The reply stays a raw ResponseBody, which the caller has to read and close itself.
     */
    @POST("#SECURETYPE#/preferences/brands-sectors/favorite/insert")
    Call<ResponseBody> insertFavoriteBrandSector(@Body BrandSectorCodeRequest brandSectorCodeRequest);

    @POST("#SECURETYPE#/campaign/poi/campaign/list")
    Call<CampaignListResponse> getPoiCampaignList(@Body PoiIndexRequest poiIndexRequest);

    /**
     * Shares HomeSearchRequest and CampaignListResponse with searchCampaignList. Only the path
     * differs, so the same request object can go to either.
     */
    @POST("#SECURETYPE#/campaign/list")
    @ErrorMapping
    Call<CampaignListResponse> getCampaignList(@Body HomeSearchRequest homeSearchRequest);

    @POST("#SECURETYPE#/campaign")
    @ErrorMapping
    Call<CampaignWrapper> getCampaign(@Body CampaignReloadRequest campaignReloadRequest);

    /**
     * getTrackingDetail, getTracking and getTrackingList all post the same CampaignViewRequest.
     * They differ only in path and in the type the reply is parsed into.
     */
    @POST("#SECURETYPE#/tracking/detail")
    Call<CampaignListResult> getTrackingDetail(@Body CampaignViewRequest campaignViewRequest);

    /**
     * One of three GETs here, with getCampaignTabList and getMutedBrandsList; none of them sends a
     * body or parameters.
     */
    @GET("#SECURETYPE#/campaign/filter/list")
    Call<FilterOptions> getFilterList();

    @POST("#SECURETYPE#/preferences/brand-sector/favorite/list")
    @ErrorMapping
    Call<FavoritesResponse> getFavoriteBrandSectorList(@Body OnboardingRequest onboardingRequest);

    @ErrorMapping
    @GET("#SECURETYPE#/campaign/tab/list")
    Call<TabListResponse> getCampaignTabList();

    /**
     * The reply is typed as Object, so the configured converter decides its shape and callers get
     * no typed model.
     */
    @POST("#SECURETYPE#/device")
    Call<Object> registerDevice(@Body AddDeviceRequest addDeviceRequest);

    @POST("#SECURETYPE#/tracking")
    Call<CampaignDetailResponse> getTracking(@Body CampaignViewRequest campaignViewRequest);

    @POST("#SECURETYPE#/campaign/confirm")
    Call<ReturnMessageData> confirmCampaign(@Body CampaignTransactionRequest campaignTransactionRequest);

    @POST
    Call<SearchKeysResponse> postToUrl(@Url String url, @Body SearchRequest searchRequest);

    @POST("#SECURETYPE#/campaign/for/search/list")
    Call<CampaignListResponse> searchCampaignList(@Body HomeSearchRequest homeSearchRequest);

    @POST("#SECURETYPE#/tracking/list")
    Call<CampaignMapResponse> getTrackingList(@Body CampaignViewRequest campaignViewRequest);

    @POST("#SECURETYPE#/campaign/prejoin")
    Call<CampaignDetail> prejoinCampaign(@Body CampaignActionRequest campaignActionRequest);

    @GET("#SECURETYPE#/preferences/brands/muted/list")
    Call<BrandsListResponse> getMutedBrandsList();

    /**
     * Uses the same BrandSectorCodeRequest as insertFavoriteBrandSector but puts the brand on the
     * muted list, which getMutedBrandsList reads back.
     */
    @POST("#SECURETYPE#/preferences/brands/muted/insert")
    Call<ResponseBody> insertMutedBrand(@Body BrandSectorCodeRequest brandSectorCodeRequest);

    @POST("#SECURETYPE#/fence/notify/visited")
    Call<ResponseBody> notifyFenceVisited(@Body FenceNotification data);

    /**
     * Sends the fence registration and parses geofence settings. notifyFenceVisited goes the other
     * way, reporting a visited fence and keeping a raw reply.
     */
    @MethodMarker
    @POST("#SECURETYPE#/fence/list")
    Call<GeofenceSettings> getFenceList(@Body FenceRegistration data);

    @POST("#SECURETYPE#/worldpay/campaign/list")
    Call<WorldPayCampaignListResponseModel> getWorldPayCampaignList(@Body WorldPayCampaignListRequestModel worldPayCampaignListRequestModel);

    /**
     * First steps of the card menu's digital card flows (create, reset limit): the debit ones
     * answer with the card's details, the virtual credit ones only accept the step (the reply is
     * not read). Paths follow the flow's setLimit siblings (EtisanActivationService).
     */
    @POST("debitcard/digital/wallet/create/enterInfo.json")
    Call<AccountDetails> getScheduleDetails();

    @POST("creditcard/virtualcard/wallet/create/enterInfo.json")
    Call<ResponseBody> getStatementDetails();

    @POST("debitcard/digital/wallet/resetLimit/enterInfo.json")
    Call<DigitalCardRequest> getPostponeDetails();

    @POST("creditcard/virtualcard/wallet/resetLimit/enterInfo.json")
    Call<ResponseBody> getInstallmentList();

    /**
     * Sets the virtual credit card's limit and reset type when the day-count step is off
     * (LimitEditViewModel); the reply is not read. Path after the fromEtisan setLimit sibling.
     */
    @POST("creditcard/virtualcard/wallet/setLimit/confirmTransaction.json")
    Call<ResponseBody> updateCardLimit(@Body LimitResetForm limitResetForm);
}
