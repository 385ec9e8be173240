/*
 * Account figures that extend BaseModel: main account name and number, branch, and the current and
 * available balances.
 */
package app.models.card;

import java.math.BigDecimal;

import model4.BaseModel;

public final class AccountDetails extends BaseModel {
    private String mainAccountName;
    private String mainAccountNo;
    private String branch;
    /**
     * The balances are BigDecimal, so compare them with compareTo; equals also compares scale, so
     * 10.0 and 10.00 would count as different.
     */
    private BigDecimal currentBalance;
    private BigDecimal availableBalance;

    public final String getBranch() {
        return branch;
    }

    public final BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public final BigDecimal getCurrentBalance() {
        return currentBalance;
    }

    public final String getMainAccountName() {
        return mainAccountName;
    }

    public final String getMainAccountNo() {
        return mainAccountNo;
    }
}
