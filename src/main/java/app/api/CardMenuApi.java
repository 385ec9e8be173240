package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import card.form.CardListState;
import cards.CardSet;
import cards.CardSetView;

public interface CardMenuApi {

    @POST("wallet/card/menu/forwardCreditCardPayment.json")
    Call<CardSetView> forwardCreditCardPayment();

    @POST("wallet/card/menu/getCardInfo.json")
    Call<CardSet> getCardInfo(@Body CardListState cardListState);
}
