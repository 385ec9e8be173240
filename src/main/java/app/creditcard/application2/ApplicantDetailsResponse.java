/*
 * Gathers an applicant's identity and contact details, a selected main card as a
 * CreditCardStatement, a supplementary card limit, several authorisation strings, three cost
 * amounts each paired with its own currency string, and info messages for display. The class only
 * exposes getters, and no method here sets or checks a field, so any of them may be null and
 * callers must test before use.
 */
package app.creditcard.application2;

import app.card.CreditCardStatement;
import java.math.BigDecimal;
import java.util.Date;
import model4.VersionedModel;

public final class ApplicantDetailsResponse extends VersionedModel {
    private String addressModel;

    private String applicationApproveInfoMessage;

    private String atmAuth;

    /**
     * java.util.Date is mutable and getBirthDate returns this same instance, so a caller that
     * changes it alters this response as well.
     */
    private Date birthDate;

    private String birthPlace;

    private String closeness;

    /**
     * Amounts are BigDecimal, which keeps exact decimals; compare them with compareTo, because
     * equals also weighs scale and treats 5.0 and 5.00 as different.
     */
    private BigDecimal contactlessCost;

    private String currency;

    /**
     * Each cost has its own currency field, and an amount is read with its match, e.g.
     * contactlessCost with contactlessCostCurrency; nothing here checks that both halves of a pair
     * are present.
     */
    private String contactlessCostCurrency;

    private String fathersName;

    private String gender;

    private String infoMessage1;

    private String infoMessage2;

    private String mothersName;

    private String nameSurname;

    private String onlineShoppingAuth;

    private String selectedEmail;

    private CreditCardStatement selectedMainCard;

    private String selectedPhone;

    /**
     * Also BigDecimal; no range is enforced here, so zero, negative or null values pass through
     * unchanged.
     */
    private BigDecimal suppCardLimit;

    private String tcIdentityNumber;

    private BigDecimal transactionCost;

    private String transactionCostCurrency;

    private String worldpointAuth;

    private BigDecimal yearlyCost;

    private String yearlyCostCurrency;


    public final String getAddressModel() {
        return addressModel;
    }

    public final String getApplicationApproveInfoMessage() {
        return applicationApproveInfoMessage;
    }

    public final String getAtmAuth() {
        return atmAuth;
    }

    public final Date getBirthDate() {
        return birthDate;
    }

    public final String getBirthPlace() {
        return birthPlace;
    }

    public final String getCloseness() {
        return closeness;
    }

    public final BigDecimal getContactlessCost() {
        return contactlessCost;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getContactlessCostCurrency() {
        return contactlessCostCurrency;
    }

    public final String getFathersName() {
        return fathersName;
    }

    public final String getGender() {
        return gender;
    }

    public final String getInfoMessage1() {
        return infoMessage1;
    }

    public final String getInfoMessage2() {
        return infoMessage2;
    }

    public final String getMothersName() {
        return mothersName;
    }

    public final String getNameSurname() {
        return nameSurname;
    }

    public final String getOnlineShoppingAuth() {
        return onlineShoppingAuth;
    }

    public final String getSelectedEmail() {
        return selectedEmail;
    }

    public final CreditCardStatement getSelectedMainCard() {
        return selectedMainCard;
    }

    public final String getSelectedPhone() {
        return selectedPhone;
    }

    public final BigDecimal getSuppCardLimit() {
        return suppCardLimit;
    }

    public final String getTcIdentityNumber() {
        return tcIdentityNumber;
    }

    public final BigDecimal getTransactionCost() {
        return transactionCost;
    }

    public final String getTransactionCostCurrency() {
        return transactionCostCurrency;
    }

    public final String getWorldpointAuth() {
        return worldpointAuth;
    }

    public final BigDecimal getYearlyCost() {
        return yearlyCost;
    }

    public final String getYearlyCostCurrency() {
        return yearlyCostCurrency;
    }
}
