/*
 * Collects a loan form's answers: list indices for occupation, education, field of work, request
 * limit type and limit percent type, the requested limit and income as BigDecimal amounts, and a
 * consent-update flag. Every field is an object type, so each stays null until its setter runs,
 * and setters store values as given with no range or sign checks.
 */
package app.loan.form;

import java.math.BigDecimal;

public final class LoanFormState {
    private Integer selectedOccupationIndex;
    private Integer selectedEducationIndex;
    private Integer selectedFieldOfWorkIndex;
    private Integer selectedRequestLimitTypeIndex;
    private BigDecimal requestedLimit;
    private Integer selectedLimitPercentTypeIndex;
    private Boolean updateConsentInfo;
    private BigDecimal income;

    // Setters
    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public void setRequestedLimit(BigDecimal limit) {
        this.requestedLimit = limit;
    }

    public void setSelectedOccupationIndex(Integer index) {
        this.selectedOccupationIndex = index;
    }

    public void setSelectedEducationIndex(Integer index) {
        this.selectedEducationIndex = index;
    }

    public void setSelectedFieldOfWorkIndex(Integer index) {
        this.selectedFieldOfWorkIndex = index;
    }

    public void setSelectedRequestLimitTypeIndex(Integer index) {
        this.selectedRequestLimitTypeIndex = index;
    }

    public void setSelectedLimitPercentTypeIndex(Integer index) {
        this.selectedLimitPercentTypeIndex = index;
    }

    public void setUpdateConsentInfo(Boolean updateConsent) {
        this.updateConsentInfo = updateConsent;
    }

}
