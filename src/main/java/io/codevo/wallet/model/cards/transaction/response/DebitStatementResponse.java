/*
 * Describes a debit statement: amounts per period, total amounts, receipt transactions, and three
 * boolean flags named noExtreFound, noStmtOrderFound and pdfShareButtonEnabled, each exposed
 * through its own getter.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.AmountModel;
import app.statement.PeriodAmounts;
import app.statement.ReceiptTransaction;
import java.util.List;

public final class DebitStatementResponse {

    private List<PeriodAmounts> debitStatementPeriodAmountModels;
    private List<AmountModel> debitStmtTotalAmountList;
    private List<ReceiptTransaction> transactionList;
    /**
     * Primitive booleans default to false, so each flag reads false until set, unlike the boxed
     * Boolean flags in other classes of this package.
     */
    private boolean noExtreFound;
    private boolean noStmtOrderFound;
    private boolean pdfShareButtonEnabled;

    public final List<PeriodAmounts> getDebitStatementPeriodAmountModels() {
        return debitStatementPeriodAmountModels;
    }

    public final List<ReceiptTransaction> getTransactionList() {
        return transactionList;
    }

    public final boolean getNoExtreFound() {
        return noExtreFound;
    }

    public final boolean getNoStmtOrderFound() {
        return noStmtOrderFound;
    }

    public final boolean getPdfShareButtonEnabled() {
        return pdfShareButtonEnabled;
    }

}
