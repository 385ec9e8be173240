/*
 * Holds a card applicant's work and income answers: a working address, a monthly income amount,
 * registry and title strings, and Integer indexes for education, profession, residence, work area,
 * tax office name and county, institution, employment period, work field and university. Each
 * field has its own final setter, which assigns the argument as given with no checks. So a field
 * stays null until its setter runs, and passing null clears it again.
 */
package app.application;

import java.math.BigDecimal;
import token.Address2;

public final class ApplicationDetails {
    /**
     * Kept as the caller's Address2 reference, so later changes to that object are seen here.
     */
    private Address2 workingAddress;
    private BigDecimal monthlyIncome;
    /**
     * Each Idx value is whatever index the caller passes; nothing here bounds it to a list size.
     */
    private Integer educationIdx;
    private Integer professionIdx;
    private Integer residenceIdx;
    private Integer workAreaIdx;
    private Integer taxOfficeNameIdx;
    private Integer taxOfficeCountyIdx;
    private Integer institutionIdx;
    private Integer employmentPeriodIdx;
    private Integer workFieldIdx;
    private Integer universityIdx;

    private String employmentRegistryNo;// sicil numarası
    private String workTitle;
    private String retirementRegistryNo;//emeklilik sicil numarası

    public final void setEducationIdx(Integer educationIdx) {
        this.educationIdx = educationIdx;
    }
    public final void setEmploymentPeriodIdx(Integer employmentPeriodIdx) {
        this.employmentPeriodIdx = employmentPeriodIdx;
    }
    public final void setEmploymentRegistryNo(String employmentRegistryNo) {
        this.employmentRegistryNo = employmentRegistryNo;
    }
    public final void setInstitutionIdx(Integer institutionIdx) {
        this.institutionIdx = institutionIdx;
    }
    public final void setMonthlyIncome(BigDecimal monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }
    public final void setProfessionIdx(Integer professionIdx) {
        this.professionIdx = professionIdx;
    }
    public final void setResidenceIdx(Integer residenceIdx) {
        this.residenceIdx = residenceIdx;
    }
    public final void setRetirementRegistryNo(String retirementRegistryNo) {
        this.retirementRegistryNo = retirementRegistryNo;
    }
    public final void setTaxOfficeCountyIdx(Integer taxOfficeCountyIdx) {
        this.taxOfficeCountyIdx = taxOfficeCountyIdx;
    }
    public final void setTaxOfficeNameIdx(Integer taxOfficeNameIdx) {
        this.taxOfficeNameIdx = taxOfficeNameIdx;
    }
    public final void setWorkAreaIdx(Integer workAreaIdx) {
        this.workAreaIdx = workAreaIdx;
    }
    public final void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }
    public final void setWorkingAddress(Address2 workingAddress) {
        this.workingAddress = workingAddress;
    }
}
