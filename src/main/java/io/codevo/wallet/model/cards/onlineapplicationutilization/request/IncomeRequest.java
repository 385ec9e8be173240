/*
 * Request carrying education, occupation and work-area indexes plus an income amount on top of
 * BaseRequest. Each field is a boxed or BigDecimal value that stays null until its setter runs.
 */
package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import java.math.BigDecimal;
import model4.BaseRequest;

public final class IncomeRequest extends BaseRequest {

    private Integer educationStatusIndex;

    /**
     * BigDecimal keeps the amount exact; for example 12500.75 stays 12500.75 without binary
     * rounding.
     */
    private BigDecimal income;

    private Integer occupationIndex;

    private Integer workAreaIndex;

    public IncomeRequest() {
    }

    public final void setEducationStatusIndex(Integer no) {
        this.educationStatusIndex = no;
    }

    public final void setIncome(BigDecimal bigDecimal) {
        this.income = bigDecimal;
    }

    public final void setOccupationIndex(Integer no) {
        this.occupationIndex = no;
    }

    public final void setWorkAreaIndex(Integer no) {
        this.workAreaIndex = no;
    }
}
