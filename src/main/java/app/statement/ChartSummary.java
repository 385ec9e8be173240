package app.statement;

import java.math.BigDecimal;

/** The three amounts of the prepaid transactions chart, top to bottom. */
public final class ChartSummary {
    private BigDecimal topAmount;
    private BigDecimal middleAmount;
    private BigDecimal bottomAmount;

    public final BigDecimal getTopAmount() {
        return topAmount;
    }

    public final BigDecimal getMiddleAmount() {
        return middleAmount;
    }

    public final BigDecimal getBottomAmount() {
        return bottomAmount;
    }
}
