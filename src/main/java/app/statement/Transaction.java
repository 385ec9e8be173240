/*
 * Builds one uniform transaction record from either a TransactionDetail2 or a ReceiptTransaction,
 * copying the amount, currency, description, date and base index from the source. Records built
 * from a detail also carry its card index, installment count, points and pending-provision flag.
 * Records built from a receipt get fixed defaults for those. After construction, only worldPoints
 * can be changed.
 */
package app.statement;

import java.math.BigDecimal;
import java.util.Date;
import model4.BaseInfoModel;

public final class Transaction extends BaseInfoModel {

    private BigDecimal amount;
    private String currency;
    private Integer cardIndex;
    private String description;
    private Integer nofInstallments;
    private Date operationDate;
    private Boolean provision;
    private BigDecimal worldPoints;

    /**
     * Copies the detail's fields. The provision flag comes from getPendingProvision, and
     * nofInstallments, not installCount, becomes the installment count. A null argument throws
     * NullPointerException.
     */
    public Transaction(TransactionDetail2 txnDetail) {
        this.amount = txnDetail.getAmount();
        this.currency = txnDetail.getCurrency();
        this.cardIndex = txnDetail.getCardIndex();
        this.description = txnDetail.getDescription();
        this.nofInstallments = txnDetail.getNofInstallments();
        this.operationDate = txnDetail.getOperationDate();
        this.worldPoints = txnDetail.getWorldPoints();
        setIndex(txnDetail.getIndex());
        this.provision = txnDetail.getPendingProvision();
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final Integer getCardIndex() {
        return cardIndex;
    }

    public final Integer getNofInstallments() {
        return nofInstallments;
    }

    public final Date getOperationDate() {
        return operationDate;
    }

    public final Boolean getProvision() {
        return provision;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getDescription() {
        return description;
    }

    public final BigDecimal getWorldPoints() {
        return worldPoints;
    }

    public final void setWorldPoints(BigDecimal worldPoints) {
        this.worldPoints = worldPoints;
    }

    /**
     * Receipts carry no card, installment or provision data, so cardIndex is 0, worldPoints is
     * ZERO, and nofInstallments and provision are null; the receipt's own point value is not
     * copied.
     */
    public Transaction(ReceiptTransaction receiptTxn) {

        this.amount = receiptTxn.getAmount();
        this.currency = receiptTxn.getCurrency();
        this.cardIndex = 0;
        this.description = receiptTxn.getDescription();
        this.nofInstallments = null;
        this.operationDate = receiptTxn.getProcessDate();
        this.worldPoints = BigDecimal.ZERO;
        this.provision = null;
        setIndex(receiptTxn.getIndex());
    }
}
