package carddetail;

import java.math.BigDecimal;

/**
 * One amount of a card's debt or limit, as the card services send it: type tells which amount it
 * is (0 available, 1 spent, 2 pending for the current debt; min, max and default for the day count
 * limit), currencyType its currency (0 TL, 1 USD, 2 EUR).
 */
public final class DebtInfo {
    private Integer type;
    private Integer currencyType;
    private BigDecimal amount;

    public final Integer getType() {
        return type;
    }

    public final Integer getCurrencyType() {
        return currencyType;
    }

    public final BigDecimal getAmount() {
        return amount;
    }
}
