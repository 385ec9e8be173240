package app.api;

import app.statement.FileData;

import io.codevo.wallet.model.cards.transaction.response.PdfStatementFile;
import io.codevo.wallet.model.cards.transaction.response.PrepaidCardStatementListResponse;
import io.codevo.wallet.model.cards.transaction.response.PrepaidCardStatementResponse;
import io.codevo.wallet.model.cards.transaction.response.PrepaidTransactionsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Declares the Retrofit endpoints for prepaid cards: transaction lists, account statements with
 * their date info and PDF, and digital slips. Transaction calls sit under
 * wallet/prepaidcard/transactions and statement calls under wallet/prepaidcard/accountstatement.
 * Every call posts a request object from app.cardlist.
 */
public interface PrepaidCardService {
    /**
     * Both digital-slip calls post the same PendingProvisionRequest. The path picks whether the
     * transaction list or the account statement is the source.
     */
    @POST("wallet/prepaidcard/transactions/getDigitalSlip.json")
    Call<FileData> getDigitalSlip(@Body app.cardlist.PendingProvisionRequest request);
    
    @POST("wallet/prepaidcard/transactions/getDigitalSlipFromAccountStatement.json")
    Call<FileData> getDigitalSlipFromAccountStatement(@Body app.cardlist.PendingProvisionRequest request);
    
    /**
     * The PDF takes a PeriodCardListRequest, while the statement itself takes a CardPeriodRequest,
     * so the two request types are not interchangeable.
     */
    @POST("wallet/prepaidcard/accountstatement/getPrepaidCardAccountStatementPDFDocument.json")
    Call<PdfStatementFile> getPrepaidCardStatementPdf(@Body app.cardlist.PeriodCardListRequest request);
    
    /**
     * The plain and digital date-info calls post the same CardSelection and return
     * PrepaidCardStatementListResponse. Only the /digital/ segment differs.
     */
    @POST("wallet/prepaidcard/accountstatement/getPrepaidCardStatementDateInfo.json")
    Call<PrepaidCardStatementListResponse> getPrepaidCardStatementDateInfo(@Body app.cardlist.CardSelection request);
    
    @POST("wallet/prepaidcard/accountstatement/digital/getPrepaidCardStatementDateInfo.json")
    Call<PrepaidCardStatementListResponse> getDigitalPrepaidCardStatementDateInfo(@Body app.cardlist.CardSelection request);
    
    /**
     * getTransactionList and getLastTransactions post the same CardListRequest and share
     * PrepaidTransactionsResponse, so only the path picks full or recent transactions.
     */
    @POST("wallet/prepaidcard/transactions/getTransactionList.json")
    Call<PrepaidTransactionsResponse> getTransactionList(@Body app.cardlist.CardListRequest request);
    
    @POST("wallet/prepaidcard/accountstatement/getPrepaidCardAccountStatement.json")
    Call<PrepaidCardStatementResponse> getPrepaidCardAccountStatement(@Body app.cardlist.CardPeriodRequest request);
    
    @POST("wallet/prepaidcard/transactions/getLastTransactions.json")
    Call<PrepaidTransactionsResponse> getLastTransactions(@Body app.cardlist.CardListRequest request);
}
