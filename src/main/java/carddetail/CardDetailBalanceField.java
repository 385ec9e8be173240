package carddetail;

import java.math.BigDecimal;

/** One balance line of a credit card bill: type 0 cash advance, 1 fees, 2 interest. */
public final class CardDetailBalanceField {
    private Integer type;
    private BigDecimal amount;

    public final Integer getType() {
        return type;
    }

    public final BigDecimal getAmount() {
        return amount;
    }
}
