/*
 * Extends BaseModel with a list of ArticleModel expenses, a hasNext flag, a user code and a group
 * number and name; getAllExpenses returns the stored list.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.ArticleModel;
import java.util.List;
import model4.BaseModel;

public final class ExpenseListResponse extends BaseModel {

    private Boolean hasNext;
    private List<ArticleModel> allExpenses;
    private String userCode;
    private Integer groupNo;
    private String groupName;

    public final List<ArticleModel> getAllExpenses() {
        return allExpenses;
    }
}
