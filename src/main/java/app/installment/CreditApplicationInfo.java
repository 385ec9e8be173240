/*
 * Gathers everything a credit application screen reads: selectable accounts, e-mails,
 * field-of-work, wallet and maturity options, limits, amounts, dates, messages, and visibility
 * flags. Every member is a private field with a plain getter, and nothing in the class assigns the
 * fields. Any list, flag or number that is never filled reads as null, and the lists are returned
 * as held, not copied by this class. The same concepts use different types here than in sibling
 * classes, so values cannot be passed across without conversion.
 */
package app.installment;

import app.card.DebitAccount;
import app.item.ItemMaturity;
import model4.ValueSelectionItem;
import model4.VersionedModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class CreditApplicationInfo extends VersionedModel {

    /**
     * Each list can be null, not just empty, when no value was filled in. Callers should check for
     * null before iterating.
     */
    private List<DebitAccount> accountList;
    private List<String> emailList;
    private List<ValueSelectionItem> fieldOfWorkList;
    private List<String> walletPreferenceDescriptionList;
    private List<ValueSelectionItem> walletPreferenceList;
    private List<ItemMaturity> maturityList;

    private String currencyCode;
    private String creditType;
    /**
     * The first installment date is held as a String here, while LoanSummary keeps its
     * firstInstallmentDate as a java.util.Date, so moving the value between them needs parsing or
     * formatting.
     */
    private String firstInstallmentDate;
    private String reserveAccountNo;
    private BigDecimal approvedLimit;
    private BigDecimal maxInstallmentLimit;
    /**
     * Maturity is a BigDecimal in this class, while defaultMaturity, minimumMaturity and
     * maximumMaturity below are Integer. Comparing the chosen value against those bounds needs a
     * conversion, for example new BigDecimal(12) compared with compareTo.
     */
    private BigDecimal maturity;
    private BigDecimal shoppingAmount;
    /**
     * The revise window bounds are Date objects here. PersonalInfoForm holds fields of the same
     * names as Strings.
     */
    private Date maxReviseDate;
    private Date minReviseDate;

    private String selectedAccountNo;
    private String institution;
    private String detailInfoText;
    private String infoText;

    /**
     * This field is named isCardExist, but its getter is getCardExist().
     */
    private Boolean isCardExist;
    private Boolean bmsDocumentValid;
    private Boolean isEDevletVisible;
    private Boolean accountListVisibility;
    private Boolean infoVisible;
    private Boolean retiredCustomer;
    private Boolean tbubfUniqueDraftKeyValid;
    private Boolean walletPreferenceVisible;
    private Boolean workingAreaVisible;

    private String kvkkAgreementHtmlDocument;
    private String maturityInfoMessage;
    private String limitInfoMessage;
    /**
     * These Integer bounds are independent fields. Nothing in this class checks that
     * minimumMaturity ≤ defaultMaturity ≤ maximumMaturity, and any of them can be null.
     */
    private Integer defaultMaturity;
    private Integer minimumMaturity;
    private Integer maximumMaturity;
    private Integer deferredMonthCount;

    /**
     * The selected account object and selectedAccountNo are separate fields, and nothing here
     * keeps them in agreement.
     */
    private DebitAccount selectedAccount;

    public final Boolean getAccountListVisibility() {
        return accountListVisibility;
    }

    public final Boolean getBmsDocumentValid() {
        return bmsDocumentValid;
    }

    public final String getCreditType() {
        return creditType;
    }

    public final Integer getDeferredMonthCount() {
        return deferredMonthCount;
    }

    public final List<String> getEmailList() {
        return emailList;
    }

    public final List<ValueSelectionItem> getFieldOfWorkList() {
        return fieldOfWorkList;
    }

    public final String getFirstInstallmentDate() {
        return firstInstallmentDate;
    }

    public final List<DebitAccount> getAccountList() {
        return accountList;
    }

    public final Boolean getCardExist() {
        return isCardExist;
    }

    public final String getKvkkAgreementHtmlDocument() {
        return kvkkAgreementHtmlDocument;
    }

    public final String getInstitution() {
        return institution;
    }

    public final String getMaturityInfoMessage() {
        return maturityInfoMessage;
    }

    public final List<ItemMaturity> getMaturityList() {
        return maturityList;
    }

    public final BigDecimal getMaxInstallmentLimit() {
        return maxInstallmentLimit;
    }

    public final Date getMaxReviseDate() {
        return maxReviseDate;
    }

    public final Date getMinReviseDate() {
        return minReviseDate;
    }

    public final String getReserveAccountNo() {
        return reserveAccountNo;
    }

    public final Boolean getRetiredCustomer() {
        return retiredCustomer;
    }

    public final BigDecimal getShoppingAmount() {
        return shoppingAmount;
    }

    public final Boolean getTbubfUniqueDraftKeyValid() {
        return tbubfUniqueDraftKeyValid;
    }

    public final List<String> getWalletPreferenceDescriptionList() {
        return walletPreferenceDescriptionList;
    }

    public final List<ValueSelectionItem> getWalletPreferenceList() {
        return walletPreferenceList;
    }

    public final Boolean getWalletPreferenceVisible() {
        return walletPreferenceVisible;
    }

    public final Boolean getWorkingAreaVisible() {
        return workingAreaVisible;
    }
}
