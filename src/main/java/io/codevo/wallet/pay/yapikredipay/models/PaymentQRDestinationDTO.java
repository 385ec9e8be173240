/*
 * Mutable holder of values for one list entry, with boolean flags that mark its kind: section,
 * MasterPass card, MasterPass loading placeholder, storage info and default. Nothing in the class
 * ties the flags or fields together. A caller sets what applies through the setters and reads it
 * back through the getters; no value is computed, checked or converted. Reference fields start as
 * null and boolean fields as false, so any field the caller never sets reads back in that state.
 */
package io.codevo.wallet.pay.yapikredipay.models;

import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel;

import java.math.BigDecimal;

public class PaymentQRDestinationDTO {

    /**
     * sectionName pairs with isSection, but the class does not require one when the other is set.
     * A caller that builds a heading entry must set both.
     */
    private String sectionName;
    private boolean isSection;
    private String accountName;
    /**
     * The name is spelled with three c's, and the accessor pair keeps that spelling as
     * isDefaultCardOrAcccount and setDefaultCardOrAcccount.
     */
    private boolean isDefaultCardOrAcccount;
    private String cardNo;
    private String accountNo;
    private String cardType;
    private String iban;
    private String accountType;  // Hesap türü
    /**
     * masterPassCardModel and isMasterPassCard are set separately. Setting the model does not set
     * the flag, and the flag can be true with a null model.
     */
    private MasterPassCardModel masterPassCardModel;
    /**
     * The three MasterPass flags are initialised to false explicitly, which is the same value a
     * boolean field gets by default.
     */
    private boolean isMasterPassCard = false;
    private boolean isMasterPassLoadingPlaceholder = false;
    private boolean isMasterPassStorageInfoVisible = false;
    /**
     * Six separate balance fields are kept: currentBalance, accountCurrentBalance, usableBalance,
     * availableBalance, krmvBalance and pcCurrentBalance. None is derived from another, so each
     * must be filled on its own.
     */
    private BigDecimal currentBalance; // Hesab Bakiyesi
    private BigDecimal accountCurrentBalance;
    private BigDecimal usableBalance;
    private String clubCode;
    private String clubName;
    private String branchCode;
    private String branchName;
    private String accountStatusDescr;
    private BigDecimal availableBalance;
    /**
     * currency and curr are two independent String fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    private String currency;
    private BigDecimal krmvBalance;
    private String curr;
    private BigDecimal pcCurrentBalance;
    private String productNo;
    /**
     * BigDecimal keeps the limits exact in decimal. They are passed in and out as the same object
     * reference.
     */
    private BigDecimal availableCardLimit;
    private BigDecimal availableDigitalCardLimit;
    /**
     * statementIssueDate and pcExpiryDate are plain Strings with no parsing, unlike the Date used
     * for statementIssueDate in PaymentCreditCardDTO. Their format is whatever the caller
     * supplies, and copying between the two classes needs a conversion.
     */
    private String statementIssueDate;
    private String pcExpiryDate;

    public BigDecimal getAccountCurrentBalance() {
        return accountCurrentBalance;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountStatusDescr() {
        return accountStatusDescr;
    }

    public String getAccountType() {
        return accountType;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public BigDecimal getAvailableCardLimit() {
        return availableCardLimit;
    }

    public BigDecimal getAvailableDigitalCardLimit() {
        return availableDigitalCardLimit;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getClubCode() {
        return clubCode;
    }

    public String getClubName() {
        return clubName;
    }

    public String getCurr() {
        return curr;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getCurrentBalance() {
        return currentBalance;
    }

    public String getIban() {
        return iban;
    }

    public BigDecimal getKrmvBalance() {
        return krmvBalance;
    }

    public MasterPassCardModel getMasterPassCardModel() {
        return masterPassCardModel;
    }

    public BigDecimal getPcCurrentBalance() {
        return pcCurrentBalance;
    }

    public String getPcExpiryDate() {
        return pcExpiryDate;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getStatementIssueDate() {
        return statementIssueDate;
    }

    public BigDecimal getUsableBalance() {
        return usableBalance;
    }

    /**
     * Boolean getters use the is prefix while the fields already start with is. For example,
     * isSection() reads the isSection field and setSection(boolean) writes it; the MasterPass
     * flags and the default flag follow the same pattern.
     */
    public boolean isDefaultCardOrAcccount() {
        return isDefaultCardOrAcccount;
    }

    public boolean isMasterPassCard() {
        return isMasterPassCard;
    }

    public boolean isMasterPassLoadingPlaceholder() {
        return isMasterPassLoadingPlaceholder;
    }

    public boolean isMasterPassStorageInfoVisible() {
        return isMasterPassStorageInfoVisible;
    }

    public boolean isSection() {
        return isSection;
    }

    public void setAccountCurrentBalance(BigDecimal accountCurrentBalance) {
        this.accountCurrentBalance = accountCurrentBalance;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountStatusDescr(String accountStatusDescr) {
        this.accountStatusDescr = accountStatusDescr;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setAvailableCardLimit(BigDecimal availableCardLimit) {
        this.availableCardLimit = availableCardLimit;
    }

    public void setAvailableDigitalCardLimit(BigDecimal availableDigitalCardLimit) {
        this.availableDigitalCardLimit = availableDigitalCardLimit;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setClubCode(String clubCode) {
        this.clubCode = clubCode;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setCurr(String curr) {
        this.curr = curr;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setDefaultCardOrAcccount(boolean defaultCardOrAcccount) {
        isDefaultCardOrAcccount = defaultCardOrAcccount;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setKrmvBalance(BigDecimal krmvBalance) {
        this.krmvBalance = krmvBalance;
    }

    public void setMasterPassCard(boolean masterPassCard) {
        isMasterPassCard = masterPassCard;
    }

    public void setMasterPassCardModel(MasterPassCardModel masterPassCardModel) {
        this.masterPassCardModel = masterPassCardModel;
    }

    public void setMasterPassLoadingPlaceholder(boolean masterPassLoadingPlaceholder) {
        isMasterPassLoadingPlaceholder = masterPassLoadingPlaceholder;
    }

    public void setMasterPassStorageInfoVisible(boolean masterPassStorageInfoVisible) {
        isMasterPassStorageInfoVisible = masterPassStorageInfoVisible;
    }

    public void setPcCurrentBalance(BigDecimal pcCurrentBalance) {
        this.pcCurrentBalance = pcCurrentBalance;
    }

    public void setPcExpiryDate(String pcExpiryDate) {
        this.pcExpiryDate = pcExpiryDate;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    /**
     * Writes isSection only; sectionName keeps whatever value it had.
     */
    public void setSection(boolean section) {
        isSection = section;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setStatementIssueDate(String statementIssueDate) {
        this.statementIssueDate = statementIssueDate;
    }

    public void setUsableBalance(BigDecimal usableBalance) {
        this.usableBalance = usableBalance;
    }
}
