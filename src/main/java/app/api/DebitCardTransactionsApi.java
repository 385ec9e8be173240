package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import cardrequest.TransactionRequest;
import app.cardlist.OptionRequest;
import app.cardlist.PendingProvisionRequest;
import app.cardlist.PeriodRequest;
import app.errors.ErrorMapping;
import app.statement.FileData;
import creditcard.TransactionListModel;
import io.codevo.wallet.model.cards.transaction.response.CardTransactionDetailResponse;
import io.codevo.wallet.model.cards.transaction.response.DebitStatementResponse;
import io.codevo.wallet.model.cards.transaction.response.DebitStatementTransactions;
import io.codevo.wallet.model.cards.transaction.response.TransactionDataWrapper;

/**
 * Paths split between the wallet/debitcard and debitcard/wallet prefixes; keep each as written.
 */
public interface DebitCardTransactionsApi {

    /**
     * All three digital slip calls send PendingProvisionRequest and get FileData; only the path
     * selects the source.
     */
    @POST("wallet/debitcard/transactions/getDigitalSlip.json")
    Call<FileData> getDigitalSlip(@Body PendingProvisionRequest pendingProvisionRequest);

    @POST("debitcard/wallet/transactions/getDebitCardAccountStatementPDFDocument.json")
    Call<TransactionDataWrapper> getAccountStatementPdfDocument(@Body PeriodRequest periodRequest);

    @POST("wallet/debitcard/transactions/getDigitalSlipFromCurrentTransactions.json")
    Call<FileData> getDigitalSlipFromCurrentTransactions(@Body PendingProvisionRequest pendingProvisionRequest);

    /**
     * TransactionRequest is shared by the last, digital last, statement and transaction list
     * calls.
     */
    @POST("wallet/debitcard/transactions/getLastTransactions.json")
    Call<TransactionListModel> getLastTransactions(@Body TransactionRequest transactionRequest);

    @POST("wallet/debitcard/transactions/getDigitalSlipFromExtre.json")
    Call<FileData> getDigitalSlipFromExtre(@Body PendingProvisionRequest pendingProvisionRequest);

    @POST("debitcard/wallet/transactions/getExtre.json")
    @ErrorMapping
    Call<DebitStatementResponse> getExtre(@Body TransactionRequest transactionRequest);

    @POST("wallet/debitcard/digital/transactions/getLastTransactions.json")
    Call<TransactionListModel> getDigitalLastTransactions(@Body TransactionRequest transactionRequest);

    /**
     * Statement period details take OptionRequest, not the TransactionRequest used for getExtre.
     */
    @POST("debitcard/wallet/transactions/extrePeriodDetails.json")
    Call<DebitStatementTransactions> getExtrePeriodDetails(@Body OptionRequest optionRequest);

    @POST("debitcard/wallet/transactions/getTransactions.json")
    Call<CardTransactionDetailResponse> getTransactions(@Body TransactionRequest transactionRequest);
}
