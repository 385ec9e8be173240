/*
 * Holds one receipt line: process date, amount, currency, points, slip flag, type, card fields,
 * description and sector. The Transaction(ReceiptTransaction) constructor reads its amount,
 * currency, description, process date and index. It does not read the points and sets zero
 * instead.
 */
package app.statement;

import java.math.BigDecimal;
import java.util.Date;
import model4.BaseInfoModel;

public final class ReceiptTransaction extends BaseInfoModel {

    private Date processDate;
    private BigDecimal amount;
    private String currency;
    private BigDecimal point;

    /**
     * hasSlip is a Boolean wrapper, so getHasSlip can return null as well as TRUE or FALSE.
     */
    private Boolean hasSlip;
    private String txnType;
    private String cardType;
    private String cardNo;
    private String description;
    private String sectorInformation;


    public final BigDecimal getAmount() {
        return amount;
    }
    public final Boolean getHasSlip() {
        return hasSlip;
    }
    public final BigDecimal getPoint() {
        return point;
    }
    public final Date getProcessDate() {
        return processDate;
    }
    public final String getTxnType() {
        return txnType;
    }
    public final String getCurrency() {
        return currency;
    }

    public final String getDescription() {
        return description;
    }
    public final String getSectorInformation() {
        return sectorInformation;
    }
}
