/*
 * Describes a selectable statement period by type, label, start date and end date; getters return
 * the stored Date objects themselves, not copies.
 */
package app.statement;

import java.util.Date;
import model4.BaseInfoModel;

public final class StatementPeriod extends BaseInfoModel {

    private String periodType;
    private String label;
    private Date startDate;
    private Date endDate;

    public final Date getEndDate() {
        return endDate;
    }

    public final String getLabel() {
        return label;
    }

    public final Date getStartDate() {
        return startDate;
    }
}
