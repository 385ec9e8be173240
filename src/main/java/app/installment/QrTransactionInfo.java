/*
 * Describes a QR-initiated transaction: the institution, the shopping amount, a numeric
 * transaction type, and the remaining time, each exposed read-only.
 */
package app.installment;

import model4.BaseInfoModel;

import java.math.BigDecimal;

public final class QrTransactionInfo extends BaseInfoModel {

    private String institution;
    private BigDecimal shoppingAmount;
    /**
     * This type code is an Integer here, while LoanSummary holds transactionType as a String.
     */
    private Integer transactionType;
    private Integer qrRemainingTime;

    public final String getInstitution() {
        return institution;
    }

    public final BigDecimal getShoppingAmount() {
        return shoppingAmount;
    }

    public final Integer getTransactionType() {
        return transactionType;
    }

    public final Integer getQrRemainingTime() {
        return qrRemainingTime;
    }
}
