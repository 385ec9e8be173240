package app.api;

import io.codevo.wallet.model.cards.transaction.response.ExpenseDetailResponse;
import io.codevo.wallet.model.cards.transaction.response.ExpenseGroupResponse;
import io.codevo.wallet.model.cards.transaction.response.ExpenseListPage;
import io.codevo.wallet.model.cards.transaction.response.ExpenseListResponse;
import io.codevo.wallet.model.cards.transaction.response.ExpenseSummaryInfo;
import io.codevo.wallet.model.cards.transaction.response.SmartDateExpenseResponse;
import io.codevo.wallet.model.cards.transaction.response.CreateExpenseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Declares the Retrofit endpoints for grouping card transactions into expenses. They list expense
 * groups by card type and source, create, update and delete expenses, and read expense details and
 * digital slips. Most operations come as a plain path and a FromPush path with the same request
 * and response types, so keep each pair in step when changing either. Calls without a parameter
 * post an empty body.
 */
public interface ExpenseService {
    
    /**
     * Group lists split by card type (debitcard or creditcard) and by source: current or all
     * transactions, the statement (Extre for debit, AccountStatement for credit), or the generic
     * list. All of them return ExpenseGroupResponse.
     */
    @POST("expenses/wallet/debitcard/transactions/getExpenseGroupsForCurrentTransactions.json")
    Call<ExpenseGroupResponse> getDebitCardExpenseGroupsForCurrent();
    
    @POST("expenses/wallet/searchExpensesFromPush.json")
    Call<SmartDateExpenseResponse> searchExpensesFromPush();
    
    /**
     * Deleting a group posts a PagingRequest and returns an ExpenseListResponse. This differs from
     * deleting a single expense, which returns an ExpenseItem. deleteExpenseGroupFromPush takes
     * and returns the same types.
     */
    @POST("expenses/wallet/deleteExpenseGroup.json")
    Call<ExpenseListResponse> deleteExpenseGroup(@Body app.cardlist.PagingRequest request);
    
    @POST("expenses/wallet/searchExpenses.json")
    Call<SmartDateExpenseResponse> searchExpenses();
    
    /**
     * All six create calls post ConsumptionNotification and return CreateExpenseResponse. The path
     * alone picks the card type and transaction source.
     */
    @POST("expenses/wallet/debitcard/transactions/createExpenseFromCurrentTransactions.json")
    Call<CreateExpenseResponse> createDebitCardExpenseFromCurrent(@Body app.cardlist.ConsumptionNotification request);
    
    /**
     * The paths say "updateExpension" while the method names say Expense. The server route is the
     * path string, so keep it as written when renaming a method.
     */
    @POST("expenses/wallet/updateExpensionFromPush.json")
    Call<app.statement.ExpenseItem> updateExpenseFromPush(@Body app.cardlist.ExpenseNotification request);
    
    /**
     * Takes no parameter and posts an empty body, as its twin deleteExpenseFromPush does.
     */
    @POST("expenses/wallet/deleteExpense.json")
    Call<app.statement.ExpenseItem> deleteExpense();
    
    /**
     * createDebitCardExpense and createCreditCardExpense are the generic create calls. The other
     * create calls add the transaction source to the path.
     */
    @POST("expenses/wallet/debitcard/transactions/createExpense.json")
    Call<CreateExpenseResponse> createDebitCardExpense(@Body app.cardlist.ConsumptionNotification request);
    
    /**
     * getUpdateExpenseEnterInfo and updateExpenseEnterInfoFromPush are twins despite their
     * different name prefixes, and both return ExpenseSummaryInfo with no body.
     */
    @POST("expenses/wallet/updateExpensionEnterInfo.json")
    Call<ExpenseSummaryInfo> getUpdateExpenseEnterInfo();
    
    @POST("expenses/wallet/updateExpension.json")
    Call<app.statement.ExpenseItem> updateExpense(@Body app.cardlist.ExpenseNotification request);
    
    @POST("expenses/wallet/creditcard/transactions/createExpenseFromAllTransactions.json")
    Call<CreateExpenseResponse> createCreditCardExpenseFromAll(@Body app.cardlist.ConsumptionNotification request);
    
    /**
     * listExpenseDetail and listExpenseDetailFromPush post an ExpenseSelectionRequest and return
     * ExpenseDetailResponse.
     */
    @POST("expenses/wallet/listExpenseDetail.json")
    Call<ExpenseDetailResponse> listExpenseDetail(@Body app.cardlist.ExpenseSelectionRequest request);
    
    @POST("expenses/wallet/creditcard/transactions/getExpenseGroups.json")
    Call<ExpenseGroupResponse> getCreditCardExpenseGroups();
    
    /**
     * listAllExpenses and its FromPush twin post a TransactionSearchRequest and get one
     * ExpenseListPage back per call.
     */
    @POST("expenses/wallet/listAllExpenses.json")
    Call<ExpenseListPage> listAllExpenses(@Body app.cardlist.TransactionSearchRequest request);
    
    @POST("expenses/wallet/updateExpensionEnterInfoFromPush.json")
    Call<ExpenseSummaryInfo> updateExpenseEnterInfoFromPush();
    
    @POST("expenses/wallet/listExpenseDetailFromPush.json")
    Call<ExpenseDetailResponse> listExpenseDetailFromPush(@Body app.cardlist.ExpenseSelectionRequest request);
    
    /**
     * Both digital-slip calls send no body and return the slip as FileData.
     */
    @POST("expenses/wallet/getDigitalSlipFromPush.json")
    Call<app.statement.FileData> getDigitalSlipFromPush();
    
    @POST("expenses/wallet/getDigitalSlip.json")
    Call<app.statement.FileData> getDigitalSlip();
    
    @POST("expenses/wallet/creditcard/transactions/createExpense.json")
    Call<CreateExpenseResponse> createCreditCardExpense(@Body app.cardlist.ConsumptionNotification request);
    
    @POST("expenses/wallet/creditcard/transactions/getExpenseGroupsForAllTransactions.json")
    Call<ExpenseGroupResponse> getCreditCardExpenseGroupsForAll();
    
    @POST("expenses/wallet/creditcard/transactions/createExpenseFromAccountStatement.json")
    Call<CreateExpenseResponse> createCreditCardExpenseFromStatement(@Body app.cardlist.ConsumptionNotification request);
    
    @POST("expenses/wallet/listAllExpensesFromPush.json")
    Call<ExpenseListPage> listAllExpensesFromPush(@Body app.cardlist.TransactionSearchRequest request);
    
    /**
     * For debit cards the statement source is named Extre in the path, while the credit equivalent
     * is createExpenseFromAccountStatement.
     */
    @POST("expenses/wallet/debitcard/transactions/createExpenseFromExtre.json")
    Call<CreateExpenseResponse> createDebitCardExpenseFromExtre(@Body app.cardlist.ConsumptionNotification request);
    
    @POST("expenses/wallet/deleteExpenseFromPush.json")
    Call<app.statement.ExpenseItem> deleteExpenseFromPush();
    
    @POST("expenses/wallet/debitcard/transactions/getExpenseGroups.json")
    Call<ExpenseGroupResponse> getDebitCardExpenseGroups();
    
    @POST("expenses/wallet/debitcard/transactions/getExpenseGroupsForExtre.json")
    Call<ExpenseGroupResponse> getDebitCardExpenseGroupsForExtre();
    
    @POST("expenses/wallet/creditcard/transactions/getExpenseGroupsForAccountStatement.json")
    Call<ExpenseGroupResponse> getCreditCardExpenseGroupsForStatement();
    
    @POST("expenses/wallet/deleteExpenseGroupFromPush.json")
    Call<ExpenseListResponse> deleteExpenseGroupFromPush(@Body app.cardlist.PagingRequest request);
}
