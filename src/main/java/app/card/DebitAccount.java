/*
 * Mutable model of a debit account: name, number, status text, type, branch code and name,
 * currency, IBAN and three balances. Each field has a getter and a setter that store and return
 * values unchanged, with no validation or rounding. Unlike the other classes here the class isn't
 * final, so it can be subclassed, but every accessor is final and can't be overridden.
 * DebitCardHolder and DebitCardSummary each hold an instance of it.
 */
package app.card;

import java.math.BigDecimal;
import model4.BaseInfoModel;

public class DebitAccount extends BaseInfoModel {
    private String accountName;     // Hesabın adı
    private String accountNo;        // Hesab nömrəsi
    private String accountStatusDescr;    // Hesabın statusu

    private String accountType;        // Hesabın növü
    private String branchCode;
    private String branchName;
    private String curr;            // Valyuta
    /**
     * currentBalance, usableBalance and krmvBalance are independent BigDecimal fields. None is
     * derived from another, so setting one leaves the others as they were.
     */
    private BigDecimal currentBalance;   // Cari balans
    private String iban;            // IBAN
    private BigDecimal krmvBalance;
    private BigDecimal usableBalance;    // İstifadə edilə bilən balans

    public final String getAccountStatusDescr() {
        return this.accountStatusDescr;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    public final String getBranchCode() {
        return this.branchCode;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    public final String getCurr() {
        return this.curr;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getAccountNo() {
        return this.accountNo;
    }

    public final BigDecimal getCurrentBalance() {
        return this.currentBalance;
    }

    public final String getIban() {
        return this.iban;
    }

    public final BigDecimal getKrmvBalance() {
        return this.krmvBalance;
    }

    public final BigDecimal getUsableBalance() {
        return this.usableBalance;
    }

    public final void setAccountStatusDescr(String accountStatusDescr) {
        this.accountStatusDescr = accountStatusDescr;
    }

    public final void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public final void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public final void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public final void setCurr(String curr) {
        this.curr = curr;
    }

    /**
     * Stores the string as given, with no format or checksum check.
     */
    public final void setIban(String iban) {
        this.iban = iban;
    }

    public final void setKrmvBalance(BigDecimal krmvBalance) {
        this.krmvBalance = krmvBalance;
    }

    public final void setUsableBalance(BigDecimal usableBalance) {
        this.usableBalance = usableBalance;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Accepts null and does not recalculate usableBalance or krmvBalance.
     */
    public final void setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
    }
}
