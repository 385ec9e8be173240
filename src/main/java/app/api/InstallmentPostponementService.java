package app.api;

import io.codevo.wallet.cards.installmentandpostponement.models.request.CancelOrderEnterInfoRequestDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.request.GetCalculateResultRequestDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.request.GetGiveOrderCountListRequestDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.GetCalculateResultResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.GetCountListResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementGiveOrderConfirmResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementListResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.WalletSelectedTransactionResponseDTO;

import cards.CardSet;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Declares the Retrofit endpoints for turning credit card transactions into installments or
 * postponements. The same steps (enterInfo, getCountList, getCalculateResult, confirmTransaction)
 * repeat under fromTransactions, fromCardTrx and a #FLOW#/giveOrder path, while cancelOrder has
 * only enterInfo and confirmTransaction. The interface itself imposes no order on these steps.
 */
public interface InstallmentPostponementService {
    
    @POST("creditcard/transactions/installmentAndPostponement/wallet/#FLOW#/giveOrder/confirmTransaction.json")
    Call<InstallmentAndPostponementGiveOrderConfirmResponseDTO> confirmGiveOrderTransaction();
    
    /**
     * Every getCountList and the fromTransactions and fromCardTrx enterInfo calls post
     * GetGiveOrderCountListRequestDTO. getCountList answers with GetCountListResponseDTO, while
     * those enterInfo calls answer with CardSet.
     */
    @POST("creditcard/transactions/installmentAndPostponement/wallet/fromTransactions/getCountList.json")
    Call<GetCountListResponseDTO> getCountListFromTransactions(@Body GetGiveOrderCountListRequestDTO request);
    
    @POST("creditcard/transactions/installmentAndPostponement/wallet/#FLOW#/giveOrder/getCountList.json")
    Call<GetCountListResponseDTO> getGiveOrderCountList(@Body GetGiveOrderCountListRequestDTO request);
    
    @POST("creditcard/transactions/installmentAndPostponement/wallet/getTransactionList.json")
    Call<InstallmentAndPostponementListResponseDTO> getTransactionList();
    
    /**
     * All three getCalculateResult calls post GetCalculateResultRequestDTO and return
     * GetCalculateResultResponseDTO, differing only by flow segment.
     */
    @POST("creditcard/transactions/installmentAndPostponement/wallet/fromTransactions/getCalculateResult.json")
    Call<GetCalculateResultResponseDTO> getCalculateResultFromTransactions(@Body GetCalculateResultRequestDTO request);
    
    /**
     * The fromCardTrx, fromTransactions and giveOrder confirm calls post no body and share
     * InstallmentAndPostponementGiveOrderConfirmResponseDTO.
     */
    @POST("creditcard/transactions/installmentAndPostponement/wallet/fromCardTrx/confirmTransaction.json")
    Call<InstallmentAndPostponementGiveOrderConfirmResponseDTO> confirmCardTrxTransaction();
    
    @POST("creditcard/transactions/installmentAndPostponement/wallet/fromTransactions/confirmTransaction.json")
    Call<InstallmentAndPostponementGiveOrderConfirmResponseDTO> confirmFromTransactions();
    
    @POST("creditcard/transactions/installmentAndPostponement/wallet/fromCardTrx/enterInfo.json")
    Call<CardSet> enterCardTrxInfo(@Body GetGiveOrderCountListRequestDTO request);
    
    @POST("creditcard/transactions/installmentAndPostponement/wallet/fromCardTrx/getCalculateResult.json")
    Call<GetCalculateResultResponseDTO> getCalculateResultFromCardTrx(@Body GetCalculateResultRequestDTO request);
    
    @POST("creditcard/transactions/installmentAndPostponement/wallet/fromTransactions/enterInfo.json")
    Call<CardSet> enterTransactionsInfo(@Body GetGiveOrderCountListRequestDTO request);
    
    /**
     * The cancel-order confirmation returns the raw ResponseBody, which the caller must close.
     */
    @POST("creditcard/transactions/installmentAndPostponement/wallet/cancelOrder/confirmTransaction.json")
    Call<ResponseBody> confirmCancelOrder();
    
    /**
     * The #FLOW# enterInfo takes no body and returns WalletSelectedTransactionResponseDTO. This
     * differs from the fixed-flow enterInfo calls, which post a request and return CardSet.
     */
    @POST("creditcard/transactions/installmentAndPostponement/wallet/#FLOW#/enterInfo.json")
    Call<WalletSelectedTransactionResponseDTO> enterInfo();
    
    /**
     * Cancel-order enterInfo returns GetCalculateResultResponseDTO, the same type the calculate
     * steps return.
     */
    @POST("creditcard/transactions/installmentAndPostponement/wallet/cancelOrder/enterInfo.json")
    Call<GetCalculateResultResponseDTO> enterCancelOrderInfo(@Body CancelOrderEnterInfoRequestDTO request);
    
    @POST("creditcard/transactions/installmentAndPostponement/wallet/fromCardTrx/getCountList.json")
    Call<GetCountListResponseDTO> getCountListFromCardTrx(@Body GetGiveOrderCountListRequestDTO request);
    
    @POST("creditcard/transactions/installmentAndPostponement/wallet/#FLOW#/giveOrder/getCalculateResult.json")
    Call<GetCalculateResultResponseDTO> getGiveOrderCalculateResult(@Body GetCalculateResultRequestDTO request);
}
