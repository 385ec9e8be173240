/*
 * Holds a credit card's balance field list and total limit, with no accessors.
 */
package creditcard;

import java.math.BigDecimal;
import java.util.List;

public final class CreditCardDetailModel {
    private List<Object> cardDetailBalanceFieldsList;
    private BigDecimal    totalLimit;
}
