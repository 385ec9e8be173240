package statementdefer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/** Reply of getStatementOrderCancelDetail: the order's card and amounts. */
public final class CardInfoData implements Serializable {
    private Info info;

    public Info getInfo() {
        return info;
    }

    /** The card of the order, as the card operations screen shows it. */
    private Profile profile;

    public Profile getProfile() {
        return profile;
    }

    public static final class Profile implements Serializable {
        private String maskedCardNo;
        private String clubName;
        private String clubCode;

        public String getMaskedCardNo() { return maskedCardNo; }
        public String getClubName() { return clubName; }
        public String getClubCode() { return clubCode; }
    }

    public static final class Info implements Serializable {
        private String maskedNumber;
        private Date holderName;
        private Date expiryDate;
        private Date issueDate;
        private Date openDate;
        private Date closeDate;
        private BigDecimal amount;
        private BigDecimal limit;
        private String status;
        private BigDecimal fee;
        private BigDecimal interest;
        private BigDecimal penalty;
        private Boolean active;
        private BigDecimal balance;

        public String getMaskedNumber() { return maskedNumber; }
        public Date getHolderName() { return holderName; }
        public Date getExpiryDate() { return expiryDate; }
        public Date getIssueDate() { return issueDate; }
        public Date getOpenDate() { return openDate; }
        public Date getCloseDate() { return closeDate; }
        public BigDecimal getAmount() { return amount; }
        public BigDecimal getLimit() { return limit; }
        public String getStatus() { return status; }
        public BigDecimal getFee() { return fee; }
        public BigDecimal getInterest() { return interest; }
        public BigDecimal getPenalty() { return penalty; }
        public Boolean isActive() { return active; }
        public BigDecimal getBalance() { return balance; }
    }
}
