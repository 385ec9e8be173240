/*
 * Carries the filled-in values of a card application: card, limit and currency, statement and
 * delivery choices, contact data, tax office, education and employment details, and the
 * personal-info flag. It inherits the confirm flag from BaseFormData. Values are read only through
 * getters, and each getter hands back the stored reference unchanged; no method here changes or
 * checks a value.
 */
package app.application2;

import java.math.BigDecimal;

import app.card.DebitAccount;

public final class CardApplicationDetails extends BaseFormData {
    private DebitAccount accountSummaryModel;
    private String autoPaymentInfo;
    /**
     * Two limit fields exist: cardLimit is a String, while limit is a BigDecimal, and only limit
     * has a getter.
     */
    private String cardLimit;
    private String cardName;
    /**
     * Both the field and its getter spell the word as 'Adress'. Under bean naming, a rename must
     * change both to keep the property name the same.
     */
    private String cardSendingAdress;
    private String clubCode;
    private String contactlessInfo;
    private String currency;
    private String education;
    private String ekstreSendingAdress;
    private String email;
    private String employmentPeriod;
    private String employmentRegistryNo;
    private String institution;
    /**
     * BigDecimal keeps the amount exact; the field has no initializer, so it is null until
     * assigned.
     */
    private BigDecimal limit;
    private String limitAutoIncreaseInfo;
    private String mobilePhone;
    private BigDecimal monthlyIncome;
    private String netShoppingAuth;
    private String paymentTerm;
    private String profession;
    private String residence;
    private String retirementRegistryNo;
    /**
     * A boxed Boolean has three states, and unboxing null into a boolean throws
     * NullPointerException.
     */
    private Boolean showPersonalInfo;
    private String taxNo;
    private String taxOfficeCounty;
    private String taxOfficeName;
    private String university;
    private String workAddress;
    private String workArea;
    private String workField;
    private String workTitle;
    /**
     * Statement and delivery types are plain Strings, and nothing here limits them to a set of
     * allowed values.
     */
    private String statementType;
    private String deliveryType;
    private String workPhone;
    private String adminCharge;
    private String birthPlace;
    private String maritalStatus;

    public final String getCardSendingAdress() {
        return this.cardSendingAdress;
    }

    public final String getCurrency() {
        return this.currency;
    }

    /**
     * Reads the BigDecimal limit field, not the String cardLimit.
     */
    public final BigDecimal getLimit() {
        return this.limit;
    }

    public final String getEducation() {
        return this.education;
    }

    /**
     * Kept apart from cardSendingAdress, so the two addresses are stored and returned
     * independently.
     */
    public final String getEkstreSendingAdress() {
        return this.ekstreSendingAdress;
    }

    public final String getEmploymentPeriod() {
        return this.employmentPeriod;
    }

    public final String getEmploymentRegistryNo() {
        return this.employmentRegistryNo;
    }

    public final String getInstitution() {
        return this.institution;
    }

    public final String getLimitAutoIncreaseInfo() {
        return this.limitAutoIncreaseInfo;
    }

    public final String getMobilePhone() {
        return this.mobilePhone;
    }

    /**
     * May return null; AmountFormatter's format methods print a null amount as zero.
     */
    public final BigDecimal getMonthlyIncome() {
        return this.monthlyIncome;
    }

    public final String getNetShoppingAuth() {
        return this.netShoppingAuth;
    }

    public final String getProfession() {
        return this.profession;
    }

    public final String getResidence() {
        return this.residence;
    }

    public final String getRetirementRegistryNo() {
        return this.retirementRegistryNo;
    }

    /**
     * Callers should test for null before using this in a condition, since unboxing null throws.
     */
    public final Boolean getShowPersonalInfo() {
        return this.showPersonalInfo;
    }

    public final String getTaxNo() {
        return this.taxNo;
    }

    public final String getTaxOfficeCounty() {
        return this.taxOfficeCounty;
    }

    public final String getTaxOfficeName() {
        return this.taxOfficeName;
    }

    public final String getWorkAddress() {
        return this.workAddress;
    }

    public final String getWorkArea() {
        return this.workArea;
    }

    public final String getWorkTitle() {
        return this.workTitle;
    }

    public final String getStatementType() {
        return this.statementType;
    }

    public final String getDeliveryType() {
        return this.deliveryType;
    }

    public final String getWorkPhone() {
        return this.workPhone;
    }

    public final String getAdminCharge() {
        return this.adminCharge;
    }

    public final String getBirthPlace() {
        return this.birthPlace;
    }

    public final String getMaritalStatus() {
        return this.maritalStatus;
    }
}
