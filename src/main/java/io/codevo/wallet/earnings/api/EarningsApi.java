package io.codevo.wallet.earnings.api;

import app.cards.AvailableCardListResponse;
import app.cards.OperationResult;
import app.points2.CampaignDiscountInfo;
import app.points2.CardPageInfo;
import app.points2.MerchantListInfo;
import app.points2.PointSummary;
import app.points2.PointTransactionsResponse;
import point.form.CalneZoState;
import point.form.CardPointState;
import points.FuturePointsModel;
import requests.CardListRequest;
import requests.CardPointsRequest;
import requests.EarningsRequest;
import requests.FuturePointRequest;
import requests.SelectCardRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The earnings ("Kazandıklarım") back end: the screen load, the world point, brand point and
 * discount pages of one card, the period choices of those pages, the future points of a card, and
 * the transfer of points to a card. ServiceManager2.getPointsApi() hands out the proxy.
 */
public interface EarningsApi {

    @POST("earnings/getEarnings.json")
    Call<CardPageInfo> getEarnings(@Body EarningsRequest request);

    /** The world point and brand point summary of one card page. */
    @POST("earnings/getCardPoints.json")
    Call<PointSummary> getCardPoints(@Body CardListRequest request);

    /** The points of the card page that a transfer to the card starts from. */
    @POST("earnings/getCardList.json")
    Call<PointSummary> getCardList(@Body CardListRequest request);

    /** The merchants of one brand row of a card page. */
    @POST("earnings/getCardItems.json")
    Call<MerchantListInfo> getCardItems(@Body CardListRequest request);

    /** The brand point transactions of the chosen period. */
    @POST("earnings/selectCard.json")
    Call<PointTransactionsResponse> selectCard(@Body SelectCardRequest request);

    /** The world point transactions of the chosen period. */
    @POST("earnings/getPointTransactions.json")
    Call<PointTransactionsResponse> getPointTransactions(@Body CardPointsRequest request);

    @POST("earnings/getCampaignDiscounts.json")
    Call<CampaignDiscountInfo> getCampaignDiscounts(@Body CardPointsRequest request);

    @POST("earnings/getFuturePoints.json")
    Call<FuturePointsModel> getFuturePoints(@Body FuturePointRequest request);

    /** Transfers the given amount of points to the card; the reply lists the cards it can go to. */
    @POST("earnings/transferAmount.json")
    Call<AvailableCardListResponse> transferAmount(@Body CardPointState state);

    /** Confirms the point transfer of the confirm screen (source and destination card, world and brand points). */
    @POST("earnings/confirmTransfer.json")
    Call<OperationResult> confirmTransfer(@Body CalneZoState state);
}
