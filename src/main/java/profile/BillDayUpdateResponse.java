package profile;

import java.io.Serializable;
import java.util.Date;

/**
 * Reply of BillDayApi.confirmBillDayUpdate: the new bill day and due day, with the next statement
 * and due dates, which CreditCardBillDayFragment shows.
 */
public class BillDayUpdateResponse implements Serializable {
    private Integer billDay;
    private Integer dueDay;
    private Date statementDate;
    private Date dueDate;

    public final Integer getBillDay() {
        return billDay;
    }

    public final Integer getDueDay() {
        return dueDay;
    }

    public final Date getStatementDate() {
        return statementDate;
    }

    public final Date getDueDate() {
        return dueDate;
    }
}
