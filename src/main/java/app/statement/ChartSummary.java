package app.statement;

import java.math.BigDecimal;

/** The three amounts of the prepaid transactions chart, top to bottom. */
public final class ChartSummary {
    private BigDecimal topAmount;
    private BigDecimal middleAmount;
    private BigDecimal bottomAmount;
    private BigDecimal usedBalance;
    private BigDecimal availableBalance;

    public final BigDecimal getTopAmount() {
        return topAmount;
    }

    public final BigDecimal getMiddleAmount() {
        return middleAmount;
    }

    public final BigDecimal getBottomAmount() {
        return bottomAmount;
    }

    public final BigDecimal getUsedBalance() {
        return usedBalance;
    }

    public final BigDecimal getAvailableBalance() {
        return availableBalance;
    }
}
