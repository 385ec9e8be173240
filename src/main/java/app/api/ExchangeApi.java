package app.api;

import creditcard.StatementModel;
import exchange.ExchangeRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The currency switch of the credit card detail (CurrencyExchangeViewModel.selectCurrency): the
 * card's statement summary again, in the currency the request names. The path follows the
 * sibling card detail calls of CardListApi (wallet/card/list).
 */
public interface ExchangeApi {

    @POST("wallet/card/list/changeCurrency.json")
    Call<StatementModel> changeCurrency(@Body ExchangeRequest request);
}
