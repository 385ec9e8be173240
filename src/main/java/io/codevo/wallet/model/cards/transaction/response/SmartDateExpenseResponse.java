/*
 * Extends VersionedModel with a CreditCardList, expense groups and a list of StatementPeriod
 * entries named smartDateList. The fields are package-private, so code in this package can assign
 * them directly.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.CreditCardList;
import app.statement.ExpenseGroup;
import app.statement.StatementPeriod;
import java.util.List;
import model4.VersionedModel;

public final class SmartDateExpenseResponse extends VersionedModel {

    CreditCardList cardList;
    List<ExpenseGroup> expenseGroup;
    List<StatementPeriod> smartDateList;

    public final List<ExpenseGroup> getExpenseGroup() {
        return expenseGroup;
    }

    public final List<StatementPeriod> getSmartDateList() {
        return smartDateList;
    }

}
