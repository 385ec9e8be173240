/*
 * Reports available reward points as an Integer count alongside a BigDecimal amount; either getter
 * may return null.
 */
package app.card;

import java.math.BigDecimal;

public final class RewardPoints {
    private BigDecimal availableAmount;
    private Integer availablePoints;
    private String currency;

    public final BigDecimal getAvailableAmount() {
        return this.availableAmount;
    }

    public final Integer getAvailablePoints() {
        return this.availablePoints;
    }
}
