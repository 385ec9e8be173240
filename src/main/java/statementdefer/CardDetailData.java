package statementdefer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/** Reply of the statement-defer confirm calls: the statement dates and amounts, and the card summary. */
public final class CardDetailData implements Serializable {
    private Detail detail;
    private CardSummaryData.Summary info;

    public Detail getDetail() {
        return detail;
    }

    public CardSummaryData.Summary getInfo() {
        return info;
    }

    public static final class Detail implements Serializable {
        private Date dueDate;
        private Date statementDate;
        private Date openingDate;
        private Date closingDate;
        private Date paymentDate;
        private BigDecimal totalDebt;
        private BigDecimal minimumPayment;
        private BigDecimal availableLimit;
        private BigDecimal cashLimit;
        private Boolean enabled;
        private BigDecimal remainingLimit;

        public Date getDueDate() { return dueDate; }
        public Date getStatementDate() { return statementDate; }
        public Date getOpeningDate() { return openingDate; }
        public Date getClosingDate() { return closingDate; }
        public Date getPaymentDate() { return paymentDate; }
        public BigDecimal getTotalDebt() { return totalDebt; }
        public BigDecimal getMinimumPayment() { return minimumPayment; }
        public BigDecimal getAvailableLimit() { return availableLimit; }
        public BigDecimal getCashLimit() { return cashLimit; }
        public Boolean isEnabled() { return enabled; }
        public BigDecimal getRemainingLimit() { return remainingLimit; }
    }
}
