package app.statement;

import java.math.BigDecimal;
import java.util.Date;

import model4.BaseInfoModel;

/**
 * One prepaid card transaction of a statement. The list and detail rows read date, sector and
 * status; the transaction detail reads transactionDate, title and incoming.
 */
public final class TransactionItem2 extends BaseInfoModel {
    private Date date;
    private Date transactionDate;
    private String title;
    private String sectorInformation;
    private String status;
    private String currency;
    private BigDecimal amount;
    private Boolean isCredit;
    private Boolean incoming;
    private boolean documentAvailable;

    public final Date getDate() {
        return date;
    }

    public final Date getTransactionDate() {
        return transactionDate;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSectorInformation() {
        return sectorInformation;
    }

    public final String getStatus() {
        return status;
    }

    public final String getCurrency() {
        return currency;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final Boolean isCredit() {
        return isCredit;
    }

    public final Boolean getIncoming() {
        return incoming;
    }

    public final boolean isDocumentAvailable() {
        return documentAvailable;
    }
}
