package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import cardrequest.AllCardListRequest;
import cardrequest.CardLimitDebtRequest;
import cardrequest.CreditCardTransactionsRequest;
import cardrequest.MainCardDetailRequest;
import app.errors.ErrorMapping;
import creditcard.AccountSummaryModel;
import creditcard.CardDetailInfoModel;
import creditcard.CardListModel;
import creditcard.CreditCardListModel;
import creditcard.CurrentTransactionsModel;
import creditcard.DebitCardModel;
import creditcard.LimitDebtModel;
import creditcard.StatementModel;
import creditcard.SupplementaryCardModel;
import card4.CreditCardLimits;
import payment.currency.CurrencyState;

/**
 * Most calls live under wallet/card/list, but confirmCancellation posts to
 * creditcard/cancellation.
 */
public interface CardListApi {

    @POST("wallet/card/list/getMainCreditCardDetailInfo.json")
    Call<StatementModel> getMainCreditCardDetailInfo(@Body MainCardDetailRequest detailRequest);

    @POST("wallet/card/list/getAllCardListNew.json")
    Call<CardListModel> getAllCardList(@Body AllCardListRequest allCardListRequest);

    @POST("wallet/card/list/getPrepaidCardDetailInfo.json.json")
    Call<DebitCardModel> getPrepaidCardDetailInfo();

    @POST("wallet/card/list/getCardLimitDebtInfo.json")
    Call<LimitDebtModel> getCardLimitDebtInfo(@Body CardLimitDebtRequest limitDebtRequest);

    @POST("wallet/card/list/getDebitCardDetailInfo.json")
    Call<AccountSummaryModel> getDebitCardDetailInfo();

    @POST("wallet/card/list/getVirtualPrepaidCardDetailInfo.json")
    Call<SupplementaryCardModel> getVirtualPrepaidCardDetailInfo();

    /**
     * Takes a CurrencyState body and returns CreditCardLimits.
     */
    @POST("creditcard/cancellation/wallet/confirm.json")
    Call<CreditCardLimits> confirmCancellation(@Body CurrencyState currencyState);

    @POST("wallet/card/list/getVirtualCreditCardDetail.json")
    Call<CreditCardListModel> getVirtualCreditCardDetail();

    @POST("wallet/card/list/getVirtualDebitCardDetail.json")
    Call<CardDetailInfoModel> getVirtualDebitCardDetail();

    @POST("wallet/card/list/getCreditCardTransactions.json")
    @ErrorMapping
    Call<CurrentTransactionsModel> getCreditCardTransactions(@Body CreditCardTransactionsRequest transactionsRequest);
}
