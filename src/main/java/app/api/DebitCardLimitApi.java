package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.card.limits.CardTransactionLimits;
import card4.DebitCardInfo;
import cards2.CardSelectionState;

public interface DebitCardLimitApi {

    @POST("debitcard/wallet/getDebitCardDailyLimitInfo.json")
    Call<CardTransactionLimits> getDailyLimitInfo(@Body CardSelectionState cardSelectionState);

    @POST("debitcard/wallet/cancel/confirmTransaction")
    Call<DebitCardInfo> cancelConfirmTransaction();
}
