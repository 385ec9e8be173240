package notification;

import java.math.BigDecimal;

/**
 * The points a payment may use: the amount to pay in points, the usable brand and world point
 * balances, and whether the points may be split over several sales (multi-sale). Filled from a
 * payment's point details and shown by the point selection view.
 */
public final class PaymentStatus {

    private final BigDecimal totalPointAmount;
    private final BigDecimal usableBrandPointAmount;
    private final BigDecimal usableWorldPointAmount;
    private final boolean multiSale;

    public PaymentStatus(BigDecimal totalPointAmount, BigDecimal usableBrandPointAmount,
                         BigDecimal usableWorldPointAmount, boolean multiSale) {
        this.totalPointAmount = totalPointAmount;
        this.usableBrandPointAmount = usableBrandPointAmount;
        this.usableWorldPointAmount = usableWorldPointAmount;
        this.multiSale = multiSale;
    }

    public BigDecimal getTotalPointAmount() {
        return totalPointAmount;
    }

    public BigDecimal getUsableBrandPointAmount() {
        return usableBrandPointAmount;
    }

    public BigDecimal getUsableWorldPointAmount() {
        return usableWorldPointAmount;
    }

    public boolean getMultiSale() {
        return multiSale;
    }
}
