/*
 * Describes a transaction tied to a plate number, with its amount, currency, merchant, status,
 * index and foundation data. Every exposed field is read-only, and transactionDate has no getter
 * at all. The index is held as a String, unlike the int index of IndexedCard.
 */
package app.pay.cards;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class VehicleTransactionInfo {
    private String currency;
    private String foundationName;
    private List<String> foundations;
    private String index;
    private String merchantName;
    private String plateNumber;
    private String status;
    private BigDecimal transactionAmount;
    private Date transactionDate;

    public final String getCurrency() {
        return this.currency;
    }

    public final String getFoundationName() {
        return this.foundationName;
    }

    public final List<String> getFoundations() {
        return this.foundations;
    }

    public final String getIndex() {
        return this.index;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    public final String getStatus() {
        return this.status;
    }

    public final BigDecimal getTransactionAmount() {
        return this.transactionAmount;
    }
}
