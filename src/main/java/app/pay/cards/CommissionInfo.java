package app.pay.cards;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The brand and world point parts of a fuel point-details reply (GetPointDetailsResponseDto); the
 * fuel payment reads the point amount (PaymentSubmitCallback).
 */
public class CommissionInfo implements Serializable {
    private BigDecimal amount;

    public final BigDecimal getAmount() {
        return this.amount;
    }
}
