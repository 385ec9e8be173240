/*
 * Request object for income details: profession, work area and education as Integer codes, and the
 * monthly amount as a BigDecimal, which keeps decimal money values exact. Every field starts null
 * and is only written through its setter.
 */
package app.assessment;

import model4.BaseRequest;

import java.math.BigDecimal;

public final class IncomeForm extends BaseRequest {

    private Integer profession;
    private Integer workarea;
    private Integer education;
    private BigDecimal monthlyIncome;

    public IncomeForm() {
    }

    public final void setEducation(Integer education) {
        this.education = education;
    }

    public final void setWorkarea(Integer workarea) {
        this.workarea = workarea;
    }

    public final void setMonthlyIncome(BigDecimal number) {
        monthlyIncome = number;
    }

    public final void setProfession(Integer profession) {
        this.profession = profession;
    }
}
