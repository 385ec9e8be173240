/*
 * Describes how the employment part of a form is built. It holds choice lists for employment
 * years, institutions, professions, provinces and work fields, flags for which fields to show and
 * which selections are required, and two Integer indices tied to tax county display. Every value
 * is a nullable boxed type, so a missing flag reads as null rather than false.
 */
package app.application2;

import java.util.List;

import model4.SelectionItem;
import model4.ValueSelectionItem;

public final class EmploymentDetails {
    private List<SelectionItem> employmentYearList;
    private List<SelectionItem> institutionList;
    private Boolean monthlySalaryRequired;
    /**
     * Held as Integer: assigning it to an int unboxes it and throws NullPointerException when it
     * is null.
     */
    private Integer noShowTaxCountyProfessionIdx;
    private Integer noShowTaxCountyWorkAreaIdx;
    /**
     * Holds ValueSelectionItem entries, while the other lists here hold SelectionItem.
     */
    private List<ValueSelectionItem> professionList;
    private Boolean professionSelectionRequired;
    private List<SelectionItem> provinceList;
    private Boolean showEmploymentPeriod;
    /**
     * The spelling 'Registery' is part of this field and getter name, and of the retirement one
     * below.
     */
    private Boolean showEmploymentRegisteryNo;
    private Boolean showInstitution;
    private Boolean showMonthlyIncome;
    private Boolean showProfession;
    private Boolean showRetirementRegisteryNo;
    private Boolean showTaxOfficeCounty;
    private Boolean showTaxOfficeName;
    private Boolean showWorkAdress;
    private Boolean showWorkTitle;
    private String workAreaCode;
    private List<SelectionItem> workFieldList;
    private Boolean workTitleSelectionRequired;

    public final List<SelectionItem> getEmploymentYearList() {
        return this.employmentYearList;
    }

    public final List<SelectionItem> getInstitutionList() {
        return this.institutionList;
    }

    /**
     * Returns Boolean, not boolean, so check for null before branching on it.
     */
    public final Boolean getMonthlySalaryRequired() {
        return this.monthlySalaryRequired;
    }

    /**
     * Returns the stored Integer as is; nothing here compares it with the size of any list.
     */
    public final Integer getNoShowTaxCountyProfessionIdx() {
        return this.noShowTaxCountyProfessionIdx;
    }

    public final Integer getNoShowTaxCountyWorkAreaIdx() {
        return this.noShowTaxCountyWorkAreaIdx;
    }

    public final List<ValueSelectionItem> getProfessionList() {
        return this.professionList;
    }

    public final Boolean getProfessionSelectionRequired() {
        return this.professionSelectionRequired;
    }

    public final List<SelectionItem> getProvinceList() {
        return this.provinceList;
    }

    public final Boolean getShowEmploymentPeriod() {
        return this.showEmploymentPeriod;
    }

    public final Boolean getShowEmploymentRegisteryNo() {
        return this.showEmploymentRegisteryNo;
    }

    public final Boolean getShowInstitution() {
        return this.showInstitution;
    }

    public final Boolean getShowMonthlyIncome() {
        return this.showMonthlyIncome;
    }

    public final Boolean getShowProfession() {
        return this.showProfession;
    }

    public final Boolean getShowRetirementRegisteryNo() {
        return this.showRetirementRegisteryNo;
    }

    public final Boolean getShowTaxOfficeCounty() {
        return this.showTaxOfficeCounty;
    }

    public final Boolean getShowTaxOfficeName() {
        return this.showTaxOfficeName;
    }

    public final Boolean getShowWorkAdress() {
        return this.showWorkAdress;
    }

    public final Boolean getShowWorkTitle() {
        return this.showWorkTitle;
    }

    public final Boolean getWorkTitleSelectionRequired() {
        return this.workTitleSelectionRequired;
    }
}
