package app.api;

import app.errors.ErrorMapping;

import statementdefer.CardDetailData;
import statementdefer.CardInfoData;
import statementdefer.CardListData;
import statementdefer.CardSummaryData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Declares the Retrofit endpoints for deferring credit card statements: the order list, card order
 * details and push parameters, cancel details, and the confirmations for deferring and for
 * cancelling. Request bodies are state objects from app.payment.form.
 */
public interface StatementDeferService {
    
    @ErrorMapping
    @POST("creditcard/statementDefer/wallet/getStatementOrderList")
    Call<CardListData> getStatementOrderList();
    
    @POST("creditcard/statementDefer/wallet/getStatementOrderCancelDetail")
    Call<CardInfoData> getStatementOrderCancelDetail(@Body app.payment.form.OrderSelectionState request);
    
    /**
     * getPushParameters and getCardOrderDetailsForStatementDefer post CardSelectionState and both
     * return CardSummaryData.
     */
    @POST("creditcard/statementDefer/wallet/banner/getPushParameters")
    Call<CardSummaryData> getPushParameters(@Body app.payment.form.CardSelectionState request);
    
    @POST("creditcard/statementDefer/wallet/getCardOrderDetailsForStatementDefer")
    Call<CardSummaryData> getCardOrderDetailsForStatementDefer(@Body app.payment.form.CardSelectionState request);
    
    /**
     * Both confirmations post OperationTypeState and return CardDetailData. This path holds the
     * literal #FLOW# token, which Retrofit does not substitute.
     */
    @POST("creditcard/statementDefer/wallet//#FLOW#/confirmTransaction")
    Call<CardDetailData> confirmStatementDefer(@Body app.payment.form.OperationTypeState request);
    
    @POST("creditcard/statementDefer/wallet/cancelOrderConfirmTransaction")
    Call<CardDetailData> confirmCancelStatementOrder(@Body app.payment.form.OperationTypeState request);
}
