/*
 * Copies an AccountDetails' main account name, branch, main account number, current balance and
 * available balance into final display fields.
 */
package app.limits.ui;

import java.math.BigDecimal;

import app.models.card.AccountDetails;
import app.viewmodel3.SmsViewModel;

public final class ReportItemViewModel extends SmsViewModel {

    public final String description;
    public final String code;
    public final BigDecimal fee;
    public final BigDecimal amount;
    public final String name;

    public ReportItemViewModel(AccountDetails accountDetails) {
        this.name = accountDetails.getMainAccountName();
        this.code = accountDetails.getBranch();
        this.description = accountDetails.getMainAccountNo();
        this.amount = accountDetails.getCurrentBalance();
        // fee holds the available balance and amount holds the current balance, while description
        // holds the main account number.
        this.fee = accountDetails.getAvailableBalance();
    }
}
