/*
 * Holds one account summary: lists of accounts and currencies, a debit card summary, account
 * counts, reward points and statement totals, of which only the points and the statement totals
 * can be read out.
 */
package creditcard;

import app.card.DebitCardSummary;
import app.card.DebtSummary;
import app.card.RewardPoints;

import java.util.List;

public final class AccountSummaryModel {
    private List<Object>         accountList;
    private List<String>         currencyList;
    private DebitCardSummary     debitCardModel;
    private Boolean              hasActiveCreditCard;
    private Integer              mainAccountCount;
    private RewardPoints         scoreModel;
    private List<DebtSummary>    stmtTotalAmountList;
    private Integer              supplementaryAccountCount;

    public final RewardPoints getScoreModel() {
        return scoreModel;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this model's list too.
     */
    public final List<DebtSummary> getStmtTotalAmountList() {
        return stmtTotalAmountList;
    }
}
