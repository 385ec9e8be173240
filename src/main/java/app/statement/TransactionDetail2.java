/*
 * Holds one card transaction's detail with flags for the actions it allows: postpone, cancel
 * postpone, installment and cancel installment. The allow methods can only switch a flag to TRUE,
 * and setHasDetail does the same for hasDetail, so once set none can be turned back to FALSE
 * through this class. Transaction(TransactionDetail2) copies the amount, currency, card index,
 * description, installment count, date, points, pending-provision flag and index from here.
 */
package app.statement;

import java.math.BigDecimal;
import java.util.Date;
import model4.BaseInfoModel;

public final class TransactionDetail2 extends BaseInfoModel {

    private BigDecimal amount;
    private String transactionType;
    /**
     * The can-flags start null; using a getter's null result directly in an if condition unboxes
     * it and throws NullPointerException.
     */
    private Boolean isCanPostpone;
    private Boolean isCanCancelPostpone;
    private Boolean isCanInstall;
    private Boolean isCanCancelInstall;
    /**
     * installCount and nofInstallments are separate fields: only nofInstallments has a setter, and
     * only it is copied into Transaction.
     */
    private Integer installCount;
    private String description;
    /**
     * This field is read and written through getPendingProvision and setPendingProvision, whose
     * names drop the field's is prefix.
     */
    private Boolean isPendingProvision;
    private String sectorInformation;
    private String currency;
    private Date operationDate;
    private String paymentType;
    private Integer nofInstallments;
    private BigDecimal worldPoints;
    private Boolean hasDetail;

    /**
     * hasSlip and cardType have getters but no setters in this class.
     */
    private Boolean hasSlip;
    private Integer cardIndex;
    private String cardType;

    public final BigDecimal getAmount() {
        return amount;
    }

    public final Boolean getIsCanCancelInstall() {
        return isCanCancelInstall;
    }

    public final Boolean getIsCanCancelPostpone() {
        return isCanCancelPostpone;
    }

    public final Boolean getIsCanInstall() {
        return isCanInstall;
    }

    public final Boolean getIsCanPostpone() {
        return isCanPostpone;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getDescription() {
        return description;
    }

    public final Integer getInstallCount() {
        return installCount;
    }

    public final Boolean getPendingProvision() {
        return isPendingProvision;
    }

    public final String getSectorInformation() {
        return sectorInformation;
    }

    public final String getTransactionType() {
        return transactionType;
    }

    public final Integer getCardIndex() {
        return cardIndex;
    }

    public final String getCardType() {
        return cardType;
    }

    public final Boolean getHasDetail() {
        return hasDetail;
    }

    public final Boolean getHasSlip() {
        return hasSlip;
    }

    public final Integer getNofInstallments() {
        return nofInstallments;
    }

    public final Date getOperationDate() {
        return operationDate;
    }

    public final String getPaymentType() {
        return paymentType;
    }

    public final BigDecimal getWorldPoints() {
        return worldPoints;
    }

    /**
     * Setters store values as given, so a null amount set here becomes a null amount in
     * Transaction.
     */
    public final void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
    /**
     * Sets TRUE only; no member here clears this flag or any of the other three can-flags.
     */
    public final void allowCancelInstall() {
        this.isCanCancelInstall = Boolean.TRUE;
    }
    public final void allowCancelPostpone() {
        this.isCanCancelPostpone = Boolean.TRUE;
    }
    public final void allowInstall() {
        this.isCanInstall = Boolean.TRUE;
    }
    public final void allowPostpone() {
        this.isCanPostpone = Boolean.TRUE;
    }
    public final void setCurrency(String currency) {
        this.currency = currency;
    }
    public final void setDescription(String description) {
        this.description = description;
    }
    public final void setPendingProvision(Boolean isPendingProvision) {
        this.isPendingProvision = isPendingProvision;
    }
    public final void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
    public final void setCardIndex(Integer cardIndex) {
        this.cardIndex = cardIndex;
    }
    /**
     * Takes no argument and marks the detail as present; hasDetail stays null until then.
     */
    public final void setHasDetail() {
        this.hasDetail = Boolean.TRUE;
    }
    public final void setNofInstallments(Integer nofInstallments) {
        this.nofInstallments = nofInstallments;
    }
    public final void setOperationDate(Date operationDate) {
        this.operationDate = operationDate;
    }
    public final void setWorldPoints(BigDecimal worldPoints) {
        this.worldPoints = worldPoints;
    }
}
