package statementdefer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/** Reply of getPushParameters / getCardOrderDetailsForStatementDefer: the card's statement summary. */
public final class CardSummaryData implements Serializable {
    private Summary summary;

    public Summary getSummary() {
        return summary;
    }

    /** The statement summary; CardDetailData carries the same block as its info. */
    public static final class Summary implements Serializable {
        private Date maskedNumber;
        private Date holderName;
        private Date expiryDate;
        private Date issueDate;
        private BigDecimal amount;
        private Boolean active;
        private BigDecimal limit;
        private BigDecimal balance;
        private BigDecimal usedLimit;
        private BigDecimal fee;
        private BigDecimal interest;
        private BigDecimal penalty;
        private Boolean flag;

        public Date getMaskedNumber() { return maskedNumber; }
        public Date getHolderName() { return holderName; }
        public Date getExpiryDate() { return expiryDate; }
        public Date getIssueDate() { return issueDate; }
        public BigDecimal getAmount() { return amount; }
        public Boolean isActive() { return active; }
        public BigDecimal getLimit() { return limit; }
        public BigDecimal getBalance() { return balance; }
        public BigDecimal getUsedLimit() { return usedLimit; }
        public BigDecimal getFee() { return fee; }
        public BigDecimal getInterest() { return interest; }
        public BigDecimal getPenalty() { return penalty; }
        public Boolean getFlag() { return flag; }
    }
}
