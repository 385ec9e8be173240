package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import app.statement.FileData;
import app.cardlist.CardProvisionRequest;
import app.cardlist.CardListSelection;
import app.cardlist.CurrencyPeriodRequest;
import app.cardlist.CurrencyPeriodSelection;
import app.cardlist.IndexSelection;
import app.cardlist.PendingProvisionRequest;
import io.codevo.wallet.model.cards.transaction.response.CardStatementResponse;
import io.codevo.wallet.model.cards.transaction.response.CreditCardPeriodTransactions;
import io.codevo.wallet.model.cards.transaction.response.CreditCardTransactions;
import io.codevo.wallet.model.cards.transaction.response.InstallmentDetailResponse;
import io.codevo.wallet.model.cards.transaction.response.InstallmentPeriodTransactions;
import io.codevo.wallet.model.cards.transaction.response.TransactionDataResponse;
import io.codevo.wallet.model.cards.transaction.response.TransactionSectorInfo;

/**
 * No path here contains #FLOW#.
 */
public interface CreditCardTransactionsApi {

    /**
     * Three digital slip calls share PendingProvisionRequest and FileData. Only the path picks the
     * source: plain, account statement or all transactions.
     */
    @POST("wallet/creditcard/transactions/getDigitalSlip.json")
    Call<FileData> getDigitalSlip(@Body PendingProvisionRequest pendingProvisionRequest);

    @POST("wallet/creditcard/transactions/getDigitalSlipFromAccountStatement.json")
    Call<FileData> getDigitalSlipFromAccountStatement(@Body PendingProvisionRequest pendingProvisionRequest);

    @POST("wallet/creditcard/transactions/getDigitalSlipFromAllTransactions.json")
    Call<FileData> getDigitalSlipFromAllTransactions(@Body PendingProvisionRequest pendingProvisionRequest);

    @POST("wallet/creditcard/transactions/accountstatement/getTransactionDetail.json")
    Call<TransactionSectorInfo> getTransactionDetail(@Body CardProvisionRequest cardProvisionRequest);

    /**
     * CardListSelection is the body for the current period, next installments and account
     * statement calls, and each returns a different result type.
     */
    @POST("wallet/creditcard/transactions/currentPeriodTransactions/getCreditCardTransactions.json")
    Call<CreditCardPeriodTransactions> getCurrentPeriodTransactions(@Body CardListSelection cardListSelection);

    @POST("wallet/creditcard/transactions/accountstatement/getCreditCardAccountStatementPeriodTransactions.json")
    Call<CreditCardTransactions> getAccountStatementPeriodTransactions(@Body CurrencyPeriodRequest periodRequest);

    @POST("wallet/creditcard/transactions/nextperiodinstallments/getNextPeriodInstallments.json")
    Call<InstallmentDetailResponse> getNextPeriodInstallments(@Body CardListSelection cardListSelection);

    /**
     * Installment details take an IndexSelection rather than the CardListSelection used to fetch
     * the installment list.
     */
    @POST("wallet/creditcard/transactions/nextperiodinstallments/getNextPeriodInstallmentDetails.json")
    Call<InstallmentPeriodTransactions> getNextPeriodInstallmentDetails(@Body IndexSelection indexSelection);

    /**
     * Unlike its neighbours, this path has no .json suffix, and it returns TransactionDataResponse
     * rather than FileData.
     */
    @POST("wallet/creditcard/transactions/accountstatement/getCreditCardAccountStatementPDFDocument")
    Call<TransactionDataResponse> getAccountStatementPdfDocument(@Body CurrencyPeriodSelection currencyPeriodSelection);

    @POST("wallet/creditcard/transactions/accountstatement/getCreditCardAccountStatement.json")
    Call<CardStatementResponse> getAccountStatement(@Body CardListSelection cardListSelection);
}
