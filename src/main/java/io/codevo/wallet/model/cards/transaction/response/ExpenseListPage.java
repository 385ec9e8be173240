/*
 * One page of ArticleModel expenses with a hasNext flag; both fields are package-private, so
 * classes in this package can set them directly.
 */
package io.codevo.wallet.model.cards.transaction.response;

import app.statement.ArticleModel;
import java.util.List;

public final class ExpenseListPage {

    Boolean hasNext;
    List<ArticleModel> allExpenses;

    public final List<ArticleModel> getAllExpenses() {
        return allExpenses;
    }

    public final Boolean getHasNext() {
        return hasNext;
    }
}
