/*
 * Splits an account summary into reward point values, TL debt totals and a list of other debts; a
 * null summary leaves every field null and the list empty.
 */
package app.viewmodel2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.card.DebtSummary;
import app.card.RewardPoints;
import app.viewmodel3.BaseViewModel2;
import creditcard.AccountSummaryModel;

public final class WalletSummary extends BaseViewModel2 {
    public BigDecimal tlTotal, tlFee, fxTotal, fxFee;

    public BigDecimal total;

    public String formattedCount;

    public final ArrayList<DebtSummary> items = new ArrayList<>();

    public WalletSummary(AccountSummaryModel json) {
        if (json != null) {
            RewardPoints bonus = json.getScoreModel();
            if (bonus != null) {
                // The %,d pattern groups digits by the default locale; for example, 1234567 points
                // become 1,234,567 in an English locale, and missing points leave formattedCount
                // null.
                formattedCount = bonus.getAvailablePoints() != null ? String.format("%,d", bonus.getAvailablePoints()) : null;
                this.total = bonus.getAvailableAmount();
            }

            List<DebtSummary> debts = json.getStmtTotalAmountList();
            if (debts != null) {
                for (DebtSummary debt : debts) {
                    //We should pick TL debts
                    if ("TL".equals(debt.getCurrency())) {
                        // Among TL entries, a current one fills tlTotal and tlFee, while a
                        // non-current or unflagged one fills fxTotal and fxFee; a later entry of
                        // the same kind overwrites an earlier one.
                        if (Boolean.TRUE.equals(debt.getIsCurrent())) {
                            this.tlTotal = debt.getTotalDebt();
                            this.tlFee = debt.getTotalDebtAtm();
                        } else {
                            this.fxTotal = debt.getTotalDebt();
                            this.fxFee = debt.getTotalDebtAtm();
                        }
                    } else {
                        // Entries in any other currency, including a null currency, are added in
                        // their list order.
                        this.items.add(debt);
                    }
                }
            }
        }
    }

}
