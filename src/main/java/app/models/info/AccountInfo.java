/*
 * Account record extending BaseInfoModel. It holds branch, name, number, currency, IBAN, status
 * and type strings, plus current, usable and krmv balances as BigDecimal. Only the account type,
 * name and number are exposed through getters.
 */
package app.models.info;

import java.math.BigDecimal;

import model4.BaseInfoModel;

public final class AccountInfo extends BaseInfoModel {
    private String branchCode;
    private String accountName;
    private String accountNo;
    private String curr;
    private BigDecimal currentBalance;
    private BigDecimal usableBalance;
    private BigDecimal krmvBalance;
    private String accountStatusDescr;
    private String branchName;
    private String iban;
    private String accountType;

    public String getAccountType() {
        return this.accountType;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public String getAccountNo() {
        return this.accountNo;
    }
}
