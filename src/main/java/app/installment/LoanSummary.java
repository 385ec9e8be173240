/*
 * Summarises a loan for confirmation: the account and card, the amounts, the rates, the dates, the
 * customer choices, and the extra fee and tax details. Most fields have one getter each. Six
 * additional getters near the end return existing fields under alternative names, so the two names
 * for each value always agree because they read the same field. Every boxed field can be null when
 * it is not filled.
 */
package app.installment;

import model4.VersionedModel;

import java.math.BigDecimal;
import java.util.Date;

public final class LoanSummary extends VersionedModel {

    private String accountName;
    private String accountNo;
    private BigDecimal firstInstallmentAmount;
    /**
     * This date is a java.util.Date, while CreditApplicationInfo and InstallmentDetails keep
     * firstInstallmentDate as a String.
     */
    private Date firstInstallmentDate;
    private BigDecimal interestRate;
    private Integer maturity;
    private BigDecimal monthlyInstallmentAmount;
    /**
     * This field is spelled rezervAccountNo, whereas CreditApplicationInfo spells its field
     * reserveAccountNo, so mappings between the two classes must use each spelling exactly.
     */
    private String rezervAccountNo;
    private BigDecimal shoppingAmount;
    private BigDecimal totalInstallmentAmount;
    private BigDecimal yearlyEffectiveInterestRate;
    private String branch;
    private String cardNo;
    private String institution;
    private String email;
    private String selectedWorkAreaDescription;
    private String creditType;
    /**
     * This is a boxed flag, so it can be TRUE, FALSE or null. Unboxing it when it is null throws
     * NullPointerException.
     */
    private Boolean autoPayment;
    private String cardType;
    private String cardTypeName;
    /**
     * transactionType is a String here, while QrTransactionInfo holds a field of the same name as
     * an Integer.
     */
    private String transactionType;
    private String walletPreferenceDescription;
    private Boolean maxInstallmentAvailability;
    /** Fields of the shopping-loan confirmation (another version of this reply). */
    private BigDecimal allocationFee;
    private BigDecimal taxAmount;
    private String productName;
    private String accountIban;
    private String customerNo;
    private String infoMessage;
    private String explanation;


    public final Boolean getAutoPayment() {
        return autoPayment;
    }

    public final String getBranch() {
        return branch;
    }

    public final String getCreditType() {
        return creditType;
    }

    public final String getEmail() {
        return email;
    }

    public final BigDecimal getFirstInstallmentAmount() {
        return firstInstallmentAmount;
    }

    public final Date getFirstInstallmentDate() {
        return firstInstallmentDate;
    }

    public final String getInstitution() {
        return institution;
    }

    public final String getAccountName() {
        return accountName;
    }

    public final String getAccountNo() {
        return accountNo;
    }

    public final String getCardNo() {
        return cardNo;
    }

    public final String getCardTypeName() {
        return cardTypeName;
    }

    public final BigDecimal getInterestRate() {
        return interestRate;
    }

    public final Integer getMaturity() {
        return maturity;
    }

    public final BigDecimal getMonthlyInstallmentAmount() {
        return monthlyInstallmentAmount;
    }

    public final String getRezervAccountNo() {
        return rezervAccountNo;
    }

    public final String getSelectedWorkAreaDescription() {
        return selectedWorkAreaDescription;
    }

    public final BigDecimal getShoppingAmount() {
        return shoppingAmount;
    }

    public final BigDecimal getTotalInstallmentAmount() {
        return totalInstallmentAmount;
    }

    public final String getWalletPreferenceDescription() {
        return walletPreferenceDescription;
    }

    public final BigDecimal getYearlyEffectiveInterestRate() {
        return yearlyEffectiveInterestRate;
    }

    /** The merchant of a shopping loan is the institution it is taken at. */
    public final String getMerchantName() {
        return institution;
    }

    /**
     * Each of these alias getters returns the same field as an earlier getter. For example, a
     * maturity of 12 makes both getMaturity() and getInstallmentCount() return 12. Renaming or
     * reassigning one of these fields changes both names at once.
     */
    public final BigDecimal getLoanAmount() {
        return shoppingAmount;
    }

    public final BigDecimal getInstallmentAmount() {
        return monthlyInstallmentAmount;
    }

    public final Integer getInstallmentCount() {
        return maturity;
    }

    public final BigDecimal getTotalRepayment() {
        return totalInstallmentAmount;
    }

    public final BigDecimal getAnnualCostRate() {
        return yearlyEffectiveInterestRate;
    }

    /**
     * allocationFee and taxAmount are separate nullable BigDecimals. This class does not add them
     * into totalInstallmentAmount or any other total.
     */
    public final BigDecimal getAllocationFee() {
        return allocationFee;
    }

    public final BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public final String getProductName() {
        return productName;
    }

    public final String getAccountIban() {
        return accountIban;
    }

    public final String getCustomerNo() {
        return customerNo;
    }

    public final String getInfoMessage() {
        return infoMessage;
    }

    public final String getExplanation() {
        return explanation;
    }
}
