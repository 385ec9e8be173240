/*
 * Model (a BaseModel) for one card's limit figures: total and available limit, total and current
 * debt, and available points, all as BigDecimal with a currency code. Only the two limit fields
 * have setters here. The debt and point fields and the two flags are read-only through this class.
 * Nothing here derives one amount from another.
 */
package card4;

import java.math.BigDecimal;

import model4.BaseModel;

public final class CreditCardLimits
        extends BaseModel {

    private String clubCode;
    private String maskedCardNo;
    private String currency;
    /**
     * Kartın toplam limiti
     */
    private BigDecimal totalLimit;
    /**
     * Kartın toplam borcu
     */
    private BigDecimal totalDebt;
    /**
     * Kartın güncel borcu
     */
    private BigDecimal currentDebt;
    /**
     * Kartın kullanılabilir limiti
     */
    private BigDecimal availableLimit;
    /**
     * Kartın kullanılabilir worldpuan miktarı
     */
    private BigDecimal availableWorldpuanAmount;

    private Boolean showLowAndGrowInfo;
    private Boolean isZeroLimitCard;

    /**
     * Amounts are BigDecimal, so compare them with compareTo: equals treats 10.0 and 10.00 as
     * different values.
     */
    public final BigDecimal getAvailableLimit() {
        return this.availableLimit;
    }

    public final BigDecimal getAvailableWorldpuanAmount() {
        return this.availableWorldpuanAmount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final BigDecimal getCurrentDebt() {
        return this.currentDebt;
    }

    /**
     * Returns a Boolean wrapper that may be null when unset, so unboxing it directly in a
     * condition throws NullPointerException.
     */
    public final Boolean getIsZeroLimitCard() {
        return isZeroLimitCard;
    }

    public final Boolean getShowLowAndGrowInfo() {
        return showLowAndGrowInfo;
    }

    public final BigDecimal getTotalDebt() {
        return this.totalDebt;
    }

    public final BigDecimal getTotalLimit() {
        return this.totalLimit;
    }

    /**
     * Sets only this field. totalLimit and the debts stay as they were, and no check keeps
     * availableLimit within totalLimit.
     */
    public final void setAvailableLimit(final BigDecimal availableLimit) {
        this.availableLimit = availableLimit;
    }

    public final void setTotalLimit(final BigDecimal totalLimit) {
        this.totalLimit = totalLimit;
    }
}
